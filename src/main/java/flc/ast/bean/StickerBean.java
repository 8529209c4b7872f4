/*
 * Holds a selectable sticker's drawable resource id, fixed at construction and read back unchanged
 * through getStickerIcon.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

/**
 * A video sticker: its drawable.
 */
public class StickerBean extends SelBean {
    private final int stickerIcon;

    public StickerBean(int stickerIcon) {
        this.stickerIcon = stickerIcon;
    }

    public int getStickerIcon() {
        return stickerIcon;
    }
}
