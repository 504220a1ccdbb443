/*
 * Builds view animations: alpha fades with a duration chosen by the caller, and centered zooms
 * with a fixed 300 ms duration and a listener. Each method wraps one animation in a fill-after
 * set, so the view keeps its final opacity or size after playback ends.
 */
package app.animation;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

public class AnimationHelper {

  private final static int DEFAULT_DURATION = 300;
  private final static int FALLBACK_DURATION = 300;

  public static Animation fadeIn(Context context, int duration) {
    AnimationSet as = new AnimationSet(context, null);
    as.setFillAfter(true);
    Animation am = new AlphaAnimation(0.0f, 1.0f);
    // A zero or negative duration falls back to 300 ms. For example, fadeIn(ctx, 0) lasts 300 ms.
    if (duration > 0) {
      am.setDuration(duration);
    } else {
      am.setDuration(FALLBACK_DURATION);
    }
    as.addAnimation(am);
    return as;
  }

  public static Animation fadeOut(Context context, int duration) {
    AnimationSet as = new AnimationSet(context, null);
    as.setFillAfter(true);
    Animation am = new AlphaAnimation(1.0f, 0.0f);
    if (duration > 0) {
      am.setDuration(duration);
    } else {
      am.setDuration(FALLBACK_DURATION);
    }
    as.addAnimation(am);
    return as;
  }

  public static Animation zoomIn(Context context, Animation.AnimationListener listener) {
      AnimationSet as = new AnimationSet(context, null);
      as.setFillAfter(true);
      // Pivots at 0.5 of the view's own width and height, so it grows from zero to full size
      // around its center.
      Animation am = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
      am.setDuration(DEFAULT_DURATION);
      // The listener is set on the outer set, so it reports that set's start and end.
      as.setAnimationListener(listener);
      as.addAnimation(am);
      return as;
  }

  public static Animation zoomOut(Context context, Animation.AnimationListener listener) {
      AnimationSet as = new AnimationSet(context, null);
      as.setFillAfter(true);
      as.setAnimationListener(listener);
      Animation am = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
      am.setDuration(DEFAULT_DURATION);
      as.addAnimation(am);
      return as;
  }


}
