/*
 * Plain holder for one category entry: an icon value, a display name and a count, all set at
 * construction and each changeable through its own setter.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class ClassifyBean {
    private int classifyCount;
    private int classifyIcon;
    private String classifyName;

    /**
     * Arguments come as icon, name, count, an order that differs from the field order above, so
     * callers must follow this signature rather than the declarations.
     */
    public ClassifyBean(int classifyIcon, String classifyName, int classifyCount) {
        this.classifyIcon = classifyIcon;
        this.classifyName = classifyName;
        this.classifyCount = classifyCount;
    }

    public int getClassifyCount() {
        return this.classifyCount;
    }

    public int getClassifyIcon() {
        return this.classifyIcon;
    }

    public String getClassifyName() {
        return this.classifyName;
    }

    public void setClassifyCount(int classifyCount) {
        this.classifyCount = classifyCount;
    }

    public void setClassifyIcon(int classifyIcon) {
        this.classifyIcon = classifyIcon;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }
}
