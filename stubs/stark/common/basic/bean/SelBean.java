// Stand-in for the maker's framework class stark.common.basic.bean.SelBean: a bean that a list can select.
package stark.common.basic.bean;

public class SelBean extends BaseBean {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
