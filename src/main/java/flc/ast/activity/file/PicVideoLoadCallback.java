/*
 * Loads either videos or pictures for PicVideoManagerActivity through RxUtil, with the activity's
 * hasVideoType flag deciding which. doBackground sets the matching subtitle, queries
 * MediaQueryUtil with type 2 for video or 1 for pictures, and emits the list. accept closes the
 * loading dialog after a delay. It then shows the placeholder image when the list is null or
 * empty, and otherwise shows the grid and gives the list to the album adapter.
 */
package flc.ast.activity.file;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import app.ui.binding.BaseEditorBinding;

import media.MediaQueryUtil;


import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * 加载数据
 */
public final class PicVideoLoadCallback implements RxUtil.Callback {
    public final PicVideoManagerActivity activity;

    public PicVideoLoadCallback(PicVideoManagerActivity picVideoManagerActivity) {
        this.activity = picVideoManagerActivity;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        PicVideoManagerActivity activity = this.activity;
        ArrayList mediaList;
        if (PicVideoManagerActivity.hasVideoType(activity)) {
            ((BaseEditorBinding) activity.mDataBinding).subtitleText.setText(R.string.select_video);
            // The query kind must match the subtitle set on the line before, so both are set
            // inside the same branch.
            mediaList = MediaQueryUtil.queryMedia(activity.mContext, 2);
        } else {
            ((BaseEditorBinding) activity.mDataBinding).subtitleText.setText(R.string.select_picture);
            mediaList = MediaQueryUtil.queryMedia(activity.mContext, 1);
        }
        observableEmitter.onNext(mediaList);
    }

    @Override
    public final void accept(Object obj) {
        PicVideoManagerActivity activity = this.activity;
        List list = (List) obj;
        activity.dismissDialog(800L);
        if (CollectionUtils.isEmpty(list)) {
            ((BaseEditorBinding) activity.mDataBinding).recycleView.setVisibility(View.GONE);
            ((BaseEditorBinding) activity.mDataBinding).thirdImage.setVisibility(View.VISIBLE);
        } else {
            ((BaseEditorBinding) activity.mDataBinding).recycleView.setVisibility(View.VISIBLE);
            ((BaseEditorBinding) activity.mDataBinding).thirdImage.setVisibility(View.GONE);
            // Nothing is passed to the adapter in the empty case, so it keeps whatever it last
            // showed.
            PicVideoManagerActivity.getAlbumManageAdapter(activity).setList(list);
        }
    }
}
