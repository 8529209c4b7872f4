/*
 * Concrete RecyclerThreeTextBinding that binds no data. invalidateAll sets mDirtyFlags to 1 and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero; all three touch the flag only under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerThreeTextFullBinding extends RecyclerThreeTextBinding {
   public static final SparseIntArray sViews = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Four view keys, mapped in order to slots 1 through 4.
      sViews.put(2131362805, 1);
      sViews.put(2131362863, 2);
      sViews.put(2131362589, 3);
      sViews.put(2131362871, 4);
   }

   public RecyclerThreeTextFullBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, TextView headerText, TextView titleText, TextView footerText) {
      super(bindingComponent, root, recyclerView, headerText, titleText, footerText);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Nothing is bound to the views, so executing only resets the flag.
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
         // A flag of 1 makes hasPendingBindings true until the next executeBindings.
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
