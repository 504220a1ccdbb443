/*
 * Declares a no-argument action with no result, invoked through run.
 */
package app.callback;

public interface Callback {

    public void run();

}
