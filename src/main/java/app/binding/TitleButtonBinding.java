/*
 * Binding that wraps one nested ImageTextBinding, held in includedLayout, inside the root view.
 * Invalidation, pending checks, lifecycle owner and execution are passed on to that child.
 * mDirtyFlags, read and written under this object's lock, gets bit 1 when the child reports a
 * whole-object change, is set to 2 by invalidateAll, and is cleared before the child runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class TitleButtonBinding extends ContentBinding {
   /**
    * Five slots, 0 through 4: the root in slot 0 hosts the include in slot 1, and the view keys
    * take 2 to 4.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
   public static final SparseIntArray sViews;
   public long mDirtyFlags;

   static {
      // Slot 0, the root, contains one included layout placed in slot 1.
      sIncludes.setIncludes(0, new String[]{"layout_ve_top_title"}, new int[]{1}, new int[]{2131559887});
      sViews = new SparseIntArray();
      sViews.put(2131362324, 2);
      sViews.put(2131361954, 3);
      sViews.put(2131362563, 4);
   }

   public TitleButtonBinding(DataBindingComponent bindingComponent, View root, Button button, ImageView imageView, RelativeLayout relativeLayout, ImageTextBinding includedLayout) {
      super(bindingComponent, root, button, imageView, relativeLayout, includedLayout);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // The flags are cleared under the lock before the child executes, so a change it reports
         // meanwhile stays pending.
         this.mDirtyFlags = 0L;
      }
      ViewDataBinding.executeBindingsOn(this.includedLayout);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // Reached only when no own bits are set; pending work in the child still counts.
      return this.includedLayout.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning 2 replaces any bit 1 left from a child change; the child is invalidated
         // before the rebind request.
         this.mDirtyFlags = 2L;
      }
      this.includedLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0, the nested layout, is observed; other ids return false.
      if (localFieldId != 0) {
         return false;
      } else {
         return this.onChangeViewModel((ImageTextBinding) object, fieldId);
      }
   }

   private boolean onChangeViewModel(ImageTextBinding binding, int fieldId) {
      // Only fieldId 0 marks this binding dirty.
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
      // The child receives the same lifecycle owner right after the base class.
      this.includedLayout.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Both arguments are ignored and true is returned for any variable id.
      return true;
   }
}
