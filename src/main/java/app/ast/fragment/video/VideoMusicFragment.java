/*
 * Shows a horizontal list of bundled music tracks and, on a click, mixes the chosen track into the
 * host's main video with EpEditor.music. saveToSDCard first copies the track's raw resource to a
 * temporary file. A second generated path becomes the mix output and is kept in mMusicPath.
 * applyMusicVideo promotes mMusicPath to the host's main path when it differs, and backToMain
 * drops an unapplied path and restarts main playback. onShow resets the selection, clears
 * mMusicPath and sets the host's mode to 3.
 */
package app.ast.fragment.video;

import adapter.MusicAdapter;

import app.ui.binding.RecyclerItemBaseBinding;

import VideoHandle.EpEditor;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.bean.MusicBean;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;

import app.ui.ImageItemProvider;

public class VideoMusicFragment extends BaseEditVideoFragment<RecyclerItemBaseBinding> {

    public static final int INDEX = 2;
    private List<MusicBean> mMusicBeanList;
    private MusicAdapter mMusicAdapter;
    String mMusicPath;
    /**
     * Index of the item currently flagged selected, reset to 0 by onShow.
     */
    private int tmpPos;

    /**
     * Read only in onItemClickCallback, where it decides voiceCount.
     */
    private boolean mClickClose = true;

    /**
     * Volume given to the video's own sound in EpEditor.music, recomputed on every click.
     */
    private float voiceCount = 0;


    /**
     * Builds nine entries. Each pairs a raw audio resource with the name at the same index of a
     * string array and with a cover drawable. None starts out selected.
     */
    private void getMusicData() {
        String[] musicName = getResources().getStringArray(2130903045);
        mMusicBeanList.add(new MusicBean(2131820545, musicName[0], 2131231065, false));
        mMusicBeanList.add(new MusicBean(2131820546, musicName[1], 2131231066, false));
        mMusicBeanList.add(new MusicBean(2131820547, musicName[2], 2131231067, false));
        mMusicBeanList.add(new MusicBean(2131820548, musicName[3], 2131231068, false));
        mMusicBeanList.add(new MusicBean(2131820549, musicName[4], 2131231069, false));
        mMusicBeanList.add(new MusicBean(2131820550, musicName[5], 2131230904, false));
        mMusicBeanList.add(new MusicBean(2131820551, musicName[6], 2131230905, false));
        mMusicBeanList.add(new MusicBean(2131820552, musicName[7], 2131230906, false));
        mMusicBeanList.add(new MusicBean(2131820553, musicName[8], 2131230907, false));
        mMusicAdapter.setList(mMusicBeanList);
    }

    public static VideoMusicFragment newInstance() {
        return new VideoMusicFragment();
    }

    /**
     * Copies a raw resource into a newly generated file under /appTmpVideo with an .mp4 extension.
     * The whole resource is collected in memory and then written in one call. Returns the new
     * path, or null if any IOException occurs.
     */
    private String saveToSDCard(int rawResId) {
        String savedPath;
        try {
            InputStream inputStream = getResources().openRawResource(rawResId);
            savedPath = FileUtil.generateFilePath("/appTmpVideo", ".mp4");

            FileOutputStream fos = new FileOutputStream(savedPath);

            // A 10-byte buffer means about 104,858 reads for a 1 MiB resource.
            byte[] bytes = new byte[10];
            int len;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            while ((len = inputStream.read(bytes)) != -1) {
                bos.write(bytes, 0, len);
            }

            fos.write(bos.toByteArray());
            bos.close();

            inputStream.close();
            fos.flush();
            fos.close();
        } catch (IOException e) {
            savedPath = null;
            e.printStackTrace();
        }

        return savedPath;
    }

    public static String getMusicPath(VideoMusicFragment videoMusicFragment) {
        return videoMusicFragment.mMusicPath;
    }

    /**
     * Replaces the host's main path only when a mix path exists and differs from the current one,
     * with a toast, and always ends in backToMain.
     */
    public void applyMusicVideo() {
        if (!TextUtils.isEmpty(mMusicPath)) {
            if (!mMusicPath.equals(mVideoEditActivity.getMainPath())) {
                mVideoEditActivity.changeMainPath(mMusicPath, true);
                ToastUtils.showShort(R.string.video_music_done);
            }
        }
        backToMain();
    }

    @Override
    public void backToMain() {
        // A mix path that differs from the main path, meaning it was never applied, is dropped
        // before the player is reset to the main video.
        if (!TextUtils.isEmpty(mMusicPath)) {
            if (!mMusicPath.equals(mVideoEditActivity.getMainPath())) {
                mMusicPath = "";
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
        return 2131558616;
    }

    @Override
    public void initView() {
        // The list and adapter exist only after this runs, so getMusicData and onShow depend on
        // initView having run first.
        mMusicBeanList = new ArrayList<>();
        mMusicPath = "";
        tmpPos = 0;
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mMusicAdapter = new MusicAdapter(1);
        mMusicAdapter.addItemProvider(new StkEmptyProvider(78));
        mMusicAdapter.addItemProvider(new ImageItemProvider(5));
        mDataBinding.recyclerView.setAdapter(mMusicAdapter);
        mMusicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Fills the adapter, then onShow resets the selection and the mode.
        getMusicData();
        onShow();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the selection flag from tmpPos to the clicked item. Unlike the filter panel, there
        // is no no-op entry: every position, the first included, starts a mix.
        mMusicAdapter.getItem(tmpPos).setSelected(false);
        mMusicAdapter.getItem(position).setSelected(true);
        tmpPos = position;
        mMusicAdapter.notifyDataSetChanged();

        if (mVideoEditActivity.mVideoView.isInPlayingState()) {
            mVideoEditActivity.mVideoView.onVideoPause();
        }
        showDialog(getString(R.string.video_music_progress) + "0%");
        //将音乐资源保存为临时文件
        String musicPath = saveToSDCard(mMusicAdapter.getItem(position).getMusicUrl());
        // The mix output gets its own generated path, separate from the temporary music copy, and
        // is stored where applyMusicVideo will read it.
        mMusicPath = FileUtil.generateFilePath("/appTmpVideo", ".mp4");
        // 1代表音效原声保留 0代表舍
        if (mClickClose)
            voiceCount = 1.0f;
        else voiceCount = 0;

        // The arguments are the input video, the music file, the output, the volume of the video's
        // sound and the music volume. Here the music volume is 1.5, above its original level. The
        // listener receives the temporary music path and this fragment.
        EpEditor.music(mVideoEditActivity.getMainPath(), musicPath, mMusicPath, voiceCount, 1.5f, new MediaEditorListener(0, musicPath, this));
    }

    @Override
    public void onClick(@NonNull View v) {
        // Rapid repeat clicks are ignored before the base handler runs.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        super.onClick(v);
        int id = v.getId();
    }

    @Override
    public void onShow() {
        // Guarded because the adapter exists only after initView. Item 0 is unflagged rather than
        // selected.
        if(mMusicAdapter != null) {
            mMusicAdapter.getItem(tmpPos).setSelected(false);
            tmpPos = 0;
            mMusicAdapter.notifyDataSetChanged();
        }
        mMusicPath = "";
        mVideoEditActivity.mode = 3;
    }
}
