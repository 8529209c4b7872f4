/*
 * Adds a fixed gap after each item of a RecyclerView and paints a vertical divider in that gap, so
 * it suits lists that run left to right. The constructor loads the theme's list divider drawable
 * and builds a solid fill paint. getItemOffsets reserves `width` pixels on each child's right.
 * onDraw then paints those strips across the parent's padded height.
 */
package app.editor.history;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration
{
	public static final int[] DIVIDER_ATTRS = new int[] {
		android.R.attr.listDivider
	};
	
	public final Drawable divider;
	public final Paint paint;
	public int width = 1;
	
	public DividerItemDecoration(Context context, int width, int color)
	{
		TypedArray styledAttributes =
			context.obtainStyledAttributes(DIVIDER_ATTRS);
		// May be null when the theme defines no list divider, which is why onDraw checks it before
		// drawing.
		this.divider = styledAttributes.getDrawable(0);
		styledAttributes.recycle();
		this.width = width;
		
		this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.paint.setColor(color);
		this.paint.setStyle(Paint.Style.FILL);
	}
	
	@Override
	public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,
		RecyclerView.State state)
	{
		super.getItemOffsets(outRect, view, parent, state);
		// Only the right edge gets space: with width 2, each child is followed by a 2-pixel gap.
		outRect.set(0, 0, this.width, 0);
	}
	
	@Override
	public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state)
	{
        super.onDraw(canvas, parent);
        
		final Paint paint = this.paint;
		final Drawable divider = this.divider;
		final int width = this.width;
        final int top = parent.getPaddingTop();
        // The strip spans from below the top padding to above the bottom padding.
        final int bottom = parent.getMeasuredHeight()-parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i<childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child
                    .getLayoutParams();

            // With child right 100, right margin 4 and width 2, the strip covers x 104 to 106.
            final int left = child.getRight()+params.rightMargin;
            final int right = left+width;
			if (divider!=null) {
				divider.setBounds(left,top,right,bottom);
				divider.draw(canvas);
			}
            // The fill is drawn after the drawable over the same bounds, so an opaque colour hides
            // the theme divider.
            if (paint!=null) {
                canvas.drawRect(left,top,right,bottom,paint);
            }
        }
    }
}
