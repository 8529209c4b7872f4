/*
 * Binding for a single-text layout with no variables. invalidateAll sets a locked dirty word and
 * requests a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class SingleTextBindingImpl extends SingleTextBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // One view id, paired with slot index 1.
    sViewsWithIds.put(2131362924, 1);
  }

  /**
   * Nonzero while a rebind is pending.
   */
  public long mDirtyFlags;

  public SingleTextBindingImpl(
      DataBindingComponent bindingComponent,
      View root,
      TextView textView) {
    super(bindingComponent, root, textView);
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
