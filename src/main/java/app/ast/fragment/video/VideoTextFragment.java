/*
 * Draws user text in a chosen color over the main video. The activity's TextStickerView shows the
 * text: tapping imageView copies the edit box into it, and a six-column grid of twelve ColorBean
 * entries sets its color. tmpPos tracks the one selected entry. onShow resets the selection and
 * the text color to the first entry, black, shows the text view, records the video size and
 * attaches a StickerTextLayoutListener. backToMain clears the selection and hides the keyboard and
 * the text view. applyTextVideo hides the help box and starts a TextBitmapCallback through RxUtil.
 */
package app.ast.fragment.video;

import app.ui.binding.EditListBlockBinding;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.view.TextStickerView;

import flc.ast.R;
import flc.ast.bean.ColorBean;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ListMultiAdapter;

import app.ui.ImageItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.utils.RxUtil;

public class VideoTextFragment extends BaseEditVideoFragment<EditListBlockBinding> {

    public static final int INDEX = 5;
    
    TextStickerView mTextStickerView;
    /**
     * Index of the selected color. Every change first clears the flag at the old index, so at most
     * one entry is marked.
     */
    private int tmpPos;
    private List<ColorBean> mColorBeanList;
    private ListMultiAdapter mColorAdapter;
    int videoWidth;
    int videoHeight;
    private InputMethodManager imm;

    private void getColorData() {
        this.mColorBeanList.add(new ColorBean("#000000"));
        this.mColorBeanList.add(new ColorBean("#FFFFFF"));
        this.mColorBeanList.add(new ColorBean("#E12D2D"));
        this.mColorBeanList.add(new ColorBean("#FFA8A8"));
        this.mColorBeanList.add(new ColorBean("#FFB652"));
        this.mColorBeanList.add(new ColorBean("#FFF62C"));
        this.mColorBeanList.add(new ColorBean("#79BA56"));
        this.mColorBeanList.add(new ColorBean("#35B9B0"));
        this.mColorBeanList.add(new ColorBean("#3F68BC"));
        this.mColorBeanList.add(new ColorBean("#9F45F1"));
        this.mColorBeanList.add(new ColorBean("#E85C90"));
        this.mColorBeanList.add(new ColorBean("#C0C0C0"));
        // tmpPos is 0 here, so the first color, black, starts out selected.
        this.mColorBeanList.get(this.tmpPos).setSelected(true);
        this.mColorAdapter.setList(this.mColorBeanList);
    }

    public static VideoTextFragment newInstance() {
        return new VideoTextFragment();
    }

    public void applyTextVideo() {
        if (mVideoEditActivity.mVideoView.isInPlayingState()) {
            mVideoEditActivity.mVideoView.onVideoPause();
        }
        showDialog(getString(R.string.video_edit_text) + "0%");
        // The help box is switched off before the render task starts, so TextBitmapCallback works
        // with the view without it.
        mTextStickerView.setShowHelpBox(false);
        RxUtil.create(new TextBitmapCallback(this));
    }

    @Override
    public void backToMain() {
        // Clearing the flag at tmpPos before leaving lets onShow mark entry 0 on the next visit
        // without a second entry staying selected. Example: leave with entry 4 selected and come
        // back, and only entry 0 is marked.
        mColorAdapter.getItem(tmpPos).setSelected(false);
        hideInput();
        mVideoEditActivity.mVideoView.setUp(mVideoEditActivity.getMainPath(), true, "");
        mVideoEditActivity.mVideoView.seekTo(1);
        mVideoEditActivity.mVideoView.startPlayLogic();
        mVideoEditActivity.mode = 0;
        mTextStickerView.setVisibility(View.GONE);
        mVideoEditActivity.showFunc();
    }

    @Override
    public void initView() {
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mTextStickerView = mVideoEditActivity.mTextStickerView;
        mColorBeanList = new ArrayList<>();
        tmpPos = 0;
        mDataBinding.imageView.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 6));
        mColorAdapter = new ListMultiAdapter(6);
        mColorAdapter.addItemProvider(new StkEmptyProvider<>(44));
        mColorAdapter.addItemProvider(new ImageItemProvider(2));
        mDataBinding.recyclerView.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getColorData();
        onShow();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Order matters: the old entry is cleared before tmpPos moves, so clicking the already
        // selected entry leaves it selected.
        this.mColorAdapter.getItem(this.tmpPos).setSelected(false);
        this.mColorAdapter.getItem(position).setSelected(true);
        this.tmpPos = position;
        this.mColorAdapter.notifyDataSetChanged();
        mTextStickerView.setTextColor(Color.parseColor(((ColorBean) this.mColorAdapter.getItem(position)).getColor()));
    }

    @Override
    public void onShow() {
        // The adapter is null before initView runs. When initData calls onShow, getColorData has
        // already filled the adapter.
        if (this.mColorAdapter != null) {
            this.tmpPos = 0;
            this.mColorAdapter.getItem(0).setSelected(true);
            this.mColorAdapter.notifyDataSetChanged();
        }
        videoHeight = this.mVideoEditActivity.mVideoView.getCurrentVideoHeight();
        videoWidth = this.mVideoEditActivity.mVideoView.getCurrentVideoWidth();
        mTextStickerView.setVisibility(View.VISIBLE);
        mVideoEditActivity.mVideoView.addOnLayoutChangeListener(new StickerTextLayoutListener(this, 1));
        this.mVideoEditActivity.mode = 6;
        mDataBinding.editText.clearFocus();
        // Matches entry 0, which was just re-selected.
        mTextStickerView.setTextColor(Color.parseColor("#000000"));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imageView) {
            KeyboardUtils.hideSoftInput(getActivity());
            // Empty input leaves the current text unchanged and shows a toast instead.
            if (TextUtils.isEmpty(mDataBinding.editText.getText().toString())) {
                ToastUtils.showShort(R.string.input_text_null);
            } else {
                mTextStickerView.setText(mDataBinding.editText.getText().toString());
            }
        }
    }

    public void hideInput() {
        if (getActivity() != null && getActivity().getCurrentFocus() != null && this.isInputMethodShow()) {
            // The value 2 is InputMethodManager.HIDE_NOT_ALWAYS. The call runs only when an
            // activity, a focused view and an active input method are all present.
            this.imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 2);
        }
    }

    public boolean isInputMethodShow() {
        // With no argument, isActive() reports whether any view is active in the input method;
        // this code treats that as the keyboard being shown.
        return this.imm.isActive();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_video_five;
    }
}
