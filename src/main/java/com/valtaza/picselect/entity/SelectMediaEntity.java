package com.valtaza.picselect.entity;

/**
 * A picture or video of the media store shown for picking: its file path, name, size and
 * whether it is checked.
 */
public class SelectMediaEntity {
    private final String path;
    private String mediaName;
    private long size;
    private boolean checked;

    /**
     * With only a path, the name stays null and the size stays 0.
     */
    public SelectMediaEntity(String path) {
        this.path = path;
    }

    public SelectMediaEntity(String path, String mediaName, long size) {
        this(path);
        this.mediaName = mediaName;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public String getMediaName() {
        return mediaName;
    }

    public long getSize() {
        return size;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * This is the only setter, so the path, name and size are fixed once the object is built.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
