package picedit;

import android.view.View;

/**
 * Holds a click listener together with an int action.
 */
public final class ListenerEntry {
    /**
     * An action code paired with the listener that handles it.
     */
    public final int action;
    public final View.OnClickListener listener;

    public ListenerEntry(View.OnClickListener listener, int action) {
        this.action = action;
        this.listener = listener;
    }
}
