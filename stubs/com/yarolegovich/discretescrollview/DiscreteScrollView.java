// Stand-in for DiscreteScrollView (com.yarolegovich.discretescrollview), which no registry serves: a plain
// RecyclerView; CarouselBinding holds one and calls none of its members.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * No snapping to one item here, unlike DiscreteScrollView.
 */
public class DiscreteScrollView extends RecyclerView {

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
