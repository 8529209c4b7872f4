/*
 * Lets the user pick up to a set number of photos or videos from a grid and then either opens the
 * first pick in an editing screen or broadcasts every pick back, chosen by an entry mode. start
 * packs the type, mode and count into the intent. initView reads them back and wires a
 * three-column grid and a horizontal strip of chosen items, and initData starts the album load
 * behind a loading dialog. Both views follow mSelList, an ordered list of file paths: grid taps
 * add or remove paths and refresh the strip, and strip delete taps clear the matching grid check.
 * The start button needs at least one path before it dispatches.
 */
package flc.ast.activity;

import app.adapter.AlbumAdapter;
import app.adapter.VideoAdapter;

import app.ui.binding.BaseRecycleBinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.activity.edit.PicEditActivity;
import flc.ast.activity.edit.VideoEditActivity;
import flc.ast.activity.edit.VideoGifActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import picedit.PicEditTool;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

import task.AlbumLoadTask;

public class SelectAlbumActivity extends BaseAc<BaseRecycleBinding> {

    /**
     * Grid of loaded media entries, whose checked flags are set and cleared together with changes
     * to mSelList.
     */
    private AlbumAdapter mAlbumAdapter;
    /**
     * Horizontal strip of chosen paths with a delete button on each item; duration display follows
     * the media type.
     */
    private VideoAdapter mAlbumChildAdapter;
    /**
     * Chosen file paths in tap order. Most modes open only the first entry, and the list's size is
     * capped by mMaxSelNum.
     */
    private List<String> mSelList;

    private int mEnterClassify;
    /**
     * Selection cap from the count extra. When the extra is missing it is -1, so the size check in
     * onItemClickCallback never passes and no item can be chosen.
     */
    private int mMaxSelNum;
    private boolean mVideoType;

    /**
     * Static accessor that returns the private flag of the activity it is given.
     */
    public static boolean isVideoType(SelectAlbumActivity activity) {
        return activity.mVideoType;
    }

    public static AlbumAdapter getAlbumAdapter(SelectAlbumActivity activity) {
        return activity.mAlbumAdapter;
    }

    /**
     * Launching through here keeps the three extras under the keys initView reads: type, mode and
     * count.
     */
    public static void start(Context context, boolean isVideo, int mode, int count) {
        Intent intent = IntentUtil.getIntent(context, SelectAlbumActivity.class);
        intent.putExtra("type", isVideo);
        intent.putExtra("mode", mode);
        intent.putExtra("count", count);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.ac_select_album;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.headerLayout);

        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.startImage.setOnClickListener(this);

        // Defaults are image mode when type is absent, and -1 for mode and count; no switch case
        // matches a mode of -1.
        mVideoType = getIntent().getBooleanExtra("type", false);
        mEnterClassify = getIntent().getIntExtra("mode", -1);
        mMaxSelNum = getIntent().getIntExtra("count", -1);
        mSelList = new ArrayList<>();

        mDataBinding.secondaryList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAlbumAdapter = new AlbumAdapter();
        mAlbumAdapter.videoType = mVideoType;
        mDataBinding.secondaryList.setAdapter(mAlbumAdapter);
        mAlbumAdapter.setOnItemClickListener(this);

