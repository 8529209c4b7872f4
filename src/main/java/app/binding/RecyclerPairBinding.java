/*
 * Concrete RecyclerTextPairBinding with no variables or observed fields. Its state is the
 * mDirtyFlags word, which invalidateAll sets to 1 and executeBindings resets to 0 under this
 * object's lock; hasPendingBindings just tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPairBinding extends RecyclerTextPairBinding {
   public static final SparseIntArray sViews = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Two view keys, mapped to slots 1 and 2.
      sViews.put(2131362601, 1);
      sViews.put(2131362945, 2);
   }

   public RecyclerPairBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, TextView footerText) {
      super(bindingComponent, root, recyclerView, footerText);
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
      // With no child bindings there is nothing further to check once the flags are clear.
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
      // No local field ids exist here, so every notification returns false.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Both arguments are ignored and true is returned for any variable id.
      return true;
   }
}
