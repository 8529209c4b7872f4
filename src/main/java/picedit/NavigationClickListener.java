/*
 * Steps backward and forward through a HistoryBuffer, treating its size field as the current
 * position. A click on the previous or next button moves that position by one, reads the entry
 * there and shows it as the main bitmap, and updateButtons hides whichever button has no entry to
 * move to. No constructor sets the fields, so history, activity and both buttons must be assigned
 * before either method runs, and onClick does not refresh visibility itself.
 */
package picedit;

import android.graphics.Bitmap;
import android.view.View;

import app.editor.history.HistoryBuffer;

import flc.ast.activity.edit.PicEditActivity;

import java.util.LinkedList;

public final class NavigationClickListener implements View.OnClickListener {
    public ListenerEntry entry;
    public View nextButton;
    public View container;
    public View prevButton;

    public PicEditActivity activity;
    public HistoryBuffer history;
    /**
     * Shows the previous and next buttons only when the history has an entry in that direction.
     */
    public final void updateButtons() {
        HistoryBuffer history = this.history;

        // With size 2 and four values, previous index 1 and next index 3 are both in range, so
        // both buttons show; at size 3 the next index is 4 and the next button hides.
        int prevIndex = history.size - 1;
        boolean isPrevWithinRange = prevIndex >= 0 && prevIndex < ((LinkedList) history.values).size();
        int prevVisibility = isPrevWithinRange ? View.VISIBLE : View.GONE;
        prevButton.setVisibility(prevVisibility);

        int nextIndex = history.size + 1;
        boolean isNextWithinRange = nextIndex >= 0 && nextIndex < ((LinkedList) history.values).size();
        int nextVisibility = isNextWithinRange ? View.VISIBLE : View.GONE;
        nextButton.setVisibility(nextVisibility);
    }

    @Override
    public void onClick(View view) {
        View prevButton = this.prevButton;
        PicEditActivity activity = this.activity;
        HistoryBuffer history = this.history;
        if (view == prevButton) {
            Bitmap curItem;
            synchronized (history) {
                history.size--;
                curItem = (Bitmap) history.current();
                history.runTasks();
            }
            if (curItem != null && !curItem.isRecycled())
                activity.changeMainBitmap(curItem, false);
        } else if (view == nextButton) {
            Bitmap nextItem;
            synchronized (history) {
                history.size++;
                nextItem = (Bitmap) history.current();
                history.runTasks();
            }
            if (nextItem != null && !nextItem.isRecycled())
                activity.changeMainBitmap(nextItem, false);
        }
    }
}
