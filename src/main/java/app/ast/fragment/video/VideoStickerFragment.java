/*
 * Overlays a chosen image sticker on the main video. A six-column grid lists twelve StickerBean
 * drawables. Each click records the drawable in selectStickerIcon and adds its bitmap to the
 * StickerView owned by the activity; onShow makes that view visible and backToMain hides it.
 * onShow also captures the video's current width and height and attaches a
 * StickerTextLayoutListener to the video view. applyStickerVideo refuses to run until a sticker
 * has been picked, then pauses playback, shows a progress dialog and starts a
 * StickerRenderCallback through RxUtil.
 */
package app.ast.fragment.video;

import app.adapter.ListMultiAdapter;

import app.ui.binding.RecyclerViewBase;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.view.StickerView;

import flc.ast.R;
import flc.ast.bean.StickerBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import com.valtaza.imgedit.view.StickerItem;


import app.ui.ImageItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.utils.RxUtil;

public class VideoStickerFragment extends BaseEditVideoFragment<RecyclerViewBase> {

    public static final int INDEX = 4;
    
    private List<StickerBean> mStickerBeanList;
    private ListMultiAdapter mVideoStickerAdapter;
    /**
     * The video size is read in onShow. These fields, like mStickerView, item and rotateAngle, are
     * package-private, so other classes in this package can reach them.
     */
    int videoWidth;
    int videoHeight;
    StickerView mStickerView;
    Integer selectStickerIcon;
    StickerItem item;
    float rotateAngle;

    /**
     * Copies a drawable resource to a PNG in the app's files directory, named by the current
     * millisecond timestamp, and returns that path. The drawable must be a BitmapDrawable, or the
     * cast throws. PNG is lossless, so the quality value 100 has no effect. The catch prints the
     * trace and still returns the computed path.
     */
    String getDrawableUrl(Context context, int drawableId) {
        Bitmap bitmap = ((BitmapDrawable) context.getResources().getDrawable(drawableId)).getBitmap();
        String fileName = System.currentTimeMillis() + ".png";
        String filePath = context.getFilesDir() + File.separator + fileName;
        try {
            OutputStream stream = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
            return filePath;
        } catch (Exception e) {
            e.printStackTrace();
            return filePath;
        }
    }

    /**
     * Must run after initView, which creates both the list and the adapter.
     */
    private void getStickerData() {
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_biaoqing1));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_biaoqing2));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_biaoqing3));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_biaoqing4));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_biaoqing5));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_biaoqing6));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_biaoqing7));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_biaoqing8));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_biaoqing9));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_biaoqing10));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_biaoqing11));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_biaoqing12));
        mVideoStickerAdapter.setList(mStickerBeanList);
    }

    public static VideoStickerFragment newInstance() {
        return new VideoStickerFragment();
    }

    public void applyStickerVideo() {
        // Null means nothing has been clicked yet; a value of 0 is also treated as no sticker.
        if (selectStickerIcon == null || selectStickerIcon == 0) {
            ToastUtils.showShort(R.string.video_edit_sticker_please);
        } else {
            if (mVideoEditActivity.mVideoView.isInPlayingState()) {
                mVideoEditActivity.mVideoView.onVideoPause();
            }
            showDialog(getString(R.string.video_edit_sticker) + "0%");
            RxUtil.create(new StickerRenderCallback(this));
        }
    }

    @Override
    public void backToMain() {
        mVideoEditActivity.mVideoView.setUp(mVideoEditActivity.getMainPath(), true, "");
        mVideoEditActivity.mVideoView.seekTo(1);
        mVideoEditActivity.mVideoView.startPlayLogic();
        mVideoEditActivity.mode = 0;
        // Hides the shared sticker view that onShow made visible.
        mStickerView.setVisibility(View.GONE);
        mVideoEditActivity.showFunc();
    }

    @Override
    public void initView() {
        // Reuses the activity's StickerView rather than a view from this fragment's layout.
        mStickerView = mVideoEditActivity.mStickerView;
        mStickerBeanList = new ArrayList<>();
        mDataBinding.rvRecycler.setLayoutManager(new GridLayoutManager(mContext, 6));
        mVideoStickerAdapter = new ListMultiAdapter(6);
        mVideoStickerAdapter.addItemProvider(new StkEmptyProvider<>(58));
        mVideoStickerAdapter.addItemProvider(new ImageItemProvider(6));
        mDataBinding.rvRecycler.setAdapter(mVideoStickerAdapter);
        mVideoStickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getStickerData();
        onShow();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectStickerIcon = ((StickerBean) mVideoStickerAdapter.getItem(position)).getStickerIcon();
        // Each click adds another bitmap to the view, while selectStickerIcon keeps only the
        // latest drawable.
        mStickerView.addBitmap(BitmapFactory.decodeResource(getResources(), selectStickerIcon));
    }

    @Override
    public void onShow() {
        mStickerView.setVisibility(View.VISIBLE);
        videoHeight = mVideoEditActivity.mVideoView.getCurrentVideoHeight();
        videoWidth = mVideoEditActivity.mVideoView.getCurrentVideoWidth();
        // The text fragment uses the same listener class, passing 1 where this fragment passes 0.
        mVideoEditActivity.mVideoView.addOnLayoutChangeListener(new StickerTextLayoutListener(this, 0));
        mVideoEditActivity.mode = 5;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_video_four;
    }
}
