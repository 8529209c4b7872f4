// Stand-in for the maker's framework class stark.common.basic.view.TextSwitch: a row of choices (its child views,
// from the layout); tapping one selects it and tells the listener its position.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class TextSwitch extends LinearLayout {
    private IListener listener;

    public interface IListener {
        void onSelectedItem(int position);
    }

    public TextSwitch(Context context) {
        super(context);
    }

    public TextSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> select(position));
        }
        if (getChildCount() > 0) {
            getChildAt(0).setSelected(true);
        }
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        if (listener != null) {
            listener.onSelectedItem(position);
        }
    }
}
