/*
 * Hosts a video editor screen. It loads the video path from the launching intent into a looping
 * player and shows a seven-entry function grid. Tapping an entry swaps one editing fragment at a
 * time into the fl_fragment container, and each fragment is created once and then reused. The
 * public mode field decides where apply and back presses go: clickApply and onBackPressed forward
 * them to the fragment for the current mode, and only MODE_NONE lets back reach the default
 * behaviour. Saving copies the latest edited file out to app and public storage.
 */
package flc.ast.activity.edit;

import app.ui.MultiItemAdapter;

import app.ui.binding.VideoEditBinding;

import app.ui.ImageItemProvider;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.activity.SelectAlbumActivity;
import flc.ast.bean.VideoFuncBean;
import app.ast.fragment.video.BaseEditVideoFragment;
import app.ast.fragment.video.VideoFilterFragment;
import app.ast.fragment.video.VideoMusicFragment;
import app.ast.fragment.video.VideoRotateFragment;
import app.ast.fragment.video.VideoSpeedFragment;
import app.ast.fragment.video.VideoStickerFragment;
import app.ast.fragment.video.VideoTailorFragment;
import app.ast.fragment.video.VideoTextFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;

public class VideoEditActivity extends BaseAc<VideoEditBinding> implements View.OnClickListener, VideoAllCallBack {
    /**
     * Mode codes that clickApply and onBackPressed switch on; MODE_NONE, which is also the
     * starting value of mode, selects no fragment.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_TAILOR = 1;  // 裁剪
    public static final int MODE_FILTER = 2;  // 滤镜
    public static final int MODE_MUSIC = 3;   // 音乐
    public static final int MODE_SPEED = 4;   // 速度
    public static final int MODE_STICKER = 5; // 贴图
    public static final int MODE_TEXT = 6;    // 文字
    public static final int MODE_ROTATE = 7;  // 翻转

    /**
     * Current editing mode. Any value other than the seven MODE_ constants makes clickApply do
     * nothing and makes onBackPressed fall back to the default back handling.
     */
    public int mode = MODE_NONE;
    private MultiItemAdapter mVideoFuncAdapter;
    /**
     * Built lazily by getFuncData and then reused, so the adapter and any later call share this
     * one list.
     */
    private List<VideoFuncBean> mFuncItems;

    public StandardGSYVideoPlayer mVideoView;
    public StickerView mStickerView;
    public TextStickerView mTextStickerView;

    private VideoTailorFragment mVideoTailorFragment;
    private VideoFilterFragment mVideoFilterFragment;
    private VideoMusicFragment mVideoMusicFragment;
    private VideoSpeedFragment mVideoSpeedFragment;
    private VideoStickerFragment mVideoStickerFragment;
    private VideoTextFragment mVideoTextFragment;
    private VideoRotateFragment mVideoRotateFragment;

    /**
     * Path of the latest edit result. It starts as the intent's path extra, is replaced by
     * changeMainPath, and is the file that saveEditVideo copies out.
     */
    private String mEditVideoPath; // 用于各编辑之间主路径的传递
    public String mPlayVideo = ""; // 用于播放的视频路径

    /**
     * Sends the apply action to the fragment for the current mode; with MODE_NONE nothing happens.
     * The fragment field for that mode must already hold an instance, since its method is called
     * directly.
     */
    private void clickApply() {
        switch (mode) {
            case MODE_TAILOR:
                mVideoTailorFragment.applyTailorVideo();
                break;
            case MODE_FILTER:
                mVideoFilterFragment.applyFilterVideo();
                break;
            case MODE_MUSIC:
                mVideoMusicFragment.applyMusicVideo();
                break;
            case MODE_SPEED:
                mVideoSpeedFragment.applySpeedVideo();
                break;
            case MODE_STICKER:
                mVideoStickerFragment.applyStickerVideo();
                break;
            case MODE_TEXT:
                mVideoTextFragment.applyTextVideo();
                break;
            case MODE_ROTATE:
                mVideoRotateFragment.applyRotateVideo();
                break;
        }
    }

