/*
 * Keeps the audio manager's nine views as fields, each looked up once from the root. A missing id
 * leaves its field null, and a view of another type under that id fails with ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * The audio manager's views, found by id.
 */
public class BaseFrameListBinding extends ViewsBinding {
    public final RelativeLayout eventContainer;
    public final FrameLayout frameLayout;
    public final ImageView imageThree;
    public final ImageView ivAll;
    public final ImageView ivDelete;
    public final ImageView ivEdit;
    public final ImageView ivEvent;
    public final RecyclerView listView;
    public final LinearLayout layoutOne;

    public BaseFrameListBinding(View root) {
        super(root);
        eventContainer = root.findViewById(R.id.eventContainer);
        frameLayout = root.findViewById(R.id.frameLayout);
        // Several fields use ids unlike their names: imageThree reads emptyView, ivEdit reads
        // ivEvent1 and ivEvent reads backView. The ids, not the names, tie these fields to the
        // layout.
        imageThree = root.findViewById(R.id.emptyView);
        ivAll = root.findViewById(R.id.ivAll);
        ivDelete = root.findViewById(R.id.ivDelete);
        ivEdit = root.findViewById(R.id.ivEvent1);
        ivEvent = root.findViewById(R.id.backView);
        listView = root.findViewById(R.id.listView);
        layoutOne = root.findViewById(R.id.layoutOne);
    }
}
