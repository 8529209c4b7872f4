/*
 * Concrete TwoTextBinding that binds no data. mDirtyFlags, read and written under this object's
 * lock, is set to 1 by invalidateAll and cleared by executeBindings, and hasPendingBindings only
 * tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class TextPairBinding extends TwoTextBinding {
   public static final SparseIntArray sViews = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Two view keys, mapped to slots 1 and 2.
      sViews.put(2131362942, 1);
      sViews.put(2131364158, 2);
   }

   public TextPairBinding(DataBindingComponent bindingComponent, View root, TextView titleText, TextView valueText) {
      super(bindingComponent, root, titleText, valueText);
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
      // With no nested bindings, a clear flag means nothing is pending.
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
      // No local fields are observed, so every notification returns false.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Both arguments are ignored and true is returned for any variable id.
      return true;
   }
}
