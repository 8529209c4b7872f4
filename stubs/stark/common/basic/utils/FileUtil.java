// Stand-in for the maker's framework class stark.common.basic.utils.FileUtil: new file paths in a folder of the
// app's private files directory.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {
    private static long sLastTime;

    /**
     * A new path named by the current time, e.g. generateFilePath("/myRecord", ".mp4") gives
     * [files dir]/myRecord/1700000000123.mp4; the folder is created. Two calls in one millisecond get two names.
     */
    public static synchronized String generateFilePath(String subDir, String extension) {
        sLastTime = Math.max(System.currentTimeMillis(), sLastTime + 1);
        return generateFilePathByName(subDir, sLastTime + extension);
    }

    public static String generateFilePathByName(String subDir, String fileName) {
        File dir = new File(PathUtils.getInternalAppFilesPath() + subDir);
        dir.mkdirs();
        return new File(dir, fileName).getPath();
    }
}
