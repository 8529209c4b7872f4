/*
 * Binds the junk clean screen by mapping its tree once with the data binding runtime. The included
 * header goes to slot 1 as its own binding, and the clear button goes to slot 2. Rebinding,
 * invalidation and pending checks pass straight to the header.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * The junk clean screen's views: the included header and the clear button.
 */
public class RubbishClearBinding extends ViewDataBinding {
    /**
     * Three slots: the root at 0, the header include at 1 and the clear button at 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits directly under the root (index 0), and its binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_include_clear_style"}, new int[]{1}, new int[]{R.layout.layout_include_clear_style});
        sViewsWithIds.put(R.id.clearButton, 2);
    }

    public final BackTitleBinding header;
    public final TextView clearButton;

    public RubbishClearBinding(View root) {
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private RubbishClearBinding(View root, Object[] bindings) {
        super(null, root, 1);
        header = (BackTitleBinding) bindings[1];
        clearButton = (TextView) bindings[2];
        // Registers the header as a contained child binding of this one.
        setContainedBinding(header);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // Runs the header's pending bindings, since this binding has none of its own.
        executeBindingsOn(header);
    }

    @Override
    public void invalidateAll() {
        header.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