    /**
     * Returns the cached list when there is one. Otherwise it builds seven entries once, in
     * display order: filter, shear, text, music, flip, speed, sticker.
     */
    private List<VideoFuncBean> getFuncData() {
        List<VideoFuncBean> list = mFuncItems;
        if (list != null) return list;
        mFuncItems = new ArrayList<>();
        mFuncItems.add(new VideoFuncBean(VideoFuncBean.FUNC_FILTER, getString(R.string.video_edit_item_filter), R.drawable.aim2));
        mFuncItems
            .add(new VideoFuncBean(VideoFuncBean.FUNC_TAILOR, getString(R.string.video_edit_item_shear), R.drawable.aix));
        mFuncItems.add(new VideoFuncBean(VideoFuncBean.FUNC_TEXT, getString(R.string.video_edit_item_text), R.drawable.aiz));
        mFuncItems
            .add(new VideoFuncBean(VideoFuncBean.FUNC_MUSIC, getString(R.string.video_edit_item_music), R.drawable.aio));
        mFuncItems.add(new VideoFuncBean(VideoFuncBean.FUNC_ROTATE, getString(R.string.video_edit_item_flip), R.drawable.aip));
        mFuncItems.add(new VideoFuncBean(VideoFuncBean.FUNC_SPEED, getString(R.string.video_edit_item_speed), R.drawable.ais));
        mFuncItems
            .add(new VideoFuncBean(VideoFuncBean.FUNC_STICKER, getString(R.string.video_edit_item_sticker), R.drawable.ain));
        return mFuncItems;
    }

    // 保存/另存为视频到相册
    private void saveEditVideo() {
        // Example: a path ending in clip.mp4 gives the extension mp4, so the copy gets a .mp4 name
        // under /myRecord.
        String extension = FileUtils.getFileExtension(mEditVideoPath);
        String fileOut = FileUtil.generateFilePath("/myRecord", "." + extension);
        // The edited file is copied into the /myRecord path and also copied into public storage
        // through FileP2pUtil.
        FileUtils.copy(mEditVideoPath, fileOut);
        FileP2pUtil.copyPrivateVideoToPublic(mContext, mEditVideoPath);
        ToastUtils.showShort(R.string.video_vido_save_sa);
        // Broadcast action that tells listeners the history data changed after a save.
        sendBroadcast(new Intent("javac.broadcast.history.data.change"));
        // onBackPressed either returns the current mode's fragment to its main view or, with
        // MODE_NONE, runs the default back handling. finishToActivity then closes the activities
        // above SelectAlbumActivity and keeps that activity itself, because the flag is false.
        onBackPressed();
        ActivityUtils.finishToActivity(SelectAlbumActivity.class, false);
    }

    /**
     * Puts content into one binding view, hides two views and shows a third; showFunc reverses
     * exactly these three visibility changes.
     */
    private void showEdit(String content) {
        mDataBinding.j.setText(content);
        mDataBinding.f.setVisibility(View.GONE);
        mDataBinding.e.setVisibility(View.GONE);
        mDataBinding.d.setVisibility(View.VISIBLE);
    }

    /**
     * Null items are ignored. The edit layout is shown first, and then getFunc() is matched
     * against the literal codes 0 to 6, so any other code shows the edit layout without loading a
     * fragment.
     */
    private void showFragmentByFunc(VideoFuncBean item) {
        if (item == null) return;
        showEdit(item.getName());
        switch (item.getFunc()) {
            case 0: // 裁剪
                showTailorFragment();
                break;
            case 1: // 滤镜
                showFilterFragment();
                break;
            case 2: // 音乐
                showMusicFragment();
                break;
            case 3: // 速度
                showSpeedFragment();
                break;
            case 4: // 贴图
                showStickerFragment();
                break;
            case 5: // 文字
                showTextFragment();
                break;
            case 6: // 翻转
                showRotateFragment();
                break;
        }
    }

