// Stand-in for the maker's framework class stark.common.basic.utils.WorkPathUtil: new output paths in the app's
// private work folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;

public class WorkPathUtil {
    private static final String WORK_DIR = "/work";

    public static String generateJpgFilePath() {
        return FileUtil.generateFilePath(WORK_DIR, ".jpg");
    }

    public static String generateGifFilePath() {
        return FileUtil.generateFilePath(WORK_DIR, ".gif");
    }

    /**
     * A new video path with the source's extension.
     */
    public static String generateVideoFilePath(String srcPath) {
        return FileUtil.generateFilePath(WORK_DIR, "." + FileUtils.getFileExtension(srcPath));
    }
}
