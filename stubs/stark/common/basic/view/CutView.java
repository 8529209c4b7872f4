// Stand-in for the maker's framework class stark.common.basic.view.CutView: the video crop frame view, a plain View here (layouts only hold it).
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class CutView extends View {

    public CutView(Context context) {
        super(context);
    }

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
