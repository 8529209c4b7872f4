// Stand-in for the maker's framework class stark.common.basic.device.StorageUtil: StatFs figures of the internal
// storage and removable SD cards, formatted as sizes.
package stark.common.basic.device;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StorageUtil {

    public static StatFs getInternalMemory() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }

    public static List<StatFs> getSDCardMemory(Context context) {
        List<StatFs> list = new ArrayList<>();
        for (File dir : context.getExternalFilesDirs(null)) {
            if (dir != null && Environment.isExternalStorageRemovable(dir)) {
                list.add(new StatFs(dir.getPath()));
            }
        }
        return list;
    }

    public static String getTotalMemorySize(Context context, StatFs statFs) {
        return Formatter.formatFileSize(context, statFs.getBlockSizeLong() * statFs.getBlockCountLong());
    }
}
