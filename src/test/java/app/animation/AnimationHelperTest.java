/*
 * Robolectric tests for AnimationHelper's fade and zoom animations. Each animation has its
 * duration and fill-after checked, is set up on a 100x200 view starting at time 0, and is then
 * sampled at its first and last millisecond, for alpha or for where the view's top-left corner
 * maps. The zoom tests also check the order of listener callbacks.
 */
package app.animation;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimationHelperTest {

  // Where a 100x200 view's top-left corner lands: scaled to nothing about the centre, or not.
  private static final float[] CENTRE = {50, 100}, CORNER = {0, 0};

  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Holds callbacks in the order they fire; repeats add nothing, so a single run should read
   * exactly "start end".
   */
  private final StringBuilder heard = new StringBuilder();
  private final Animation.AnimationListener listener = new Animation.AnimationListener() {
    public void onAnimationStart(Animation a) { heard.append("start "); }
    public void onAnimationEnd(Animation a) { heard.append("end"); }
    public void onAnimationRepeat(Animation a) {}
  };

  // Checks a fill-after animation's duration, then starts it on a 100x200 view.
  private static void start(Animation a, long duration) {
    assertEquals(duration, a.getDuration());
    assertTrue(a.getFillAfter());
    // View and parent sizes match, so relative pivots resolve against 100x200, giving a centre of
    // (50, 100).
    a.initialize(100, 200, 100, 200);
    // A start time of 0 makes each sample time the elapsed milliseconds, so sampling at the
    // duration reaches the final frame.
    a.setStartTime(0);
  }

  private static Transformation at(Animation a, long time) {
    Transformation t = new Transformation();
    a.getTransformation(time, t);
    return t;
  }

  private static float[] corner(Animation a, long time) {
    // The origin is the view's top-left corner; scaling to zero about (50, 100) sends it to (50,
    // 100).
    float[] p = {0, 0};
    at(a, time).getMatrix().mapPoints(p);
    return p;
  }

  private static void assertFade(Animation a, float from, float to) {
    start(a, 500);
    assertEquals(from, at(a, 0).getAlpha(), 0.01f);
    assertEquals(to, at(a, 500).getAlpha(), 0.01f);
  }

  private void assertZoom(Animation a, float[] start, float[] end) {
    start(a, 300);
    assertArrayEquals(start, corner(a, 0), 0.01f);
    assertArrayEquals(end, corner(a, 300), 0.01f);
    // The first sample fires start and the last fires end, through the listener passed to the
    // factory.
    assertEquals("start end", heard.toString());
  }

  @Test
  public void fadeIn() {
    assertFade(AnimationHelper.fadeIn(context, 500), 0f, 1f);
  }

  @Test
  public void fadeOut() {
    assertFade(AnimationHelper.fadeOut(context, 500), 1f, 0f);
  }

  @Test
  public void fadesFallBackTo300msWhenDurationIsNotPositive() {
    // Both zero and negative durations are expected to become 300.
    assertEquals(300, AnimationHelper.fadeIn(context, 0).getDuration());
    assertEquals(300, AnimationHelper.fadeOut(context, -1).getDuration());
  }

  @Test
  public void zoomIn() {
    assertZoom(AnimationHelper.zoomIn(context, listener), CENTRE, CORNER);
  }

  @Test
  public void zoomOut() {
    assertZoom(AnimationHelper.zoomOut(context, listener), CORNER, CENTRE);
  }
}
