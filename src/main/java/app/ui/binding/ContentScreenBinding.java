/*
 * Holds the phone storage browser's views as final fields. These are the toolbar with back, rename
 * and path; the folder list with its empty view and count; and the bottom bar with copy, move,
 * delete, share and more. A subclass that inflates the layout supplies every view through the
 * constructor, and the class itself binds no data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The phone storage browser's views: the folder list, the path and count, and the action bar.
 */
public abstract class ContentScreenBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView renameButton;
    public final TextView addFolderButton;
    public final LinearLayout bottomBar;
    public final RelativeLayout toolbarLayout;
    public final RecyclerView recycleView;
    public final TextView countText;
    public final TextView copyButton;
    public final TextView pathText;
    public final TextView deleteButton;
    public final TextView moreButton;
    public final TextView moveButton;
    public final TextView emptyView;
    public final TextView shareButton;

    /**
     * Parameters are positional and several share the TextView type, so swapping two of them still
     * compiles but puts a view into the wrong field.
     */
    public ContentScreenBinding(DataBindingComponent bindingComponent, View root, ImageView backButton, ImageView renameButton, TextView addFolderButton, LinearLayout bottomBar, RelativeLayout toolbarLayout, RecyclerView recycleView, TextView countText, TextView copyButton, TextView pathText, TextView deleteButton, TextView moreButton, TextView moveButton, TextView emptyView, TextView shareButton) {
        // Zero tracked local fields; no observable data drives these views.
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.renameButton = renameButton;
        this.addFolderButton = addFolderButton;
        this.bottomBar = bottomBar;
        this.toolbarLayout = toolbarLayout;
        this.recycleView = recycleView;
        this.countText = countText;
        this.copyButton = copyButton;
        this.pathText = pathText;
        this.deleteButton = deleteButton;
        this.moreButton = moreButton;
        this.moveButton = moveButton;
        this.emptyView = emptyView;
        this.shareButton = shareButton;
    }
}
