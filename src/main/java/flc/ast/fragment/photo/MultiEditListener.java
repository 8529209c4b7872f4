/*
 * Serves three tools with one listener: crop ratio choices, filter choices and mosaic texture
 * clicks. Each method casts the shared fragment to its own type, so an instance must only be
 * registered for the matching fragment.
 */
package flc.ast.fragment.photo;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import asset.image.CropRatioAdapter.CropRatioListener;
import asset.image.FilterAdapter.FilterSelectListener;
import asset.image.MosaicAdapter;

public final class MultiEditListener implements CropRatioListener, FilterSelectListener, OnItemClickListener {
    public final BaseEditFragment fragment;

    public MultiEditListener(BaseEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRatioSelected(float f1) {
        PhotoCropFragment cropFragment = (PhotoCropFragment)fragment;
        // Resizes the crop rectangle to ratio f1 within the bounds of the displayed bitmap.
        cropFragment.mCropView.setRatioCropRect(cropFragment.mImgEditActivity.mImgView.getBitmapRect(), f1);
    }

    @Override
    public final void onFilterSelected(int i) {
        PhotoFilterFragment filterFragment = (PhotoFilterFragment)fragment;
        // Index 0 restores the unfiltered main bitmap instead of running a filter.
        if (i == 0) {
            filterFragment.mImgEditActivity.mImgView.setImageBitmap(filterFragment.mImgEditActivity.getMainBit());
        } else {
            PhotoFilterFragment.selectFilter(filterFragment, i);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        PhotoMosaicFragment mosaicFragment = (PhotoMosaicFragment)fragment;
        MosaicAdapter mosaicAdapter = PhotoMosaicFragment.getAdapter(mosaicFragment);
        // The list is refreshed only when the selection changes, but the texture is reloaded on
        // every click, even a repeat one.
        if (mosaicAdapter.selectedIndex != i) {
            mosaicAdapter.selectedIndex = i;
            mosaicAdapter.notifyDataSetChanged();
        }
        PhotoMosaicFragment.invokeSetMosaicBitmap(mosaicFragment, (String)PhotoMosaicFragment.getAdapter(mosaicFragment).getItem(i));
    }
}
