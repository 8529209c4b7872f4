/*
 * Forwards a radio group's checked change to a static handler on PhotoAdjustFragment, together
 * with the fragment this listener was built with.
 */
package com.valtaza.imgedit.fragment;

import android.widget.RadioGroup;

import flc.ast.fragment.photo.PhotoAdjustFragment;

/**
 * Hands the colour-tune tabs' checked change (kind 1) to the adjust panel.
 */
public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final PhotoAdjustFragment fragment;
    public final int kind;

    public RadioCheckedListener(PhotoAdjustFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The group and the checked id are passed through unchanged.
        PhotoAdjustFragment.handleCheckedChange(fragment, group, checkedId);
    }
}
