/*
 * Drives a panel with two nested ThreeTextBinding children, topInfo and bottomInfo. Invalidation,
 * pending checks, lifecycle owner and execution are each passed on to both children, topInfo
 * first. mDirtyFlags is read and written only under this object's lock. It gets bit 1 when topInfo
 * reports a change, bit 2 for bottomInfo, and is set to 4 by invalidateAll; executeBindings clears
 * it and then runs both children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class CompressPanelBinding extends SeekBarPanelBinding {
   /**
    * Nine slots, indices 0 through 8: the includes below take slots 2 and 3, and the view keys
    * take 4 to 8.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
   public static final SparseIntArray sViews;
   public long mDirtyFlags;

   static {
      // The view in slot 1 hosts two copies of the same included layout, placed in slots 2 and 3,
      // with one layout id given for both.
      sIncludes.setIncludes(1, new String[]{"layout_ve_compress_file_info", "layout_ve_compress_file_info"}, new int[]{2, 3}, new int[]{2131559886, 2131559886});
      sViews = new SparseIntArray();
      sViews.put(2131362617, 4);
      sViews.put(2131362854, 5);
      sViews.put(2131362614, 6);
      sViews.put(2131362772, 7);
      sViews.put(2131362870, 8);
   }

   public CompressPanelBinding(DataBindingComponent bindingComponent, View root, ThreeTextBinding bottomInfo, ThreeTextBinding topInfo, AppCompatSeekBar seekBarStart, AppCompatSeekBar seekBarEnd, TextView startLabel, TextView endLabel, TextView centerLabel) {
      super(bindingComponent, root, bottomInfo, topInfo, seekBarStart, seekBarEnd, startLabel, endLabel, centerLabel);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // The flags are cleared under the lock before the children run, so a change reported
         // while they run sets a new bit and stays pending.
         this.mDirtyFlags = 0L;
      }
      ViewDataBinding.executeBindingsOn(this.topInfo);
      ViewDataBinding.executeBindingsOn(this.bottomInfo);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // Reached only when this binding has no dirty bits; bottomInfo is asked only if topInfo has
      // nothing pending.
      return this.topInfo.hasPendingBindings() ? true : this.bottomInfo.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // This assigns rather than ORs, so any bits 1 and 2 are replaced by 4; the children are
         // invalidated before the rebind is requested.
         this.mDirtyFlags = 4L;
      }
      this.topInfo.invalidateAll();
      this.bottomInfo.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is topInfo and 1 is bottomInfo, matching the count of 2 given to the base
      // constructor; any other id returns false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         } else {
            return this.onChangeBottomInfo((ThreeTextBinding) object, fieldId);
         }
      } else {
         return this.onChangeTopInfo((ThreeTextBinding) object, fieldId);
      }
   }

   private boolean onChangeBottomInfo(ThreeTextBinding binding, int fieldId) {
      // Only fieldId 0 counts as a change; any other id leaves the flags alone and returns false.
      if (fieldId != 0) {
         return false;
      }
      synchronized (this) {
         this.mDirtyFlags |= 2L;
         return true;
      }
   }

   private boolean onChangeTopInfo(ThreeTextBinding binding, int fieldId) {
      if (fieldId != 0) {
         return false;
      }
      synchronized (this) {
         this.mDirtyFlags |= 1L;
         return true;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.topInfo.setLifecycleOwner(lifecycleOwner);
      this.bottomInfo.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Both arguments are ignored and true is returned for any variable id.
      return true;
   }
}
