/*
 * Maps the step counter layout's views to typed fields by id. The static table gives each view id
 * a slot from 1 to 9, and mapBindings fills an array of that size from the inflated root. The
 * private constructor then casts each slot to its field and tags the root with this binding.
 */
package databinding;

import app.ui.binding.ViewsBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import flc.ast.R;

/**
 * The step counter's views: the title bar, the day's figures, the target and its input.
 */
public class StepCountBinding extends ViewsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tvStepCount, 2);
        sViewsWithIds.put(R.id.tvDistance, 3);
        sViewsWithIds.put(R.id.tvCalorie, 4);
        sViewsWithIds.put(R.id.tvDuration, 5);
        sViewsWithIds.put(R.id.tvTarget, 6);
        sViewsWithIds.put(R.id.etTarget, 7);
        sViewsWithIds.put(R.id.btnSet, 8);
        sViewsWithIds.put(R.id.btnStart, 9);
    }

    public final RelativeLayout titleBar;
    public final TextView tvStepCount;
    public final TextView tvDistance;
    public final TextView tvCalorie;
    public final TextView tvDuration;
    public final TextView tvTarget;
    public final EditText etTarget;
    public final TextView btnSet;
    public final TextView btnStart;

    public StepCountBinding(View root) {
        // 10 slots, one more than the highest slot in the table, 9.
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private StepCountBinding(View root, Object[] bindings) {
        super(root);
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException. An id missing from the layout leaves its field null.
        titleBar = (RelativeLayout) bindings[1];
        tvStepCount = (TextView) bindings[2];
        tvDistance = (TextView) bindings[3];
        tvCalorie = (TextView) bindings[4];
        tvDuration = (TextView) bindings[5];
        tvTarget = (TextView) bindings[6];
        etTarget = (EditText) bindings[7];
        btnSet = (TextView) bindings[8];
        btnStart = (TextView) bindings[9];
        setRootTag(root);
    }
}
