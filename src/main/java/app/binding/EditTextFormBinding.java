/*
 * Concrete EditTextBinding with no variables and no observed fields. Its only state is
 * mDirtyFlags, which invalidateAll sets to 1 and executeBindings clears, so hasPendingBindings is
 * true only between those two calls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class EditTextFormBinding extends EditTextBinding {
   public static final SparseIntArray sViews = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Four fixed view keys, mapped to slots 1 through 4.
      sViews.put(2131362076, 1);
      sViews.put(2131362315, 2);
      sViews.put(2131362894, 3);
      sViews.put(2131362898, 4);
   }

   public EditTextFormBinding(DataBindingComponent bindingComponent, View root, EditText editText, ImageView iconView, TextView titleText, TextView subtitleText) {
      super(bindingComponent, root, editText, iconView, titleText, subtitleText);
   }

   @Override
   public final void executeBindings() {
      // Nothing is bound to the views, so running the bindings only clears the flag under the
      // lock.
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
      // No local fields are observed, so every change notification returns false.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Both arguments are ignored and true is returned for any variable id.
      return true;
   }
}