    // 显示裁剪视频fragment
    private void showTailorFragment() {
        // The first display creates the fragment, and later displays reuse it and call onShow
        // before it is put back, so a new instance never gets onShow from here. The six show
        // methods below follow the same pattern.
        if (mVideoTailorFragment == null) {
            mVideoTailorFragment = VideoTailorFragment.newInstance();
        } else {
            mVideoTailorFragment.onShow();
        }
        showFragment(mVideoTailorFragment);
    }

    // 显示滤镜fragment
    private void showFilterFragment() {
        if (mVideoFilterFragment == null) {
            mVideoFilterFragment = VideoFilterFragment.newInstance();
        } else {
            mVideoFilterFragment.onShow();
        }
        showFragment(mVideoFilterFragment);
    }

    // 显示音乐fragment
    private void showMusicFragment() {
        if (mVideoMusicFragment == null) {
            mVideoMusicFragment = VideoMusicFragment.newInstance();
        } else {
            mVideoMusicFragment.onShow();
        }
        showFragment(mVideoMusicFragment);
    }

    // 显示变速fragment
    private void showSpeedFragment() {
        if (mVideoSpeedFragment == null) {
            mVideoSpeedFragment = VideoSpeedFragment.newInstance();
        } else {
            mVideoSpeedFragment.onShow();
        }
        showFragment(mVideoSpeedFragment);
    }

    // 显示贴图fragment
    private void showStickerFragment() {
        if (mVideoStickerFragment == null) {
            mVideoStickerFragment = VideoStickerFragment.newInstance();
        } else {
            mVideoStickerFragment.onShow();
        }
        showFragment(mVideoStickerFragment);
    }

    // 显示文字fragment
    private void showTextFragment() {
        if (mVideoTextFragment == null) {
            mVideoTextFragment = VideoTextFragment.newInstance();
        } else {
            mVideoTextFragment.onShow();
        }
        showFragment(mVideoTextFragment);
    }

    // 显示旋转fragment
    private void showRotateFragment() {
        if (mVideoRotateFragment == null) {
            mVideoRotateFragment = VideoRotateFragment.newInstance();
        } else {
            mVideoRotateFragment.onShow();
        }
        showFragment(mVideoRotateFragment);
    }

    // 显示各功能fragment
    private void showFragment(BaseEditVideoFragment baseEditVideoFragment) {
        FragmentManager fm = getSupportFragmentManager();
        // replace removes whatever editing fragment is in fl_fragment, so at most one is attached
        // at a time. The instance stays in its field and can be replaced back in later.
        fm.beginTransaction().replace(R.id.fl_fragment, baseEditVideoFragment, null).commit();
    }

    /**
     * The extra key "path" must match the key that initView reads.
     */
    public static void start(Context context, String videoPath) {
        Intent intent = IntentUtil.getIntent(context, VideoEditActivity.class);
        intent.putExtra("path", videoPath);
        context.startActivity(intent);
    }

    /**
     * 修改被编辑视频
     *
     * @param newMainPath 新的prepare path
     */
    public void changeMainPath(String newMainPath, boolean isSave) {
        // Empty paths and the path already loaded are ignored, so the player only restarts on a
        // real change. mEditVideoPath must not be null here, because equals is called on it.
        if (!TextUtils.isEmpty(newMainPath) && !mEditVideoPath.equals(newMainPath)) {
            mEditVideoPath = newMainPath;
            // Loads the new file, seeks to position 1 and starts playback, the same setup initView
            // uses.
            mVideoView.setUp(newMainPath, true, "");
            mVideoView.seekTo(1);
            mVideoView.startPlayLogic();
        }
    }

    public String getMainPath() {
        return mEditVideoPath;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_edit;
    }

