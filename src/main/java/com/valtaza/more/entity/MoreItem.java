package com.valtaza.more.entity;

/**
 * A row of the more list: an image, a name and a right-hand image; an image id of 0 or less shows none.
 */
public class MoreItem {
    private final int imgId;
    private final String name;
    private final int rightImgId;

    /**
     * The ids and the name are stored as given and nothing here checks them. They cannot change
     * afterwards.
     */
    public MoreItem(int imgId, String name, int rightImgId) {
        this.imgId = imgId;
        this.name = name;
        this.rightImgId = rightImgId;
    }

    public int getImgId() {
        return imgId;
    }

    public String getName() {
        return name;
    }

    public int getRightImgId() {
        return rightImgId;
    }
}
