package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * The text panel's views: the text to add, the colour button and the colour list.
 */
public class PhotoTextBinding extends ViewsBinding {
    public final EditText etText;
    public final ImageView ivColor;
    public final RecyclerView rvColor;

    /**
     * Each field is findViewById on root, so it is null if the inflated layout lacks that id.
     */
    public PhotoTextBinding(View root) {
        super(root);
        etText = root.findViewById(R.id.etText);
        ivColor = root.findViewById(R.id.ivColor);
        // This class sets no adapter or layout manager on rvColor.
        rvColor = root.findViewById(R.id.rvColor);
    }
}
