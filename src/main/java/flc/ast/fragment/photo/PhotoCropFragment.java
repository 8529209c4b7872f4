/*
 * Aspect-ratio crop panel for PicEditActivity. It lists ten static ratio presets in a horizontal
 * strip; onShow reselects the first preset, shows the activity's crop overlay over the main bitmap
 * fitted to screen with zooming off, then posts CropRectRunnable to the image view. applyCropImage
 * shows a wait dialog and hands the work to CropSaveCallback through RxUtil, and backToMain hides
 * the overlay, re-enables zooming and resets the crop rect with ratio -1.
 */
package flc.ast.fragment.photo;

import imgedit.binding.RecyclerListBinding;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtaza.imgedit.model.RatioItem;
import com.valtaza.imgedit.view.CropImageView;

import flc.ast.R;
import flc.ast.activity.edit.PicEditActivity;

import app.editor.history.DividerItemDecoration;

import asset.image.CropRatioAdapter;

import com.valtaza.imgedit.view.imagezoom.DisplayType;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoCropFragment extends BaseEditFragment<RecyclerListBinding> {
    public static final int INDEX = 3;
    public static final String TAG = PhotoCropFragment.class.getName();
    /**
     * Shared by all instances and filled once in the static block; each ratio is width over
     * height, so "2:3" is 2 / 3 = 0.6666667 and "4:3" is 4 / 3 = 1.3333334.
     */
    private static List<RatioItem> dataList;
    private CropRatioAdapter cropAdapter;
    public CropImageView mCropView;

    static {
        ArrayList arrayList = new ArrayList();
        dataList = arrayList;
        // -1 marks the entry without a fixed ratio; backToMain passes the same -1 when resetting
        // the crop rect.
        arrayList.add(new RatioItem("无", Float.valueOf(-1.0f), (int) R.drawable.ic_crop_free));
        dataList.add(new RatioItem("1:1", Float.valueOf(1.0f), (int) R.drawable.ic_crop_11));
        dataList.add(new RatioItem("1:2", Float.valueOf(0.5f), (int) R.drawable.ic_crop_12));
        dataList.add(new RatioItem("1:3", Float.valueOf(0.33333334f), (int) R.drawable.ic_crop_13));
        dataList.add(new RatioItem("2:3", Float.valueOf(0.6666667f), (int) R.drawable.ic_crop_23));
        dataList.add(new RatioItem("3:4", Float.valueOf(0.75f), (int) R.drawable.ic_crop_34));
        dataList.add(new RatioItem("2:1", Float.valueOf(2.0f), (int) R.drawable.ic_crop_21));
        dataList.add(new RatioItem("3:1", Float.valueOf(3.0f), (int) R.drawable.ic_crop_31));
        dataList.add(new RatioItem("3:2", Float.valueOf(1.5f), (int) R.drawable.ic_crop_32));
        dataList.add(new RatioItem("4:3", Float.valueOf(1.3333334f), (int) R.drawable.ic_crop_43));
    }

    public static PhotoCropFragment newInstance() {
        return new PhotoCropFragment();
    }

    public void applyCropImage() {
        showDialog(getString(R.string.wait_a_minute));
        RxUtil.create(new CropSaveCallback(this));
    }

    @Override // flc.ast.fragment.photo.BaseEditFragment
    public void backToMain() {
        this.mImgEditActivity.mode = 0;
        this.mCropView.setVisibility(View.GONE);
        this.mImgEditActivity.mImgView.setScaleEnabled(true);
        // Relies on mCropView, which initView sets; it resets the overlay to the image view's
        // current bitmap rect with the first preset's value -1.
        this.mCropView.setRatioCropRect(this.mImgEditActivity.mImgView.getBitmapRect(), -1.0f);
        this.mImgEditActivity.showFunc();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override // stark.common.basic.base.BaseNoModelFragment
    public void initView() {
        this.mCropView = this.mImgEditActivity.mCropView;
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, giving a single scrolling row; the
        // divider is 16 dp converted to pixels for the device.
        this.mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, 0, false));
        this.mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this.mImgEditActivity, DensityUtil.dip2px(this.mImgEditActivity, 16.0f), Color.parseColor("#ffffff")));
        CropRatioAdapter cropRatioAdapter = new CropRatioAdapter(dataList);
        this.cropAdapter = cropRatioAdapter;
        cropRatioAdapter.itemClickListener = new MultiEditListener(this);
        this.mDataBinding.recyclerView.setAdapter(cropRatioAdapter);
        onShow();
    }

    @Override // flc.ast.fragment.photo.BaseEditFragment
    public void onShow() {
        // The adapter is null on the first show from initView, before it is built.
        this.mImgEditActivity.mode = INDEX;
        CropRatioAdapter cropRatioAdapter = this.cropAdapter;
        if (cropRatioAdapter != null) {
            // Position 0 is the -1 preset, so every reopening starts without a fixed ratio.
            cropRatioAdapter.selectedPosition = 0;
            cropRatioAdapter.notifyDataSetChanged();
        }
        this.mImgEditActivity.mCropView.setVisibility(View.VISIBLE);
        PicEditActivity picEditActivity = this.mImgEditActivity;
        picEditActivity.mImgView.setImageBitmap(picEditActivity.getMainBit());
        this.mImgEditActivity.mImgView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        // Zoom stays off while cropping; backToMain turns it back on.
        this.mImgEditActivity.mImgView.setScaleEnabled(false);
        // post queues CropRectRunnable on the view's message queue, so it runs after this method
        // and the bitmap and display-type changes above.
        this.mImgEditActivity.mImgView.post(new CropRectRunnable(this));
    }

    @Override // stark.common.basic.base.BaseNoModelFragment
    public void initData() {
    }

    @Override // stark.common.basic.base.BaseNoModelFragment
    public int onCreate() {
        return R.layout.fragment_photo_crop;
    }
}
