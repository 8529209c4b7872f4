/*
 * Abstract holder for a StkRelativeLayout and a nested ImageTextBinding stored as viewModel; it
 * observes one local field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class RelativeLayoutBinding extends ViewDataBinding {
   public final StkRelativeLayout layout;
   public final ImageTextBinding viewModel;

   public RelativeLayoutBinding(DataBindingComponent bindingComponent, View root, StkRelativeLayout layout, ImageTextBinding viewModel) {
      // One observed local field; TitleRelativeBinding routes local id 0 to viewModel.
      super(bindingComponent, root, 1);
      this.layout = layout;
      this.viewModel = viewModel;
   }
}
