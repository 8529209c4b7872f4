package com.valtaza.camera.kit.angle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view of the camera kit's angle screen that AngleBinding holds.
 */
public class AngleView extends View {

    /**
     * The two-argument constructor lets the view be inflated from layout XML.
     */
    public AngleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
