package com.valtaza.imgedit.model;

/**
 * An editor function (or a filter): its code, its name and its icon.
 */
public class FuncBean {
    private final int func;
    private final String name;
    private final int icon;

    public FuncBean(int func, String name, int icon) {
        this.func = func;
        this.name = name;
        this.icon = icon;
    }

    /**
     * Same as the other constructor with the arguments reordered. func and icon are both ints, so
     * swapping them still compiles.
     */
    public FuncBean(String name, int icon, int func) {
        this(func, name, icon);
    }

    public int getFunc() {
        return func;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
