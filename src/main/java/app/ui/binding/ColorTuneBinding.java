/*
 * Binds a layout made of three radio buttons, a radio group and three centred seek bars, then
 * hands those views to RadioSeekBinding in a fixed order. The public constructor collects the
 * views with mapBindings, and the private one unpacks that array. After construction, the only
 * state is a dirty flag: invalidateAll sets it and executeBindings clears it. There are no
 * variables or observable fields to bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valtaza.imgedit.view.CenterSeekBar;

public final class ColorTuneBinding extends RadioSeekBinding {

    /**
     * Each key is a view id searched for under the root, and its value is the slot that view takes
     * in the array built by mapBindings. Slot 0 is left for the root container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362620, 1);
        sViewsWithIds.put(2131362624, 2);
        sViewsWithIds.put(2131362619, 3);
        sViewsWithIds.put(2131362549, 4);
        sViewsWithIds.put(2131362532, 5);
        sViewsWithIds.put(2131362533, 6);
        sViewsWithIds.put(2131362534, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ColorTuneBinding(View root) {
        // Uses eight slots: the root at 0, plus the seven mapped views at 1 through 7.
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ColorTuneBinding(View root, Object[] bindings) {
        // The argument order must match RadioSeekBinding's parameters. Slots 5, 6 and 7 become
        // radioOne, radioTwo and radioThree, slot 4 becomes the group, and slots 3, 1 and 2 become
        // seekOne, seekTwo and seekThree. A view of another type fails its cast here.
        super(null, root,
                (RadioButton) bindings[5],
                (RadioButton) bindings[6],
                (RadioButton) bindings[7],
                (RadioGroup) bindings[4],
                (CenterSeekBar) bindings[3],
                (CenterSeekBar) bindings[1],
                (CenterSeekBar) bindings[2]);

        LinearLayout container = (LinearLayout) bindings[0];
        // Writes a layout tag string onto the root rather than clearing the tag.
        container.setTag("layout/fragment_edit_img_color_tune_0");
        setRootTag(root);
        // Comes last, so the rebind is requested only after every field and tag is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
