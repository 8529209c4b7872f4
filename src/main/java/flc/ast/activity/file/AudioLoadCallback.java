/*
 * Loads the device's audio list off the UI thread through RxUtil and shows it in
 * AudioManagerActivity. doBackground emits the whole list from MediaLoader.loadAudio in a single
 * onNext. accept receives that list, closes the loading dialog, switches between the list and the
 * empty image, and hands the list to the activity's adapter.
 */
package flc.ast.activity.file;

import android.view.View;

import app.ui.binding.BaseFrameListBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class AudioLoadCallback implements RxUtil.Callback {
    public final AudioManagerActivity activity;

    public AudioLoadCallback(AudioManagerActivity audioManagerActivity) {
        this.activity = audioManagerActivity;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaLoader.loadAudio());
    }

    @Override
    public final void accept(Object obj) {
        List audioBeanList = (List) obj;
        AudioManagerActivity activity2 = this.activity;
        activity2.dismissDialog(500L);
        // A null result and an empty list both count as empty, so the placeholder image shows
        // instead of the list.
        if (audioBeanList == null || audioBeanList.size() == 0) {
            ((BaseFrameListBinding) activity2.mDataBinding).listView.setVisibility(View.GONE);
            ((BaseFrameListBinding) activity2.mDataBinding).imageThree.setVisibility(View.VISIBLE);
        } else {
            ((BaseFrameListBinding) activity2.mDataBinding).listView.setVisibility(View.VISIBLE);
            ((BaseFrameListBinding) activity2.mDataBinding).imageThree.setVisibility(View.GONE);
        }
        // The adapter is fetched through the activity's static accessor and skipped when null, so
        // the list is dropped if no adapter exists yet.
        if (AudioManagerActivity.getAudioManageAdapter(activity2) != null) {
            AudioManagerActivity.getAudioManageAdapter(activity2).setNewInstance(audioBeanList);
        }
    }
}
