/*
 * Filter picker panel for PicEditActivity. A horizontal list of twelve filters is built from a
 * string array, and item clicks go to a MultiEditListener. selectFilter shows a wait dialog and
 * runs FilterApplyCallback with the filter index through RxUtil; static accessors expose the
 * working result in mFilterBitmap. applyFilterImage commits that result as the main bitmap, and
 * backToMain recycles it unless it is the main one, restores the view and re-enables zooming.
 */
package flc.ast.fragment.photo;

import imgedit.binding.RecyclerViewBinding;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtaza.imgedit.model.FuncBean;

import flc.ast.R;
import flc.ast.activity.edit.PicEditActivity;

import app.editor.history.DividerItemDecoration;

import asset.image.FilterAdapter;

import com.valtaza.imgedit.view.imagezoom.DisplayType;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoFilterFragment extends BaseEditFragment<RecyclerViewBinding> {
    public static final int INDEX = 2;
    public static final String TAG = PhotoFilterFragment.class.getName();
    private FilterAdapter mFilterAdapter;
    /**
     * Filtered result awaiting commit; backToMain clears it only when it recycles it.
     */
    private Bitmap mFilterBitmap;
    private String[] mFilters;

    /**
     * R.array.picedit_filters must hold at least twelve entries or the indexing throws
     * ArrayIndexOutOfBoundsException; each FuncBean pairs label i with drawable ic_filter_i and
     * index i, so list position equals filter index.
     */
    private List<FuncBean> getFilters() {
        ArrayList arrayList = new ArrayList();
        String[] stringArray = getResources().getStringArray(R.array.picedit_filters);
        this.mFilters = stringArray;
        arrayList.add(new FuncBean(stringArray[0], (int) R.drawable.ic_filter_0, 0));
        arrayList.add(new FuncBean(this.mFilters[1], (int) R.drawable.ic_filter_1, 1));
        arrayList.add(new FuncBean(this.mFilters[2], (int) R.drawable.ic_filter_2, 2));
        arrayList.add(new FuncBean(this.mFilters[3], (int) R.drawable.ic_filter_3, 3));
        arrayList.add(new FuncBean(this.mFilters[4], (int) R.drawable.ic_filter_4, 4));
        arrayList.add(new FuncBean(this.mFilters[5], (int) R.drawable.ic_filter_5, 5));
        arrayList.add(new FuncBean(this.mFilters[6], (int) R.drawable.ic_filter_6, 6));
        arrayList.add(new FuncBean(this.mFilters[7], (int) R.drawable.ic_filter_7, 7));
        arrayList.add(new FuncBean(this.mFilters[8], (int) R.drawable.ic_filter_8, 8));
        arrayList.add(new FuncBean(this.mFilters[9], (int) R.drawable.ic_filter_9, 9));
        arrayList.add(new FuncBean(this.mFilters[10], (int) R.drawable.ic_filter_10, 10));
        arrayList.add(new FuncBean(this.mFilters[11], (int) R.drawable.ic_filter_11, 11));
        return arrayList;
    }

    /**
     * Static accessors give code in other classes read and write access to the private working
     * bitmap.
     */
    public static Bitmap getFilterBitmap(PhotoFilterFragment photoFilterFragment) {
        return photoFilterFragment.mFilterBitmap;
    }

    public static void setFilterBitmap(PhotoFilterFragment photoFilterFragment, Bitmap bitmap) {
        photoFilterFragment.mFilterBitmap = bitmap;
    }

    public static void selectFilter(PhotoFilterFragment photoFilterFragment, int filterIndex) {
        photoFilterFragment.setFilter(filterIndex);
    }

    public static PhotoFilterFragment newInstance() {
        return new PhotoFilterFragment();
    }

    /**
     * The wait dialog is shown before the RxUtil work starts; the index reaches
     * FilterApplyCallback unchanged.
     */
    private void setFilter(int filterIndex) {
        showDialog(getString(R.string.wait_a_minute));
        RxUtil.create(new FilterApplyCallback(this, filterIndex));
    }

    public void applyFilterImage() {
        Bitmap bitmap = this.mFilterBitmap;
        // No commit happens when nothing was filtered or the result already is the main bitmap, so
        // changeMainBitmap never gets the bitmap it already holds.
        if (bitmap != null && bitmap != this.mImgEditActivity.getMainBit()) {
            this.mImgEditActivity.changeMainBitmap(this.mFilterBitmap, true);
        }
        backToMain();
    }

    @Override // flc.ast.fragment.photo.BaseEditFragment
    public void backToMain() {
        Bitmap bitmap = this.mFilterBitmap;
        // The main bitmap and already-recycled bitmaps are never recycled here; a result identical
        // to the main bitmap stays referenced in mFilterBitmap.
        if (bitmap != null && bitmap != this.mImgEditActivity.getMainBit() && !this.mFilterBitmap.isRecycled()) {
            this.mFilterBitmap.recycle();
            this.mFilterBitmap = null;
        }
        PicEditActivity picEditActivity = this.mImgEditActivity;
        // The main bitmap returns to the view before mode 0 is restored and the zoom that onShow
        // disabled is turned back on.
        picEditActivity.mImgView.setImageBitmap(picEditActivity.getMainBit());
        PicEditActivity picEditActivity2 = this.mImgEditActivity;
        picEditActivity2.mode = 0;
        picEditActivity2.mImgView.setScaleEnabled(true);
        this.mImgEditActivity.showFunc();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override // stark.common.basic.base.BaseNoModelFragment
    public void initView() {
        // Orientation 0 is horizontal; the divider is 16 dp in device pixels.
        this.mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, 0, false));
        this.mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this.mImgEditActivity, DensityUtil.dip2px(this.mImgEditActivity, 16.0f), Color.parseColor("#ffffff")));
        FilterAdapter filterAdapter = new FilterAdapter(getFilters());
        this.mFilterAdapter = filterAdapter;
        filterAdapter.itemClickListener = new MultiEditListener(this);
        this.mDataBinding.recyclerView.setAdapter(filterAdapter);
        onShow();
    }

    /**
     * Selects the first filter again and shows the untouched main bitmap.
     */
    @Override // flc.ast.fragment.photo.BaseEditFragment
    public void onShow() {
        FilterAdapter filterAdapter = this.mFilterAdapter;
        // The null check lets onShow run before initView has built the adapter.
        if (filterAdapter != null) {
            filterAdapter.selectedPosition = 0;
            filterAdapter.notifyDataSetChanged();
        }
        PicEditActivity picEditActivity = this.mImgEditActivity;
        picEditActivity.mode = INDEX;
        picEditActivity.mImgView.setImageBitmap(picEditActivity.getMainBit());
        this.mImgEditActivity.mImgView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        // Zoom stays off while choosing a filter; backToMain enables it again.
        this.mImgEditActivity.mImgView.setScaleEnabled(false);
    }

    @Override // stark.common.basic.base.BaseNoModelFragment
    public void initData() {
    }

    @Override // stark.common.basic.base.BaseNoModelFragment
    public int onCreate() {
        return R.layout.fragment_photo_filter;
    }
}
