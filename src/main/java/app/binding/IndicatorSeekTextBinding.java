/*
 * Concrete IndicatorSeekBinding that binds no data. mDirtyFlags goes to 1 on invalidateAll and
 * back to 0 in executeBindings, both under this object's lock, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.warkiz.widget.IndicatorSeekBar;

public final class IndicatorSeekTextBinding extends IndicatorSeekBinding {
   public static final SparseIntArray sViews = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Five view keys, mapped in order to slots 1 through 5.
      sViews.put(2131362913, 1);
      sViews.put(2131362914, 2);
      sViews.put(2131362234, 3);
      sViews.put(2131362941, 4);
      sViews.put(2131362236, 5);
   }

   public IndicatorSeekTextBinding(DataBindingComponent bindingComponent, View root, IndicatorSeekBar leftSeekBar, IndicatorSeekBar rightSeekBar, TextView valueText) {
      super(bindingComponent, root, leftSeekBar, rightSeekBar, valueText);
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
         // Flag 1 marks everything stale; requestRebind runs after the lock is released.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With no observed local fields, every change notification returns false.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Both arguments are ignored and true is returned for any id.
      return true;
   }
}
