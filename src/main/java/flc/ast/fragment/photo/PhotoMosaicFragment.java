/*
 * Lets the user paint a mosaic pattern over the picture on the editing activity's shared
 * MosaicPaintView. initView borrows that view, fills a horizontal list with the pattern paths
 * found in the mosaic asset folder, and sets up a 0–10 seek bar and the brush and eraser buttons.
 * It then calls onShow, which runs on each display to put the activity into this tool's mode,
 * return the controls to brush mode and load the first pattern. applyMosaicImage shows a progress
 * dialog before starting a MosaicApplyCallback. backToMain returns the activity to mode 0 and
 * hides and resets the paint view.
 */
package flc.ast.fragment.photo;

import flc.ast.R;

import imgedit.binding.ImageRecyclerTextBinding;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import asset.image.MosaicAdapter;

import com.valtaza.imgedit.view.MosaicPaintView;

import java.util.List;

import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoMosaicFragment extends BaseEditFragment<ImageRecyclerTextBinding> {

    public static final String TAG = PhotoMosaicFragment.class.getName();
    /**
     * Written into the activity's mode field by onShow; backToMain sets that field back to 0.
     */
    public static final int INDEX = 9;
    private static final String ASSET_MOSAIC_DIR = "mosaic";

    private MosaicPaintView mPaintView;
    private MosaicAdapter mAdapter;

    /**
     * Reaches the paint view only in onShow. setPaintWidth just stores it, so a new value takes
     * effect on the view at the next onShow unless the caller also sets it on the view.
     */
    private int paintWidth = 5;

    private void initMosaicImgListView() {
        mDataBinding.recyclerView.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter, its click listener and its asset list are built once and kept across later
        // initView calls. Only the reattachment below repeats, so the list is not read from the
        // assets again.
        if (mAdapter == null) {
            mAdapter = new MosaicAdapter();
            mAdapter.setOnItemClickListener(new MultiEditListener(this));
            List<String> assetPaths = loadDatas();
            mAdapter.setNewInstance(assetPaths);
        }
        mDataBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initSeekBar() {
        mDataBinding.seekBar.setMax(10);
        mDataBinding.seekBar.setProgress(0);
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
    }

    private List<String> loadDatas() {
        // These paths become the adapter items, and item 0 is the one onShow passes to
        // setMosaicBitmap.
        return AssetUtil.getFilePathsWithAssetPrefix(getContext(), ASSET_MOSAIC_DIR);
    }

    private void setMosaicBitmap(String assetPath) {
        RxUtil.create(new MosaicLoadCallback(this, assetPath));
    }

    /**
     * Static accessors let code that holds a fragment reference read or change these private
     * fields.
     */
    public static MosaicPaintView getPaintView(PhotoMosaicFragment fragment) {
        return fragment.mPaintView;
    }

    public static MosaicAdapter getAdapter(PhotoMosaicFragment fragment) {
        return fragment.mAdapter;
    }

    public static void setPaintWidth(PhotoMosaicFragment fragment, int width) {
        fragment.paintWidth = width;
    }

    public static int getPaintWidth(PhotoMosaicFragment fragment) {
        return fragment.paintWidth;
    }

    public static void invokeSetMosaicBitmap(PhotoMosaicFragment fragment, String assetPath) {
        fragment.setMosaicBitmap(assetPath);
    }

    public static PhotoMosaicFragment newInstance() {
        return new PhotoMosaicFragment();
    }

    public void applyMosaicImage() {
        showDialog(getString(R.string.edit_handling));
        RxUtil.create(new MosaicApplyCallback(this));
    }

    @Override
    public void backToMain() {
        // Mode 0 marks that no tool is active. The shared paint view is hidden and reset before
        // the activity shows its function menu again.
        mImgEditActivity.mode = 0;
        mImgEditActivity.mImgView.setVisibility(View.VISIBLE);
        mPaintView.setVisibility(View.GONE);
        mPaintView.reset();
        mImgEditActivity.showFunc();
    }

    @Override
    public void initView() {
        // Must be taken from the activity before onShow runs at the end of this method, since
        // onShow and the button handler both call into it.
        mPaintView = mImgEditActivity.mMosaicPaintView;

        initMosaicImgListView();
        initSeekBar();

        mDataBinding.brushButton.setSelected(true);
        mDataBinding.brushButton.setOnClickListener(this);
        mDataBinding.eraserButton.setOnClickListener(this);

        onShow();
    }

    @Override
    public void initData() {}

    @Override
    public int onCreate() {
        return 2131558590;
    }

    @Override
    public void onClick(View v) {
        // The buttons are told apart by reference. The eraser branch also hides the width seek bar
        // and the pattern list and shows the eraser panel instead.
        if (v == mDataBinding.brushButton) {
            mDataBinding.brushButton.setSelected(true);
            mDataBinding.eraserButton.setSelected(false);
            mDataBinding.brushPanel.setVisibility(View.VISIBLE);
            mDataBinding.seekBar.setVisibility(View.VISIBLE);
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            mDataBinding.eraserPanel.setVisibility(View.GONE);
            mPaintView.setEraser(false);
        } else if (v == mDataBinding.eraserButton) {
            mDataBinding.brushButton.setSelected(false);
            mDataBinding.eraserButton.setSelected(true);
            mDataBinding.brushPanel.setVisibility(View.GONE);
            mDataBinding.seekBar.setVisibility(View.GONE);
            mDataBinding.recyclerView.setVisibility(View.GONE);
            mDataBinding.eraserPanel.setVisibility(View.VISIBLE);
            mPaintView.setEraser(true);
        }
    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mPaintView.setVisibility(View.VISIBLE);
        mDataBinding.brushButton.setSelected(true);
        mDataBinding.eraserButton.setSelected(false);
        mDataBinding.brushPanel.setVisibility(View.VISIBLE);
        mDataBinding.seekBar.setVisibility(View.VISIBLE);
        mDataBinding.recyclerView.setVisibility(View.VISIBLE);
        mDataBinding.eraserPanel.setVisibility(View.GONE);
        mPaintView.setWidth(paintWidth);
        mPaintView.setEraser(false);
        if (mAdapter != null) {
            // The adapter is only notified when the highlight actually moves. The first pattern is
            // still loaded on every display, so the paint view starts with item 0 whatever was
            // picked last time.
            if (mAdapter.selectedIndex != 0) {
                mAdapter.selectedIndex = 0;
                mAdapter.notifyDataSetChanged();
            }
            setMosaicBitmap(mAdapter.getItem(0));
        }
    }
}
