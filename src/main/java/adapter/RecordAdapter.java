package adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ChildListAdapter;
import app.adapter.DocumentAdapter;
import app.adapter.FileAdapter;
import app.adapter.SimpleMultiAdapter;
import app.ui.ImageItemProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.SendBean;

/**
 * The send or receive records: each record shows its date, its type and count, and its items in a
 * list whose adapter fits the type (pictures and videos, audio, apps, contacts). A tap on an item goes to
 * the screen, which is the items' click listener.
 */
public class RecordAdapter extends BaseQuickAdapter<SendBean, BaseViewHolder> {
    public boolean selectable;
    /**
     * Read only for type 4 records, where it becomes the file adapter's detailMode.
     */
    public boolean sendType = true;

    /**
     * variableId is accepted but never used; only the layout id reaches the base adapter.
     */
    public RecordAdapter(int layoutResId, int variableId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, SendBean item) {
        // Types are 1-based: type 1 reads file_types[0]. A type of 0 or below, or one beyond the
        // array, throws before any view is set.
        String[] types = getContext().getResources().getStringArray(R.array.file_types);
        holder.setText(R.id.tvTime, item.getCreateTime());
        // getBeans must not be null, since its size is shown here and it becomes the child list
        // below.
        holder.setText(R.id.tvType, types[item.getType() - 1] + " (" + item.getBeans().size() + ")");
        RecyclerView list = holder.getView(R.id.rvChild);
        BaseQuickAdapter childAdapter;
        // Types 1 and 2 share a four-column grid; every type above 4 falls to the last branch.
        if (item.getType() <= 2) {
            list.setLayoutManager(new GridLayoutManager(getContext(), 4));
            childAdapter = new ChildListAdapter(R.layout.item_child, 0);
        } else if (item.getType() == 3) {
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            childAdapter = new DocumentAdapter(R.layout.item_document, 0);
        } else if (item.getType() == 4) {
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            childAdapter = new FileAdapter(R.layout.item_record_file, 0);
            // A sent app is kept by its package name, a received one as an apk file.
            ((FileAdapter) childAdapter).detailMode = sendType;
        } else {
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            childAdapter = new SimpleMultiAdapter();
            ((SimpleMultiAdapter) childAdapter).addItemProvider(new ImageItemProvider(3));
        }
        // A new child adapter is made on each bind, so a recycled row keeps nothing from its
        // previous record.
        list.setAdapter(childAdapter);
        childAdapter.setList(item.getBeans());
        // Taps are wired only when selectable is set and the context itself is the listener;
        // otherwise the items ignore taps.
        if (selectable && getContext() instanceof OnItemClickListener) {
            childAdapter.setOnItemClickListener((OnItemClickListener) getContext());
        }
    }
}
