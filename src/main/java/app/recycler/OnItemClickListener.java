package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Defines the interface that you must implement to be able to respond to click events in your
 * RecyclerView.
 *
 * @see SimpleItemClickListener
 */
public interface OnItemClickListener {

  /**
   * React to a regular click based on the clicked view
   *
   * @param view The clicked view.
   * @param holder The view holder that references the clicked view.
   * @param position The adapter position that represents the item in the dataset.
   */
  void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

  /**
   * React to a long click based on the clicked view
   *
   * @param view The clicked view.
   * @param holder The view holder that references the clicked view.
   * @param position The adapter position that represents the item in the dataset.
   * @return True if the long click event has been handled, false if it should be propagated to
   *     other possible handlers.
   */
  boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
}
