/*
 * Base for the photo-editing panels hosted by PicEditActivity: it caches the host activity on
 * creation, and each panel implements onShow to enter its mode and backToMain to leave it.
 */
package flc.ast.fragment.photo;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.viewmodel.CreationExtras;

import flc.ast.activity.edit.PicEditActivity;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseEditFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    protected PicEditActivity mImgEditActivity;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The cast requires the host to be a PicEditActivity; any other host throws
        // ClassCastException here.
        this.mImgEditActivity = (PicEditActivity) getActivity();
    }

    public abstract void backToMain();

    public abstract void onShow();
}
