/*
 * Adds text to the photo by wiring an edit field, a color picker and a list of preset colors to
 * the activity's text sticker view, and hands the merge to a background callback. onShow and
 * backToMain switch the activity's mode and the sticker view's visibility on entering and leaving
 * the tool. The static accessors let the separate listener and callback classes reach private
 * state.
 */
package flc.ast.fragment.photo;

import app.adapter.ColorSwatchAdapter;
import app.ui.binding.PhotoTextBinding;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.ui.ColorPicker;
import com.valtaza.imgedit.view.TextStickerView;

import flc.ast.R;

import java.util.Arrays;

import stark.common.basic.utils.RxUtil;

public class PhotoTextFragment extends BaseEditFragment<PhotoTextBinding> implements TextWatcher {
    public static final String TAG = PhotoTextFragment.class.getName();
    /**
     * onShow writes this value to the activity's mode, and backToMain sets the mode back to 0.
     */
    public static final int INDEX = 5;

    private ColorPicker mColorPicker;
    private TextStickerView mTextStickerView;
    private InputMethodManager imm;

    /**
     * Holds the last color confirmed through the picker. Choosing a preset from the list does not
     * update it.
     */
    private int mTextColor = Color.WHITE;

    private ColorSwatchAdapter mColorSelAdapter;

    public static ColorPicker getColorPicker(PhotoTextFragment fragment) {
        return fragment.mColorPicker;
    }

    public static TextStickerView getTextStickerView(PhotoTextFragment fragment) {
        return fragment.mTextStickerView;
    }

    /**
     * Gives classes outside this one a route to the private changeTextColor. ClickListener uses it
     * when the picker's OK button confirms a color.
     */
    public static void updateTextColor(PhotoTextFragment fragment, int color) {
        fragment.changeTextColor(color);
    }

    public static PhotoTextFragment newInstance() {
        PhotoTextFragment fragment = new PhotoTextFragment();
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_photo_text;
    }

    @Override
    public void initView() {
        // The input manager is kept for hideInput and isInputMethodShow.
        imm = (InputMethodManager) getActivity()
            .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The sticker view belongs to the activity and is shared, so visibility changes made here
        // affect the activity's layout.
        mTextStickerView = mImgEditActivity.mTextStickerView;
        mColorPicker = new ColorPicker(getActivity(), 255, 0, 0);
        // Each open installs a fresh OK handler, replacing the previous one. A confirm applies the
        // picker's current color once and closes the picker.
        mDataBinding.ivColor.setOnClickListener(v -> {
            mColorPicker.show();
            TextView titleTv = mColorPicker.findViewById(R.id.tv_ok);
            titleTv.setOnClickListener(v1 -> {
                changeTextColor(mColorPicker.getColor());
                mColorPicker.dismiss();
            });
        });
        mDataBinding.etText.addTextChangedListener(this);
        // Linking the edit field gives the sticker view access to the text being typed.
        mTextStickerView.setEditText(mDataBinding.etText);
        mDataBinding.ivColor.setBackgroundColor(mColorPicker.getColor());
        // The swatch and the sticker start with the picker's initial color, not with mTextColor.
        mTextStickerView.setTextColor(mColorPicker.getColor());

        mColorSelAdapter = new ColorSwatchAdapter(R.layout.item_label_text, 0);
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(null, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvColor.setAdapter(mColorSelAdapter);
        mColorSelAdapter.setOnItemClickListener(this);
        String[] textColors = getResources().getStringArray(R.array.text_colors);
        // Each entry is a color string that Color.parseColor reads later, so every entry must be
        // in a format it accepts, such as #RRGGBB.
        mColorSelAdapter.setList(Arrays.asList(textColors));
        // initView ends by entering the tool, so the first display matches later re-entries.
        onShow();
    }

    /**
     * Updates the stored color, the swatch and the sticker together so they stay in step.
     */
    private void changeTextColor(int color) {
        mTextColor = color;
        mDataBinding.ivColor.setBackgroundColor(mTextColor);
        mTextStickerView.setTextColor(mTextColor);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only the sticker's text color changes. The swatch and mTextColor keep the picker's last
        // confirmed color.
        mColorSelAdapter.selectedPosition = position;
        mColorSelAdapter.notifyDataSetChanged();
        mTextStickerView.setTextColor(Color.parseColor((String) mColorSelAdapter.getItem(position)));
    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;
        // Showing the main bitmap replaces any unapplied preview left by another tool.
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mTextStickerView.setVisibility(View.VISIBLE);
        // Clearing focus keeps the edit field from taking the keyboard on entry.
        mDataBinding.etText.clearFocus();
    }

    @Override
    public void backToMain() {
        // The keyboard is hidden first, while the edit field may still hold focus.
        hideInput();
        mImgEditActivity.mode = 0;
        mImgEditActivity.mImgView.setVisibility(View.VISIBLE);
        // Hiding the sticker view without merging removes the unapplied text from view.
        mTextStickerView.setVisibility(View.GONE);
        mImgEditActivity.showFunc();
    }

    public void applyTextImage() {
        showDialog(getString(R.string.app_handling));
        RxUtil.create(new TextMergeCallback(this));
    }

    public void hideInput() {
        // Both checks are needed because the window token comes from the currently focused view.
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            if (isInputMethodShow()) {
                imm.hideSoftInputFromWindow(
                    getActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS
                );
            }
        }
    }

    public boolean isInputMethodShow() {
        return imm.isActive();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming means "  hi " shows as "hi", and input made only of spaces shows as empty text.
        String text = s.toString().trim();
        mTextStickerView.setText(text);
    }
}
