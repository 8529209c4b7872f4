/*
 * Fills a static map once at class load through two MapHelper.putPair calls, each passing two
 * numeric resource ids with two layout tag strings and the shared map.
 */
package app.layout;

import maps.MapHelper;

import java.util.HashMap;

public abstract class LayoutRegistry {
    // Layout tag -> layout resource id.
    public static final HashMap layoutIds = new HashMap<>(4);

    static {
        MapHelper.putPair(2131558449, layoutIds, "layout/activity_ae_def_apk_info_0", 2131558450, "layout/activity_ae_search_0");
        MapHelper.putPair(2131558564, layoutIds, "layout/fragment_ae_app_list_0", 2131558565, "layout/fragment_ae_exported_0");
    }
}
