package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One item of a transfer record: a file's path, or for a contact its name and its phone number,
 * which is kept in the path.
 */
@Keep
public class ChildBean {
    private String name;
    private String path;

    /**
     * With this constructor name stays null.
     */
    public ChildBean(String path) {
        this.path = path;
    }

    public ChildBean(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /**
     * A contact's number is stored in path, so this returns the same value as getPath.
     */
    public String getTell() {
        return path;
    }
}
