/*
 * Shows a horizontal list of FFmpeg filter expressions and previews the chosen one by rendering
 * the host's main video through EpEditor into a new file. A click moves the selection mark, pauses
 * playback, opens a progress dialog and starts the export. Its listener and callback receive this
 * fragment. mFilterPath, reachable through the static accessors, holds the candidate result.
 * applyFilterVideo promotes that result to the host's main path, and backToMain drops an unapplied
 * one and restarts main playback. The host's mode is set to 2 by onShow and to 0 by backToMain.
 */
package app.ast.fragment.video;

import adapter.VideoFilterAdapter;

import app.ui.binding.RecyclerViewBaseBinding;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.bean.VideoFilterBean;

import java.util.ArrayList;
import java.util.List;

import manager.VideoEditManagerHolder;

import callback.ExportProgressListener;

import editor.VideoEditManager;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.utils.WorkPathUtil;

import app.ui.ImageItemProvider;

public class VideoFilterFragment extends BaseEditVideoFragment<RecyclerViewBaseBinding> {

    public static final int INDEX = 1;
    private List<VideoFilterBean> mVideoFilterBeanList;
    private VideoFilterAdapter mVideoFilterAdapter;
    String mFilterPath;
    /**
     * Index of the item currently flagged selected; it is cleared before the next item is flagged.
     */
    private int tmpPos;

    private void getFilterData() {
        String[] filterDes = getResources().getStringArray(2130903055);
        int normalResid = 2131231357;
        // The first entry carries an empty filter string and is the no-filter choice, which
        // onItemClickCallback handles at position 0 without running EpEditor.
        mVideoFilterBeanList.add(new VideoFilterBean("", filterDes[0], normalResid));
        mVideoFilterBeanList.add(new VideoFilterBean("lutyuv='u=128:v=128'", filterDes[1], 2131231354));
        mVideoFilterBeanList.add(new VideoFilterBean("lutyuv='y=2*val'", filterDes[3], 2131231356));
        mVideoFilterBeanList.add(new VideoFilterBean("gblur=sigma=2:steps=1:planes=1:sigmaV=1", filterDes[4], normalResid));
        mVideoFilterBeanList.add(new VideoFilterBean("unsharp", filterDes[5], 2131231358));
        mVideoFilterBeanList.add(new VideoFilterBean("lutyuv=y=gammaval(0.5)", filterDes[6], 2131231359));
        mVideoFilterBeanList.add(new VideoFilterBean("lutyuv=y='bitand(val, 128+64+32)'", filterDes[7], 2131231360));
        mVideoFilterAdapter.setList(mVideoFilterBeanList);
    }

    public static VideoFilterFragment newInstance() {
        return new VideoFilterFragment();
    }

    /**
     * Replaces the host's main path only when a result exists and differs from the current main
     * path, and shows a toast in that case. It always ends in backToMain.
     */
    public void applyFilterVideo() {
        if (!TextUtils.isEmpty(mFilterPath)) {
            if (!mFilterPath.equals(mVideoEditActivity.getMainPath())) {
                mVideoEditActivity.changeMainPath(mFilterPath, true);
                ToastUtils.showShort(R.string.video_filter_done);
            }
        }
        backToMain();
    }

    @Override
    public void backToMain() {
        // A result that differs from the main path, meaning it was never applied, is forgotten
        // here before the player is reset to the main video.
        if (!TextUtils.isEmpty(mFilterPath)) {
            if (!mFilterPath.equals(mVideoEditActivity.getMainPath())) {
                mFilterPath = "";
            }
        }

        mVideoEditActivity.mVideoView.setUp(mVideoEditActivity.getMainPath(), true, "");
        mVideoEditActivity.mVideoView.seekTo(1);
        mVideoEditActivity.mVideoView.startPlayLogic();
        mVideoEditActivity.mode = 0;
        mVideoEditActivity.showFunc();
    }

    @Override
    public int onCreate() {
        return 2131558615;
    }

    @Override
    public void initView() {
        // The list and adapter are created here, so getFilterData and onShow must run after
        // initView. tmpPos starts at 0, so the first click clears item 0's flag.
        mVideoFilterBeanList = new ArrayList<>();
        tmpPos = 0;
        mFilterPath = "";
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mVideoFilterAdapter = new VideoFilterAdapter(1);
        mVideoFilterAdapter.addItemProvider(new StkEmptyProvider(108));
        mVideoFilterAdapter.addItemProvider(new ImageItemProvider(8));
        mDataBinding.recyclerView.setAdapter(mVideoFilterAdapter);
        mVideoFilterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Fills the adapter first, then onShow resets the selection and sets the host's mode.
        getFilterData();
        onShow();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the selection flag from the previous item to the clicked one. For example,
        // clicking item 4 after item 2 clears item 2, flags item 4 and stores 4 in tmpPos.
        mVideoFilterAdapter.getItem(tmpPos).setSelected(false);
        mVideoFilterAdapter.getItem(position).setSelected(true);
        tmpPos = position;
        mVideoFilterAdapter.notifyDataSetChanged();
        // Position 0 is the empty filter: it clears any earlier result and simply replays the main
        // video, with no rendering or dialog.
        if (position == 0) {
            mFilterPath = "";
            mVideoEditActivity.mVideoView.setUp(mVideoEditActivity.getMainPath(), true, "");
            mVideoEditActivity.mVideoView.startPlayLogic();
            mVideoEditActivity.mVideoView.seekTo(1);
            return;
        }
        // Playback is paused before the export so the preview does not keep running while the
        // dialog is shown.
        if (mVideoEditActivity.mVideoView.isInPlayingState()) {
            mVideoEditActivity.mVideoView.onVideoPause();
        }
        showDialog(getString(R.string.video_filter_progress) + "0%");
        VideoEditManager editManager = VideoEditManagerHolder.manager;
        String mainPath = mVideoEditActivity.getMainPath();
        // The filter string of the clicked entry is handed to EpVideo.addFilter unchanged.
        String filters = mVideoFilterAdapter.getItem(position).getFilter();
        VideoTaskCallback taskCallback = new VideoTaskCallback(this, 0);
        // 给视频添加滤镜并输出到新文件
        EpVideo video = new EpVideo(mainPath);
        video.addFilter(filters);
        String outPath = WorkPathUtil.generateVideoFilePath(mainPath);
        // EpEditor writes to outPath. ExportProgressListener receives the shared VideoEditManager,
        // the task callback and that same path.
        EpEditor.exec(video, new EpEditor.OutputOption(outPath), new ExportProgressListener(editManager, taskCallback, outPath, 3));
    }

    @Override
    public void onShow() {
        // The null check covers calls made before initView has built the adapter. Item 0 is
        // unflagged here, not marked selected.
        if(mVideoFilterAdapter != null) {
            mVideoFilterAdapter.getItem(tmpPos).setSelected(false);
            tmpPos = 0;
            mVideoFilterAdapter.notifyDataSetChanged();
        }
        // Any pending result is discarded whenever the panel is shown.
        mFilterPath = "";
        mVideoEditActivity.mode = 2;
    }

    /**
     * Static accessors expose the package-private mFilterPath; applyFilterVideo and backToMain act
     * on whatever value was last stored.
     */
    public static String getFilterPath(VideoFilterFragment videoFilterFragment) {
        return videoFilterFragment.mFilterPath;
    }

    public static void setFilterPath(VideoFilterFragment videoFilterFragment, String filePath) {
        videoFilterFragment.mFilterPath = filePath;
    }
}
