/*
 * RelativeLayoutBinding whose nested ImageTextBinding, named viewModel, sits inside the root. Each
 * of invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner also reaches
 * viewModel. mDirtyFlags, guarded by this object's lock, gets bit 1 when viewModel reports fieldId
 * 0, becomes 2 on invalidateAll, and is reset before viewModel executes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.container.StkRelativeLayout;

public final class TitleRelativeBinding extends RelativeLayoutBinding {
   /**
    * Five slots, 0 through 4: root 0, include 1, and view keys 2 to 4.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
   public static final SparseIntArray sViews;
   public long mDirtyFlags;

   static {
      // The root in slot 0 contains one included layout placed in slot 1.
      sIncludes.setIncludes(0, new String[]{"layout_ve_top_title"}, new int[]{1}, new int[]{2131559887});
      sViews = new SparseIntArray();
      sViews.put(2131362563, 2);
      sViews.put(2131362170, 3);
      sViews.put(2131362166, 4);
   }

   public TitleRelativeBinding(DataBindingComponent bindingComponent, View root, StkRelativeLayout layout, ImageTextBinding viewModel) {
      super(bindingComponent, root, layout, viewModel);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Clearing before running viewModel means a change it reports during execution sets a new
         // bit and is not lost.
         this.mDirtyFlags = 0L;
      }
      ViewDataBinding.executeBindingsOn(this.viewModel);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // A clean parent is still pending if viewModel has work queued.
      return this.viewModel.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning 2 overwrites any bit 1; viewModel is invalidated before this binding requests
         // its own rebind.
         this.mDirtyFlags = 2L;
      }
      this.viewModel.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 matches the one observed field declared by RelativeLayoutBinding; any other
      // id returns false.
      if (localFieldId != 0) {
         return false;
      } else {
         return this.onChangeViewModel((ImageTextBinding) object, fieldId);
      }
   }

   private boolean onChangeViewModel(ImageTextBinding binding, int fieldId) {
      if (fieldId != 0) {
         return false;
      }
      synchronized (this) {
         // Sets bit 1 without touching the invalidateAll bit.
         this.mDirtyFlags |= 1L;
         return true;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // viewModel receives the same owner once the base class has stored it.
      this.viewModel.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Both arguments are ignored and true is returned for any variable id.
      return true;
   }
}
