package com.valtaza.more.entity;

import android.widget.ImageView;

/**
 * A more-list row whose right-hand image shows a switch; each kind of switch sets that image itself.
 */
public abstract class SwitchItem extends MoreItem {

    public SwitchItem(int imgId, String name, int rightImgId) {
        super(imgId, name, rightImgId);
    }

    /**
     * This is called with the row's right-hand image view, and each subclass chooses the image
     * that view shows.
     */
    public abstract void setViewSwitch(ImageView view);
}
