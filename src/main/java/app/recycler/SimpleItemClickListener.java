package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract implementation of the [OnItemClickListener] interface that allows implementors to
 * only implement a subset of the methods.
 * <p>
 * This base implementation provides a noop implementation for {@link #onItemLongClick(View,
 * RecyclerView.ViewHolder, int)}. Subclasses can override this to add custom long click
 * support.
 */
public abstract class SimpleItemClickListener implements OnItemClickListener {

  /**
   * Returns false, so long clicks pass on to other handlers unless a subclass overrides this.
   */
  @Override
  public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
    return false;
  }
}
