/*
 * Lets the user draw freehand on the editing activity's shared CustomPaintView with a chosen color
 * and width. initView borrows that view, creates a ColorPicker dialog, lists the ten mPaintColors
 * in a horizontal palette, and wires the seek bar and the brush and eraser buttons before calling
 * onShow. The current color and width live in two fields and reach the view only through
 * updatePaintView, which onShow, setPaintColor and callUpdatePaintView all use. Palette taps
 * arrive through onColorSelected, and onMoreSelected opens the ColorPicker instead.
 * applyPaintImage shows a progress dialog before starting a PaintApplyCallback. backToMain sets
 * mode 0 and hides and resets the paint view.
 */
package flc.ast.fragment.photo;

import app.adapter.ColorPaletteAdapter;
import app.adapter.ColorSelectionListener;
import imgedit.binding.ContentBinding;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtaza.imgedit.ui.ColorPicker;
import com.valtaza.imgedit.view.CustomPaintView;

import flc.ast.R;

import stark.common.basic.utils.RxUtil;

public class PhotoPaintFragment extends BaseEditFragment<ContentBinding> implements ColorSelectionListener {

    public static final String TAG = PhotoPaintFragment.class.getName();
    public static final int INDEX = 6;

    private CustomPaintView mPaintView;
    private ColorPicker mColorPicker;

    /**
     * Starts as black with width 5. Both values survive backToMain, so reopening the tool restores
     * the last color and width through onShow.
     */
    private int color = Color.BLACK;
    private int paintWidth = 5;

    /**
     * The adapter is given this same array reference, so changing an entry here also changes the
     * palette's data.
     */
    public int[] mPaintColors = new int[]{
        Color.BLACK, Color.DKGRAY, Color.GRAY,
        Color.LTGRAY, Color.RED, Color.GREEN,
        Color.BLUE, Color.YELLOW, Color.CYAN,
        Color.MAGENTA
    };

    private ColorPaletteAdapter mColorAdapter;

    private void initColorListView() {
        mDataBinding.recyclerView.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        ColorPaletteAdapter colorAdapter = new ColorPaletteAdapter();
        // Index 0 is black, which matches the initial value of color.
        colorAdapter.selectedIndex = 0;
        colorAdapter.colors = mPaintColors;
        colorAdapter.callback = this;
        mColorAdapter = colorAdapter;
        mDataBinding.recyclerView.setAdapter(colorAdapter);
    }

    private void initSeekBar() {
        mDataBinding.seekBar.setMax(10);
        mDataBinding.seekBar.setProgress(0);
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
    }

    public static ColorPicker getColorPicker(PhotoPaintFragment fragment) {
        return fragment.mColorPicker;
    }

    public static CustomPaintView getPaintView(PhotoPaintFragment fragment) {
        return fragment.mPaintView;
    }

    /**
     * Only stores the width. callUpdatePaintView must follow before the paint view uses it.
     */
    public static void setPaintWidth(PhotoPaintFragment fragment, int width) {
        fragment.paintWidth = width;
    }

    public static void callUpdatePaintView(PhotoPaintFragment fragment) {
        fragment.updatePaintView();
    }

    public static PhotoPaintFragment newInstance() {
        return new PhotoPaintFragment();
    }

    /**
     * Every call also turns the eraser off. As a result, choosing a color or showing the tool puts
     * the view back into brush mode.
     */
    private void updatePaintView() {
        mPaintView.setEraser(false);
        mPaintView.setColor(color);
        mPaintView.setWidth(paintWidth);
    }

    public void applyPaintImage() {
        showDialog(getString(R.string.edit_handling));
        RxUtil.create(new PaintApplyCallback(this));
    }

    @Override
    public void backToMain() {
        // Mode 0 marks that no tool is active. The shared paint view is hidden and reset before
        // the activity shows its function menu.
        mImgEditActivity.mode = 0;
        mImgEditActivity.mImgView.setVisibility(View.VISIBLE);
        mPaintView.setVisibility(View.GONE);
        mPaintView.reset();
        mImgEditActivity.showFunc();
    }

    @Override
    public void initView() {
        // Must be set before onShow at the end of this method, because onShow pushes the color and
        // width into it.
        mPaintView = mImgEditActivity.mPaintView;
        mColorPicker = new ColorPicker(getActivity(), 0xFF, 0x0, 0x0);

        initColorListView();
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
        return 2131558591;
    }

    @Override
    public void onClick(View v) {
        // The buttons are told apart by reference. The eraser branch hides the width seek bar and
        // the palette and shows the eraser panel instead.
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
        // Neither the palette highlight nor the color is reset here, so the last chosen color
        // stays in effect.
        updatePaintView();
    }

    @Override
    public void onColorSelected(int position, int color) {
        setPaintColor(color);
    }

    public void setPaintColor(int color) {
        this.color = color;
        updatePaintView();
    }

    @Override
    public void onMoreSelected(int position) {
        // The lookup comes after show(), once the picker's content exists. Each call sets a fresh
        // ClickListener on tv_color, which replaces the one set on the previous opening.
        mColorPicker.show();
        TextView textView = mColorPicker.findViewById(R.id.tv_color);
        textView.setOnClickListener(new ClickListener(this, 0));
    }
}
