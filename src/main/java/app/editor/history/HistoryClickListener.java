/*
 * Steps back or forward through a bitmap history on button clicks, using the buffer's `size` field
 * as the current index. Each click moves that index by one, refreshes both buttons through the
 * buffer's registered tasks, and hands the bitmap at the new index to the editor.
 */
package app.editor.history;

import picedit.ListenerEntry;

import android.graphics.Bitmap;
import android.view.View;

import flc.ast.activity.edit.PicEditActivity;

import java.util.LinkedList;

public final class HistoryClickListener implements View.OnClickListener
{
	public View nextButton, previousButton, toolbar;
	public HistoryBuffer history;
	public PicEditActivity editor;
	public ListenerEntry task;

	// show the back and forward buttons only when there is a step in that direction
	public final void updateButtons()
	{
		HistoryBuffer buffer = history;
		Object currVal = buffer.size;
		// Back is shown only if index minus one is a valid list position: with 3 states at index
		// 2, back shows and forward hides.
		int pbIndex = ((int)currVal)-1;
		boolean priorResult = (pbIndex >= 0) && (pbIndex< ((LinkedList) buffer.values).size());
		int backVis = priorResult ? View.VISIBLE : View.GONE;
		previousButton.setVisibility(backVis);
		int nextIndex = ((int)currVal)+1;
		boolean res = (nextIndex >= 0) && (nextIndex
				< ((LinkedList) buffer.values).size());
		int fwVis = res ? View.VISIBLE : View.GONE;
		nextButton.setVisibility(fwVis);
	}

	@Override
	public final void onClick(View view)
	{
		final HistoryBuffer buffer = history;
		final View nb = nextButton,
			pb = previousButton;
		final PicEditActivity editor = this.editor;
		Bitmap image = null;
		if (view == pb) { // back
			final HistoryBuffer history = buffer;
			// The index change, lookup and button refresh happen under the buffer's lock, so push
			// or recycleAll cannot run between them.
			synchronized (history) {
				--history.size;
				image = buffer.current();
				history.runTasks();
			}
		} else if (view == nb) { // forward
			synchronized (buffer) {
				++buffer.size;
				image = buffer.current();
				buffer.runTasks();
			}
		}
		// current() returns null for an index out of range, so a click past either end leaves the
		// editor image as it was.
		if (image != null && !image.isRecycled())
			editor.changeMainBitmap(image, false);
	}
}
