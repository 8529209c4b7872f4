/*
 * Binds the battery screen by mapping the inflated tree once through the data binding runtime. The
 * included header layout lands in slot 1 as its own binding, and the three views with ids land in
 * slots 2 to 4. Rebinding, invalidation and pending checks are all passed to that header, which is
 * its only child binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * The battery screen's views: the included header, the clear button and the battery level and state.
 */
public class BatteryBinding extends ViewDataBinding {
    /**
     * Five slots: the root at 0, the include at 1 and the three views at 2 to 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits directly under the root (index 0), and its binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_include_clear_style"}, new int[]{1}, new int[]{R.layout.layout_include_clear_style});
        sViewsWithIds.put(R.id.clearButton, 2);
        sViewsWithIds.put(R.id.levelText, 3);
        sViewsWithIds.put(R.id.stateText, 4);
    }

    public final BackTitleBinding header;
    public final TextView clearButton;
    public final TextView levelText;
    public final TextView stateText;

    public BatteryBinding(View root) {
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private BatteryBinding(View root, Object[] bindings) {
        // One local field slot, where the page bindings without an include pass zero.
        super(null, root, 1);
        header = (BackTitleBinding) bindings[1];
        clearButton = (TextView) bindings[2];
        levelText = (TextView) bindings[3];
        stateText = (TextView) bindings[4];
        // Registers the header as a contained child binding of this one.
        setContainedBinding(header);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // Runs any pending bindings of the header, since this binding has none of its own.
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
        // Reports every variable as handled while storing none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
