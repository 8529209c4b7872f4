package flc.ast.bean;

import stark.common.basic.bean.SelBean;

/**
 * A text colour ("#RRGGBB") that can be chosen.
 */
public class ColorBean extends SelBean {
    private final String color;

    /**
     * The string is kept as given; it is not parsed or checked here.
     */
    public ColorBean(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }
}
