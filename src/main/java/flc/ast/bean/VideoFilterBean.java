/*
 * Holder extending SelBean for one video filter choice, pairing the filter string with a display
 * name and an icon value.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

@Keep
public class VideoFilterBean extends SelBean {
    private String filter;
    /**
     * Boxed Integer rather than int, so this can hold null and callers unboxing it must check for
     * that first.
     */
    private Integer filterIcon;
    private String filterName;

    /**
     * Arguments come as filter, name, icon.
     */
    public VideoFilterBean(String filter, String filterName, Integer filterIcon) {
        this.filter = filter;
        this.filterName = filterName;
        this.filterIcon = filterIcon;
    }

    public String getFilter() {
        return this.filter;
    }

    public Integer getFilterIcon() {
        return this.filterIcon;
    }

    public String getFilterName() {
        return this.filterName;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setFilterIcon(Integer filterIcon) {
        this.filterIcon = filterIcon;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }
}
