package flc.ast.bean;

import stark.common.basic.bean.SelBean;

/**
 * One item picked for sending, or received: type 1 image, 2 video, 3 audio, 4 app, 5 contact; the
 * path is a file path or uri, an app's package name, or a contact's phone number.
 */
public class SelectFileBean extends SelBean {
    /**
     * Until the setters run, name and path are null and size and type are 0. A type of 0 matches
     * none of the kinds listed above.
     */
    private String name;
    private String path;
    private long size;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
