/*
 * Concrete RecyclerTextBinding with no variables or observed fields. mDirtyFlags, read and written
 * under this object's lock, becomes 1 on invalidateAll and 0 on executeBindings, and
 * hasPendingBindings returns whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTwoTextBinding extends RecyclerTextBinding {
   public static final SparseIntArray sViews = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Three view keys, mapped to slots 1 through 3.
      sViews.put(2131362937, 1);
      sViews.put(2131362599, 2);
      sViews.put(2131362944, 3);
   }

   public RecyclerTwoTextBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, TextView emptyText, TextView countText) {
      super(bindingComponent, root, recyclerView, emptyText, countText);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Clearing the flag is the whole of execution, since no view values are set here.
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
         // Setting 1 marks the binding stale; the rebind request is made outside the lock.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Every change notification returns false, because there are no observed local fields.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Both arguments are ignored and true is returned for any variable id.
      return true;
   }
}
