/*
 * Rotates or mirrors the current main video using a four-option grid, and lets the result replace
 * the main video. Clicking an option maps its position to an angle and a flip flag. The click
 * handler then builds an EpVideo with that rotation and hands it to EpEditor.exec, which reports
 * through an ExportProgressListener tied to the shared VideoEditManager. mRotatePath holds the
 * candidate result: applyRotateVideo promotes it to the main path, and onShow resets it. The
 * fragment reads and writes the hosting activity's main path, video view and mode.
 */
package app.ast.fragment.video;

import app.adapter.VideoRotateAdapter;

import app.ui.binding.ListLayoutBase;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;

import java.util.ArrayList;
import java.util.List;

import callback.ExportProgressListener;

import editor.VideoEditManager;

import manager.VideoEditManagerHolder;

import stark.common.basic.utils.WorkPathUtil;

public class VideoRotateFragment extends BaseEditVideoFragment<ListLayoutBase> {

    public static final int INDEX = 6;
    /**
     * Icons for the four options in click order, so list positions 0 to 3 match the cases of the
     * rotation switch.
     */
    private List<Integer> getImgData() {
        List<Integer> imgList = new ArrayList<>();
        imgList.add(R.drawable.tpxz);
        imgList.add(R.drawable.tpjx);
        imgList.add(R.drawable.tpxy);
        imgList.add(R.drawable.tpfz);
        return imgList;
    }

    /**
     * An empty value means no rotated result is pending; onShow resets it to "".
     */
    String mRotatePath;

    private VideoRotateAdapter mVideoRotateAdapter;

    public static VideoRotateFragment newInstance() {
        return new VideoRotateFragment();
    }

    public void applyRotateVideo() {
        // A result is committed and announced only if it is non-empty and differs from the current
        // main path. Otherwise the method just returns to the main screen.
        if (!TextUtils.isEmpty(mRotatePath) && !mRotatePath.equals(mVideoEditActivity.getMainPath())) {
            mVideoEditActivity.changeMainPath(mRotatePath, true);
            ToastUtils.showShort(R.string.save_video_success);
        }
        backToMain();
    }

    @Override
    public void backToMain() {
        // After a commit, mRotatePath equals the main path and is kept; a result that was never
        // committed is dropped here.
        if (!TextUtils.isEmpty(mRotatePath) && !mRotatePath.equals(mVideoEditActivity.getMainPath())) {
            mRotatePath = "";
        }
        mVideoEditActivity.mVideoView.setUp(mVideoEditActivity.getMainPath(), true, "");
        mVideoEditActivity.mVideoView.seekTo(1);
        mVideoEditActivity.mVideoView.startPlayLogic();
        mVideoEditActivity.mode = 0;
        mVideoEditActivity.showFunc();
    }

    @Override
    public void initView() {
        // Four columns, one for each rotation option.
        mDataBinding.rvRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        mVideoRotateAdapter = new VideoRotateAdapter(R.layout.item_transform, 0);
        mDataBinding.rvRecycler.setAdapter(mVideoRotateAdapter);
        mVideoRotateAdapter.setOnItemClickListener(this);
        mVideoRotateAdapter.setList(getImgData());
    }

    @Override
    public void initData() {
        onShow();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        mVideoRotateAdapter.selectedPosition = position;
        mVideoRotateAdapter.notifyDataSetChanged();
        VideoEditManager manager = VideoEditManagerHolder.manager;
        // These defaults apply when position is outside 0 to 3. Example: position 1 gives angle
        // 270 with no flip, and position 2 gives angle 0 with flip true.
        int angle = 0;
        boolean flip = false;
        // Position 2 mirrors the video instead of rotating it
        switch (position) {
            case 0:
                angle = 90;
                break;
            case 1:
                angle = 270;
                break;
            case 2:
                flip = true;
                break;
            case 3:
                angle = 180;
                break;
        }
        showDialog(getString(R.string.video_edit_rotate_ing, "0%"));
        String mainPath = mVideoEditActivity.getMainPath();
        VideoTaskCallback callback = new VideoTaskCallback(this, 2);
        EpVideo video = new EpVideo(mainPath);
        video.rotation(angle, flip);
        // The same outPath goes to both the output option and the progress listener.
        String outPath = WorkPathUtil.generateVideoFilePath(mainPath);
        EpEditor.exec(video, new EpEditor.OutputOption(outPath), new ExportProgressListener(manager, callback, outPath, 3));
    }

    @Override
    public void onShow() {
        mRotatePath = "";
        mVideoEditActivity.mode = 7;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_video_two;
    }
}
