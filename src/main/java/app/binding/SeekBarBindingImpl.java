/*
 * Binding for the seek-bar layout with no bound variables. Its dirty word, locked on this
 * instance, is set to 1 by invalidateAll before the rebind request. executeBindings only resets it
 * to 0, and hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;

public final class SeekBarBindingImpl extends SeekBarBinding {
  /**
   * Pairs each of four view ids with a slot index from 1 to 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362901, 1);
    sViewsWithIds.put(2131362628, 2);
    sViewsWithIds.put(2131362920, 3);
    sViewsWithIds.put(2131362895, 4);
  }

  /**
   * Nonzero while a rebind is pending.
   */
  public long mDirtyFlags;

  public SeekBarBindingImpl(
      DataBindingComponent bindingComponent,
      View root,
      AppCompatSeekBar seekBar,
      TextView leftLabel,
      TextView centerLabel,
      TextView rightLabel) {
    super(bindingComponent, root, seekBar, leftLabel, centerLabel, rightLabel);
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
