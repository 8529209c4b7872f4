/*
 * Binds a password form whose root is a NestedScrollView. mapBindings finds eight views by id in
 * one pass, the private constructor casts them into PasswordFormBase's fields, and a dirty flag
 * records whether a rebind is pending. A rebind only clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import flc.ast.view.PasswordView;

public final class PasswordFormBinding extends PasswordFormBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public PasswordFormBinding(View view) {
        // Size 9: the root in slot 0 plus eight id slots.
        this(view, mapBindings(null, view, 9, null, sViewsWithIds));
    }

    // Takes the views found by mapBindings so they are looked up only once.
    private PasswordFormBinding(View view, Object[] bindings) {
        // Slots are taken out of order. For example, id 2131362066 is slot 4 and becomes
        // firstInput, and id 2131362067 is slot 6 and becomes secondInput. Slot 2 must hold a
        // PasswordView, or the cast throws.
        super(null, view, (EditText) bindings[4], (EditText) bindings[6], (PasswordView) bindings[2], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        nestedScrollView.setTag(null);
        setRootTag(view);
        // Moves the flag from -1 to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362770, 1);
        sViewsWithIds.put(2131362505, 2);
        sViewsWithIds.put(2131362847, 3);
        sViewsWithIds.put(2131362066, 4);
        sViewsWithIds.put(2131362848, 5);
        sViewsWithIds.put(2131362067, 6);
        sViewsWithIds.put(2131362774, 7);
        sViewsWithIds.put(2131362834, 8);
    }
}
