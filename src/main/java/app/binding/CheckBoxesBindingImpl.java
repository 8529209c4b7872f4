/*
 * Binding for the check-box layout with no bound variables; its only state is a dirty-flag word
 * guarded by the instance lock. invalidateAll marks it dirty and asks for a rebind,
 * executeBindings just clears the word, and hasPendingBindings reports whether that clear is still
 * due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class CheckBoxesBindingImpl extends CheckBoxesBinding {
  /**
   * Pairs each of five view ids with a slot index from 1 to 5.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131361966, 1);
    sViewsWithIds.put(2131361964, 2);
    sViewsWithIds.put(2131361965, 3);
    sViewsWithIds.put(2131361967, 4);
    sViewsWithIds.put(2131362948, 5);
  }

  /**
   * Nonzero means a rebind is pending; it is only read or written inside synchronized blocks on
   * this instance.
   */
  public long mDirtyFlags;

  public CheckBoxesBindingImpl(
      DataBindingComponent bindingComponent,
      View root,
      CheckBox checkBoxFirst,
      CheckBox checkBoxSecond,
      CheckBox checkBoxThird,
      CheckBox checkBoxFourth,
      TextView labelText) {
    super(bindingComponent, root, checkBoxFirst, checkBoxSecond, checkBoxThird, checkBoxFourth, labelText);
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
    // The flag is set before the request, so hasPendingBindings already reports true by the time
    // the rebind runs.
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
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
