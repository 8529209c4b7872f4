// Stand-in for the maker's framework class stark.common.basic.utils.FileUtil: new file paths in a folder of the
// app's private files directory.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    /**
     * A new path named by the current time, e.g. generateFilePath("/myRecord", ".mp4") gives
     * [files dir]/myRecord/1700000000123.mp4; the folder is created.
     */
    public static String generateFilePath(String subDir, String extension) {
        return generateFilePathByName(subDir, System.currentTimeMillis() + extension);
    }

    public static String generateFilePathByName(String subDir, String fileName) {
        File dir = new File(PathUtils.getInternalAppFilesPath() + subDir);
        dir.mkdirs();
        return new File(dir, fileName).getPath();
    }
}