    @Override
    public void initView() {
        // 初始化view
        mEditVideoPath = getIntent().getStringExtra("path");
        // The player and the two sticker views are kept in public fields so they are reachable
        // outside this class.
        mVideoView = mDataBinding.l;
        mStickerView = mDataBinding.h;
        mTextStickerView = mDataBinding.k;
        mVideoView.setUp(mEditVideoPath, true, "");
        mVideoView.seekTo(1);
        // The player's own back and fullscreen controls are hidden, and the activity provides its
        // own back handling.
        mVideoView.getBackButton().setVisibility(View.GONE);
        mVideoView.getFullscreenButton().setVisibility(View.GONE);
        mVideoView.setLooping(true);
        mVideoView.startPlayLogic();
        // 设置监听
        mDataBinding.i.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.a.setOnClickListener(this);
        mDataBinding.b.setOnClickListener(this);
        // 初始化data
        mDataBinding.g.setLayoutManager(new GridLayoutManager(mContext, 7));
        mVideoFuncAdapter = new MultiItemAdapter(6);
        mVideoFuncAdapter.addItemProvider(new StkEmptyProvider<>(50));
        mVideoFuncAdapter.addItemProvider(new ImageItemProvider(9));
        mDataBinding.g.setAdapter(mVideoFuncAdapter);
        mVideoFuncAdapter.setList(getFuncData());
        // This activity is the item click listener; onItemClickCallback turns a tap into a
        // fragment switch.
        mVideoFuncAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // In an editing mode, back goes to that fragment's backToMain instead of leaving. Only
        // MODE_NONE or an unknown mode runs the default back behaviour.
        switch (mode) {
            case MODE_TAILOR:
                mVideoTailorFragment.backToMain();
                break;
            case MODE_FILTER:
                mVideoFilterFragment.backToMain();
                break;
            case MODE_MUSIC:
                mVideoMusicFragment.backToMain();
                break;
            case MODE_SPEED:
                mVideoSpeedFragment.backToMain();
                break;
            case MODE_STICKER:
                mVideoStickerFragment.backToMain();
                break;
            case MODE_TEXT:
                mVideoTextFragment.backToMain();
                break;
            case MODE_ROTATE:
                mVideoRotateFragment.backToMain();
                break;
            default:
                super.onBackPressed();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // cml_save applies the current mode's edit and back_to_main_Iv acts like a back press.
        // iv_back finishes the activity outright and skips the mode dispatch in onBackPressed.
        if (id == R.id.cml_save) { // 继续编辑
            clickApply();
        } else if (id == R.id.back_to_main_Iv) { // 退出编辑
            onBackPressed();
        } else if (id == R.id.iv_back) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped item is cast to VideoFuncBean, since getFuncData fills the list only with
        // such items.
        showFragmentByFunc((VideoFuncBean) mVideoFuncAdapter.getItem(position));
    }

    // 隐藏编辑项
    public void showFunc() {
        // Undoes showEdit: the view shown there is hidden again and the two views it hid are shown
        // again.
        mDataBinding.d.setVisibility(View.GONE);
        mDataBinding.f.setVisibility(View.VISIBLE);
        mDataBinding.e.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the appTmpVideo folder under the app's internal files path, then pauses the
        // player only if it is playing and releases it.
        FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/appTmpVideo");
        if (mVideoView.isInPlayingState()) {
            mVideoView.onVideoPause();
        }
        mVideoView.release();
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
    }

    @Override
    public void onClickStop(String url, Object... objects) {
    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickResume(String url, Object... objects) {
    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {
    }

    @Override
    public void onClickBlank(String url, Object... objects) {
    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    public void onComplete(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // A playback error shows a toast and then acts as a back press, so inside a mode it only
        // returns that fragment to its main view.
        ToastUtils.showShort(getString(R.string.video_play_error));
        onBackPressed();
    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {
    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {
    }

    @Override
    public void onClickCallback(View viewName) {
        int id = viewName.getId();
        // Only a view with the id title_video_view_save is handled, and it triggers saveEditVideo.
        if (id == R.id.title_video_view_save) { // 保存
            saveEditVideo();
        }
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pause is skipped when the player is not in a playing state.
        if (mVideoView.isInPlayingState()) {
            mVideoView.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts playback from position 1 rather than from where it paused.
        mVideoView.seekTo(1);
        mVideoView.startPlayLogic();
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns empty creation extras for default view models.
        return CreationExtras.Empty.INSTANCE;
    }
}