        mDataBinding.primaryList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mAlbumChildAdapter = new VideoAdapter(R.layout.item_select_video, 0);
        mAlbumChildAdapter.showDuration = mVideoType;
        mDataBinding.primaryList.setAdapter(mAlbumChildAdapter);
        mAlbumChildAdapter.addChildClickViewIds(R.id.delImage);
        mAlbumChildAdapter.setOnItemChildClickListener(this);
        // The strip starts out showing the same, still empty, list object that later taps fill.
        mAlbumChildAdapter.setList(mSelList);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClick(View v) {
        // A tap that comes too soon after the previous one is dropped before any view check.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.backImage) {
            onBackPressed();
        } else {
            // Views other than back, such as the start button, go to the base handler.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.startImage) {
            // An empty selection only shows a hint, and nothing opens.
            if (!CollectionUtils.isEmpty(mSelList)) {
                chooseFile2Detail();
            } else {
                ToastUtils.showShort(R.string.select_less_msg);
            }
        }
    }

    private void getData() {
        // The dialog is shown before the task starts, and the task is handed this activity.
        showDialog(getString(R.string.loading_hint));
        RxUtil.create(new AlbumLoadTask(this));
    }

    // The entry mode decides which screen the first selected file opens in
    private void chooseFile2Detail() {
        // Modes 1 and 2 open the first path in video screens, 3 and 5 to 14 open it in the picture
        // editor with a given tool, and mode 4 returns all paths. A mode with no case, such as 11
        // or -1, does nothing.
        switch (mEnterClassify) {
            case 1:
                VideoEditActivity.start(mContext, mSelList.get(0));
                break;
            case 2:
                VideoGifActivity.start(mContext, mSelList.get(0));
                break;
            case 3:
                PicEditActivity.start(mContext, mSelList.get(0), PicEditTool.MAIN);
                break;
            case 4:
                // Mode 4 sends every chosen path in a broadcast and then closes this screen. The
                // cast holds because initView creates mSelList as an ArrayList.
                Intent intent = new Intent("javac.broadcast.pic.level");
                intent.putStringArrayListExtra("data", (ArrayList<String>) mSelList);
                sendBroadcast(intent);
                onBackPressed();
                break;
            case 5:
                PicEditActivity.start(mContext, mSelList.get(0), PicEditTool.FILTER);
                break;
            case 6:
                PicEditActivity.start(mContext, mSelList.get(0), PicEditTool.ROTATE);
                break;
            case 7:
                PicEditActivity.start(mContext, mSelList.get(0), PicEditTool.CROP);
                break;
            case 8:
                PicEditActivity.start(mContext, mSelList.get(0), PicEditTool.COLOR_TUNE);
                break;
            case 9:
                PicEditActivity.start(mContext, mSelList.get(0), PicEditTool.ADD_TEXT);
                break;
            case 10:
                PicEditActivity.start(mContext, mSelList.get(0), PicEditTool.STICKER);
                break;
            case 12:
                PicEditActivity.start(mContext, mSelList.get(0), PicEditTool.MOSAIC);
                break;
            case 13:
                PicEditActivity.start(mContext, mSelList.get(0), PicEditTool.ENHANCE);
                break;
            case 14:
                PicEditActivity.start(mContext, mSelList.get(0), PicEditTool.LEVEL);
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof AlbumAdapter) {
            // Tapping a checked grid item deselects it; tapping an unchecked one selects it only
            // while room remains.
            if (mAlbumAdapter.getItem(position).isChecked()) {
                mAlbumAdapter.getItem(position).setChecked(false);
                // Removing through the iterator drops every entry equal to the tapped path,
                // duplicates included, without a ConcurrentModificationException.
                Iterator<String> it = mSelList.iterator();
                while (it.hasNext()) {
                    String item = it.next();
                    if (mAlbumAdapter.getItem(position).getPath().equals(item)) {
                        it.remove();
                    }
                }
                mAlbumAdapter.notifyDataSetChanged();
                mAlbumChildAdapter.setList(mSelList);
                mAlbumChildAdapter.notifyDataSetChanged();
                // The title shows count over cap: with 2 chosen and a cap of 9 it reads the
                // selected label, then 2/9, then the unit.
                mDataBinding.titleText.setText(getString(R.string.already_selected_str) + mSelList.size() + "/" + mMaxSelNum + getString(R.string.unit_zhan));
            } else {
                // With a cap of 3 and 3 already chosen, 3 < 3 fails, so the cap toast shows and no
                // check flag changes.
                if (mSelList.size() < mMaxSelNum) {
                    mAlbumAdapter.getItem(position).setChecked(true);
                    mSelList.add(mAlbumAdapter.getItem(position).getPath());
                    mAlbumAdapter.notifyDataSetChanged();
                    mAlbumChildAdapter.setList(mSelList);
                    mAlbumChildAdapter.notifyDataSetChanged();
                    mDataBinding.titleText.setText(getString(R.string.already_selected_str) + mSelList.size() + "/" + mMaxSelNum + getString(R.string.unit_zhan));
                } else {
                    ToastUtils.showShort(getString(R.string.maximum_numbers_msg) + mMaxSelNum + getString(R.string.zhang));
                }
            }
            // The selected-items area is shown only while at least one path is chosen.
            mDataBinding.contentLayout.setVisibility(mSelList.size() != 0 ? View.VISIBLE : View.GONE);
        } else if (adapter instanceof VideoAdapter) {
            switch (view.getId()) {
                case R.id.delImage:
                    // Clears the grid check of the item matching the removed strip entry. The
                    // strip path is read once before anything is removed.
                    String delPath = (String) mAlbumChildAdapter.getItem(position);
                    // Only checked entries are compared, and the loop stops at the first match, so
                    // each delete clears at most one grid item.
                    for (SelectMediaEntity i : mAlbumAdapter.getData()) {
                        if (i.isChecked()) {
                            if (delPath.equals(i.getPath())) {
                                i.setChecked(false);
                                // If mSelList and the strip data are one list, the remove below
                                // already updates the strip, so only one entry is dropped.
                                if (!mSelList.isEmpty())
                                    mSelList.remove(i.getPath());
                                if (mAlbumChildAdapter.getData() != mSelList && !mAlbumChildAdapter.getData().isEmpty())
                                    mAlbumChildAdapter.remove(position);
                                mAlbumChildAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    // The grid and title refresh even when no checked entry matched, in which case
                    // nothing was removed.
                    mAlbumAdapter.notifyDataSetChanged();
                    mDataBinding.contentLayout.setVisibility(mSelList.size() != 0 ? View.VISIBLE : View.GONE);
                    mDataBinding.titleText.setText(getString(R.string.already_selected_str) + mSelList.size() + "/" + mMaxSelNum + getString(R.string.unit_zhan));
                    break;
            }
        }
    }
}
