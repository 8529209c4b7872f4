/*
 * Describes one video editing function as a function code and an icon value, with an optional
 * display name, for a selectable list.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

@Keep
public class VideoFuncBean extends SelBean {
    /**
     * The seven codes run from 0 to 6 with one value each; they are declared out of numeric order,
     * but none repeat.
     */
    public static final int FUNC_FILTER = 1;
    public static final int FUNC_MUSIC = 2;
    public static final int FUNC_ROTATE = 6;
    public static final int FUNC_SPEED = 3;
    public static final int FUNC_STICKER = 4;
    public static final int FUNC_TAILOR = 0;
    public static final int FUNC_TEXT = 5;
    private int func;
    private int icon;
    private String name;

    /**
     * This constructor leaves name null, so getName() returns null until setName() is called; the
     * three-argument constructor below sets it directly.
     */
    public VideoFuncBean(int func, int icon) {
        this.func = func;
        this.icon = icon;
    }

    public int getFunc() {
        return this.func;
    }

    public int getIcon() {
        return this.icon;
    }

    public String getName() {
        return this.name;
    }

    public void setFunc(int func) {
        this.func = func;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public VideoFuncBean(int func, String name, int icon) {
        this.func = func;
        this.name = name;
        this.icon = icon;
    }
}
