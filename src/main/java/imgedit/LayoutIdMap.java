package imgedit;

import maps.MapHelper;

import java.util.HashMap;

/**
 * Maps data binding layout tags to layout resource ids.
 */
public abstract class LayoutIdMap {
    /**
     * Capacity 11 matches the eleven tags put in the static block, so filling the map never forces
     * a rehash.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(11);

    static {
        // putPair takes the id before the map and the tag after it, so each call stores two
        // tag-to-id entries.
        MapHelper.putPair(2131558475, layoutIds, "layout/activity_ie_img_edit_0", 2131558571, "layout/fragment_edit_img_beauty_0");
        MapHelper.putPair(2131558572, layoutIds, "layout/fragment_edit_img_color_tune_0", 2131558573, "layout/fragment_edit_img_crop_0");
        MapHelper.putPair(2131558574, layoutIds, "layout/fragment_edit_img_fliter_0", 2131558575, "layout/fragment_edit_img_rotate_0");
        MapHelper.putPair(2131558576, layoutIds, "layout/fragment_edit_img_sticker_0", 2131558577, "layout/fragment_edit_img_text_0");
        MapHelper.putPair(2131558578, layoutIds, "layout/fragment_edit_mosaic_0", 2131558579, "layout/fragment_edit_paint_0");
        // The eleventh entry is put directly because there is no partner to pair it with.
        layoutIds.put("layout/item_ie_mosaic_img_0", 2131559839);
    }
}
