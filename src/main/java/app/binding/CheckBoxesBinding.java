/*
 * Holds final references to four check boxes and a label from one inflated layout. They are set
 * once in the constructor and passed, with the root view, to the data binding base class.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxesBinding extends ViewDataBinding {

  public final CheckBox checkBoxFirst;

  public final CheckBox checkBoxSecond;

  public final CheckBox checkBoxThird;

  public final CheckBox checkBoxFourth;

  public final TextView labelText;

  public CheckBoxesBinding(
      DataBindingComponent bindingComponent,
      View root,
      CheckBox checkBoxFirst,
      CheckBox checkBoxSecond,
      CheckBox checkBoxThird,
      CheckBox checkBoxFourth,
      TextView labelText) {
    // Zero observed local fields, so no object is watched for changes on this binding's behalf.
    super(bindingComponent, root, 0);
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.checkBoxThird = checkBoxThird;
    this.checkBoxFourth = checkBoxFourth;
    this.labelText = labelText;
  }
}
