/*
 * Abstract holder for three radio buttons, their radio group and three centred seek bars, stored
 * in public final fields. Subclasses pass these views by position after finding them. The 0 given
 * to ViewDataBinding registers no observable fields, so the fields are the only link to the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valtaza.imgedit.view.CenterSeekBar;

public abstract class RadioSeekBinding extends androidx.databinding.ViewDataBinding {

    public final RadioButton radioOne;

    public final RadioButton radioTwo;

    public final RadioButton radioThree;

    public final RadioGroup radioGroup;

    public final CenterSeekBar seekOne;

    public final CenterSeekBar seekTwo;

    public final CenterSeekBar seekThree;

    /**
     * The three RadioButtons and the three CenterSeekBars each share a type. A subclass that
     * passes them in the wrong order still compiles but wires the wrong button or bar.
     */
    public RadioSeekBinding(androidx.databinding.DataBindingComponent _bindingComponent,
                               View _root,
                               RadioButton radioOne,
                               RadioButton radioTwo,
                               RadioButton radioThree,
                               RadioGroup radioGroup,
                               CenterSeekBar seekOne,
                               CenterSeekBar seekTwo,
                               CenterSeekBar seekThree) {
        super(_bindingComponent, _root, 0);
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioGroup = radioGroup;
        this.seekOne = seekOne;
        this.seekTwo = seekTwo;
        this.seekThree = seekThree;
    }
}
