/*
 * Base class for the editing panels hosted in VideoEditActivity. onCreate casts the host activity
 * into mVideoEditActivity, so the fragment must be attached to that activity. Subclasses use that
 * reference to reach the player and main path, and they implement onShow to reset their state and
 * backToMain to return the host to its main view.
 */
package app.ast.fragment.video;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.edit.VideoEditActivity;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseEditVideoFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    protected VideoEditActivity mVideoEditActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVideoEditActivity = (VideoEditActivity) getActivity();
    }

    public abstract void onShow();

    public abstract void backToMain();
}
