/*
 * Lists the device's documents of several text and office MIME types and lets the user open them
 * or, in edit mode, select and delete them. Loading runs through RxUtil with a DocLoadCallback
 * given this activity and the type list. The adapter's selectMode field switches item taps between
 * opening a document and toggling its selection, while totalIndex counts selected items and
 * hasSelectAll mirrors whether all of them are. Deletion removes each selected file through the
 * content resolver and then from the adapter, and shows the empty view once nothing is left.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import app.adapter.MediaListAdapter;
import app.ui.binding.DocManagerBinding;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;

import java.io.File;
import java.util.ArrayList;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class DocManagerActivity extends BaseAc<DocManagerBinding> {
    private MediaListAdapter mDocumentsAdapter;
    /**
     * Running count of selected documents, moved by one per item tap and set in bulk by select-all
     * or reset to zero.
     */
    private int totalIndex;
    private boolean hasSelectAll;
    /**
     * True means browse mode, false means edit mode; it starts true so the first edit tap enters
     * selection.
     */
    private boolean mClickEdit;


    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mClickEdit = true;
        mDataBinding.backView.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDocumentsAdapter = new MediaListAdapter();
        mDataBinding.recyclerView.setAdapter(mDocumentsAdapter);
        mDocumentsAdapter.setOnItemClickListener(this);
        mDataBinding.deleteView.setOnClickListener(this);
        mDataBinding.selectAllView.setOnClickListener(this);
        mDataBinding.editView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getDocumentsData();
    }

    @Override
    public void onClick(View v) {
        // Fast repeat taps are ignored before any id is checked.
        if (FastClickUtil.isFastClick()) return;

        if (v.getId() == R.id.image_start) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.doc_manager;
    }

    /**
     * The list covers plain text, PDF, and both the legacy and OpenXML word-processing,
     * spreadsheet and presentation formats; no wait dialog is shown for this load.
     */
    private void getDocumentsData() {
        ArrayList<String> docMimeTypes = new ArrayList<>();
        docMimeTypes.add("text/plain");
        docMimeTypes.add("application/pdf");
        docMimeTypes.add("application/msword");
        docMimeTypes.add("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        docMimeTypes.add("application/vnd.ms-excel");
        docMimeTypes.add("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        docMimeTypes.add("application/vnd.ms-powerpoint");
        docMimeTypes.add("application/vnd.openxmlformats-officedocument.presentationml.presentation");

        RxUtil.create(new DocLoadCallback(this, docMimeTypes));
    }

    @Override
    public void onClickCallback(View v) {
        // Edit toggle: an empty list shows a hint and never enters edit mode.
        if (v.getId() == R.id.iconTwo) {
            if (CollectionUtils.isEmpty(mDocumentsAdapter.getData())) {
                ToastUtils.showShort(R.string.empty_hint);
                return;
            }

            mClickEdit = !mClickEdit;
            // Leaving edit mode clears all selection flags, zeroes the count, sets selectMode back
            // to 0 and hides the bottom bar.
            if (mClickEdit) {
                for (MediaInfo document : mDocumentsAdapter.getData()) {
                    document.setSelected(false);
                }
                totalIndex = 0;
                mDocumentsAdapter.selectMode = 0;
                mDataBinding.bottomBar.setVisibility(View.GONE);
                mDocumentsAdapter.notifyDataSetChanged();
            } else {
                // A selectMode of 1 makes item taps toggle selection instead of opening the
                // document.
                mDocumentsAdapter.selectMode = 1;
                mDocumentsAdapter.notifyDataSetChanged();
                mDataBinding.bottomBar.setVisibility(View.VISIBLE);

            }
        } else if (v.getId() == R.id.selectAllView) {
            // Each tap inverts select-all; the count becomes the list size when on and zero when
            // off.
            hasSelectAll = !hasSelectAll;

            for (MediaInfo document : mDocumentsAdapter.getData()) {
                document.setSelected(hasSelectAll);
            }
            mDocumentsAdapter.notifyDataSetChanged();
            mDataBinding.selectAllView.setSelected(hasSelectAll);
            totalIndex = hasSelectAll ? mDocumentsAdapter.getData().size() : 0;
        } else if (v.getId() == R.id.iconOne) {
            // With nothing selected only a hint toast is shown.
            if (totalIndex == 0) {
                ToastUtils.showShort(R.string.select_default_hint);
            } else {
                // The loop bound reads the live size after every removal. For selected A and B
                // followed by unselected C: A goes at index 0, i drops to -1 and returns to 0, B
                // is deleted there, C is then checked at 0 and kept, and the loop ends at size 1.
                for (int i = 0; i < mDocumentsAdapter.getData().size(); i++) {
                    if (mDocumentsAdapter.getData().get(i).isSelected()) {
                        // The file is deleted through the content resolver before its entry is
                        // removed from the adapter, since the path is read from the entry.
                        mContext.getContentResolver().delete(UriUtils.file2Uri(new File(mDocumentsAdapter.getData().get(i).getPath())), null, null);
                        mDocumentsAdapter.removeAt(i);
                        // the next item has moved into this position
                        i--;
                    }
                }
                // Every selected entry is gone, so the count is reset to zero.
                totalIndex = 0;
                // When the list empties, the empty view replaces the list, the bottom bar hides
                // and the mode returns to browse, so a later edit tap hits the empty-list hint.
                if (mDocumentsAdapter.getData().size() == 0) {
                    mDataBinding.emptyView.setVisibility(View.VISIBLE);
                    mDataBinding.recyclerView.setVisibility(View.GONE);
                    mDataBinding.bottomBar.setVisibility(View.GONE);
                    mClickEdit = true;
                }
            }
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only taps from the document adapter are handled.
        if (adapter instanceof MediaListAdapter) {
            if (mDocumentsAdapter.selectMode == 1) {
                MediaInfo document = mDocumentsAdapter.getItem(position);
                // Toggling the flag and adjusting the count by one keeps totalIndex equal to the
                // number of selected entries.
                if (document.isSelected()) {
                    document.setSelected(false);
                    totalIndex--;
                } else {
                    document.setSelected(true);
                    totalIndex++;
                }
                mDocumentsAdapter.notifyItemChanged(position);
                // Select-all turns on only when the count reaches the list size, such as 3 of 3.
                hasSelectAll = totalIndex == mDocumentsAdapter.getData().size();
                mDataBinding.selectAllView.setSelected(hasSelectAll);
            } else {
                // In browse mode the document's path is handed to IntentUtil to open it.
                MediaInfo document = mDocumentsAdapter.getItem(position);
                IntentUtil.openDoc(mContext, document.getPath());
            }
        }
    }

    /**
     * Gives other classes access to this activity's adapter.
     */
    public static MediaListAdapter getDocumentsAdapter(DocManagerActivity activity) {
        return activity.mDocumentsAdapter;
    }
}
