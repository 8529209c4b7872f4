/*
 * Base binding for a control with a RadioGroup of three RadioButtons and three CenterSeekBars,
 * each reference kept in a public final field; ViewDataBinding receives the root and zero
 * observable fields.
 */
package imgedit.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.CenterSeekBar;

public abstract class RadioSeekBarBinding extends ViewDataBinding {
    public final RadioGroup radioGroup;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final RadioButton radioThird;
    public final CenterSeekBar seekBarOne;
    public final CenterSeekBar seekBarTwo;
    public final CenterSeekBar seekBarThree;

    /**
     * The radio buttons come before radioGroup here, although the group field is declared first.
     * The three buttons and the three seek bars each share a type, so argument order alone decides
     * which field gets which view.
     */
    public RadioSeekBarBinding(DataBindingComponent component, View view, RadioButton radioFirst, RadioButton radioSecond,
                               RadioButton radioThird, RadioGroup radioGroup, CenterSeekBar seekBarOne, CenterSeekBar seekBarTwo,
                               CenterSeekBar seekBarThree) {
        super(component, view, 0);
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.radioGroup = radioGroup;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
    }
}
