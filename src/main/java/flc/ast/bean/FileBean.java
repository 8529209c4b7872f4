/*
 * Holder extending SelBean for one file entry, keeping its path, creation date and size together
 * as strings given at construction.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

@Keep
public class FileBean extends SelBean {
    /**
     * Date and size are stored as ready-made text, so nothing here sorts, compares or computes
     * with them as numbers.
     */
    private String createDate;
    private String fileSize;
    private String filePath;

    /**
     * Arguments come as path, date, size.
     */
    public FileBean(String filePath, String createDate, String fileSize) {
        this.filePath = filePath;
        this.createDate = createDate;
        this.fileSize = fileSize;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public String getFileSize() {
        return this.fileSize;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }
}
