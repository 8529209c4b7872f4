package app.windowinsets;

import android.view.KeyEvent;

/**
 * Implemented where dispatchKeyEvent is overridden, so callers can still reach the inherited
 * handling.
 */
public interface SuperKeyDispatcher {
    /** Passes the keyEvent back to the default implementation of dispatchKeyEvent. */
    boolean superDispatchKeyEvent(KeyEvent keyEvent);
}
