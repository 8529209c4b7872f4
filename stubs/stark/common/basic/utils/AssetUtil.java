// Stand-in for the maker's framework class stark.common.basic.utils.AssetUtil: the files of an assets folder as
// file:///android_asset/ addresses.
package stark.common.basic.utils;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AssetUtil {

    public static List<String> getFilePathsWithAssetPrefix(Context context, String assetDir) {
        List<String> list = new ArrayList<>();
        try {
            String[] names = context.getAssets().list(assetDir);
            if (names != null) {
                for (String name : names) {
                    list.add("file:///android_asset/" + assetDir + "/" + name);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }
}
