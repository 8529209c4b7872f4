/*
 * Binds the screen layout and drives its included ImageTextBinding alongside itself:
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also reach the
 * included binding. Its own dirty word gets bit 2 from invalidateAll and bit 1 from a full change
 * reported by the included binding through onFieldChange. No variables are stored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class MainBindingImpl extends MainBinding {
  /**
   * Room for ten bindings: the root at 0, the include at 1, and view slots 2 to 9.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(10);
  public static final SparseIntArray sViewsWithIds;

  static {
    // The view at index 0 includes the layout named layout_ve_top_title, kept at index 1 under the
    // given layout id.
    sIncludes.setIncludes(
        0, new String[] {"layout_ve_top_title"}, new int[] {1}, new int[] {2131559887});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362576, 2);
    sViewsWithIds.put(2131362330, 3);
    sViewsWithIds.put(2131362337, 4);
    sViewsWithIds.put(2131362331, 5);
    sViewsWithIds.put(2131362392, 6);
    sViewsWithIds.put(2131362924, 7);
    sViewsWithIds.put(2131361954, 8);
    sViewsWithIds.put(2131362563, 9);
  }

  /**
   * Bit 2 comes from invalidateAll and bit 1 from a full change of the included binding.
   */
  public long mDirtyFlags;

  public MainBindingImpl(
      DataBindingComponent bindingComponent,
      View root,
      Button button,
      ImageView backImage,
      ImageView closeImage,
      ImageView moreImage,
      LinearLayout bottomLayout,
      RelativeLayout contentLayout,
      ImageTextBinding includedLayout,
      TextView titleText) {
    super(bindingComponent, root, button, backImage, closeImage, moreImage, bottomLayout, contentLayout, includedLayout, titleText);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The only binding work done here is the included layout's.
    executeBindingsOn(includedLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here too.
    if (includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    // The child is invalidated first so that one rebind of this binding refreshes both.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding follows the same lifecycle as this one.
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Local field 0 is the included binding; any other id is ignored and returns false.
        return onChangeIncludedLayout((ImageTextBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludedLayout(ImageTextBinding IncludedLayout, int fieldId) {
    // 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 1 marks this binding dirty; other field ids leave the flags as they are and return
        // false.
        mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }
}
