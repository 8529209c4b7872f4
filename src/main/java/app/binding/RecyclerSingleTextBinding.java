/*
 * Concrete RecyclerSingleBinding that binds no variables. mDirtyFlags is 1 after invalidateAll and
 * 0 after executeBindings, each written under this object's lock, and hasPendingBindings is true
 * only while it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerSingleTextBinding extends RecyclerSingleBinding {
   public static final SparseIntArray sViews = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Two view keys, mapped to slots 1 and 2.
      sViews.put(2131362606, 1);
      sViews.put(2131362946, 2);
   }

   public RecyclerSingleTextBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, TextView titleText) {
      super(bindingComponent, root, recyclerView, titleText);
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
         // Any nonzero value marks a pending rebind; requestRebind is called once the lock is
         // released.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Every change notification returns false, because no local fields are observed.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Both arguments are ignored and true is returned for any variable id.
      return true;
   }
}
