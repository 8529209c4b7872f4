/*
 * Binding for the video-cutting layout with no bound variables. A single dirty word, locked on
 * this instance, is set by invalidateAll before it requests a rebind. executeBindings clears the
 * word without touching any view, and hasPendingBindings tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.CutView;

public final class CutVideoBindingImpl extends CutVideoBinding {
  /**
   * Pairs each of four view ids with a slot index from 1 to 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131364185, 1);
    sViewsWithIds.put(2131362015, 2);
    sViewsWithIds.put(2131364154, 3);
    sViewsWithIds.put(2131362336, 4);
  }

  /**
   * Nonzero while a rebind is pending; cleared by executeBindings.
   */
  public long mDirtyFlags;

  public CutVideoBindingImpl(
      DataBindingComponent bindingComponent,
      View root,
      CutView cutView,
      ImageView imageView,
      TextView textView,
      VideoView videoView) {
    super(bindingComponent, root, cutView, imageView, textView, videoView);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Stores nothing and answers true for every id.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return false;
    }
    return false;
  }
}
