package databinding;

import app.ui.binding.ViewsBinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

import stark.common.basic.view.TextSwitch;

/**
 * The record screen's views (layout activity_record): the title bar with its back button, the
 * send/receive switch, the type tabs, the record list and the empty view.
 */
public class RecordBinding extends ViewsBinding {
    public final ViewGroup titleBar;
    public final View btnAction;
    public final TextSwitch transferPanel;
    public final RecyclerView rvTab;
    public final RecyclerView rvRecord;
    public final View layoutEmpty;

    public RecordBinding(View root) {
        super(root);
        // findViewById returns null for an id that is not in the layout, so any of these fields
        // can be null.
        titleBar = root.findViewById(R.id.titleBar);
        // The btnAction field holds the view whose id is ivAction.
        btnAction = root.findViewById(R.id.ivAction);
        transferPanel = root.findViewById(R.id.transferPanel);
        rvTab = root.findViewById(R.id.rvTab);
        rvRecord = root.findViewById(R.id.rvRecord);
        layoutEmpty = root.findViewById(R.id.layoutEmpty);
        // The root's tag is cleared before setRootTag stores the binding's own tag on it.
        root.setTag(null);
        setRootTag(root);
    }
}
