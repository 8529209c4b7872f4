// Stand-in for the file picker of the file selector library com.example.fileselectlib (not served): opens
// FileSelectorActivity for a result, with the options in config.
package filepicker;

import android.app.Activity;
import android.content.Intent;

import com.example.fileselectlib.config.SelectionConfig;
import com.example.fileselectlib.ui.FileSelectorActivity;

public class FilePicker {
    public final Object config = SelectionConfig.getInstance();
    private final Activity activity;

    private FilePicker(Activity activity) {
        this.activity = activity;
    }

    public static FilePicker with(Activity activity) {
        SelectionConfig.getInstance().path = SelectionConfig.defaultPath;
        return new FilePicker(activity);
    }

    public void start() {
        activity.startActivityForResult(new Intent(activity, FileSelectorActivity.class),
                ((SelectionConfig) config).requestCode);
    }
}
