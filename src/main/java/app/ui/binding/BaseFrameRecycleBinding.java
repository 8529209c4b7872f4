package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * The send screen's views (layout ac_send_file): the back button, the type tabs, the send button,
 * the select-all button and the count of items picked.
 */
public class BaseFrameRecycleBinding extends ViewsBinding {
    public final FrameLayout frameLayout;
    public final RecyclerView listView;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;

    public BaseFrameRecycleBinding(View root) {
        super(root);
        // frameLayout comes from ivTopBack and textOne from conFirm. Those views must be a
        // FrameLayout and a TextView.
        frameLayout = root.findViewById(R.id.ivTopBack);
        listView = root.findViewById(R.id.listView);
        textOne = root.findViewById(R.id.conFirm);
        textTwo = root.findViewById(R.id.textTwo);
        textThree = root.findViewById(R.id.textThree);
        // The tag is cleared before setRootTag, not after, so the tag set by that call is the one
        // left on root.
        root.setTag(null);
        setRootTag(root);
    }
}
