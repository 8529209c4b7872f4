/*
 * Binds a layout that only shows a title text and has no variables. A dirty flag, guarded by the
 * binding's own lock, records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, executeBindings clears it without touching any view, and hasPendingBindings reports
 * whether it is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class TextOnlyBindingImpl extends TextOnlyBinding {
   public static final SparseIntArray sViews = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Registers one id with binding index 1 in the static id table.
      sViews.put(2131362947, 1);
   }

   public TextOnlyBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleText) {
      super(bindingComponent, root, titleText);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for every variable id and value, and stores nothing.
      return true;
   }
}
