// Stand-in for TitleBar (com.hjq.bar), a title bar view that no registry serves here: a plain FrameLayout.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TitleBar extends FrameLayout {

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
