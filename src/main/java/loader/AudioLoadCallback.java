/*
 * Feeds the audio tab. doBackground emits MediaLoader's audio list as one copy, and accept sets it
 * on the fragment's adapter and closes the loading dialog.
 */
package loader;

import flc.ast.fragment.transfer.AudioFragment;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Loads the audio files of the media store for the audio tab.
 */
public final class AudioLoadCallback implements RxUtil.Callback<List<AudioBean>> {
    public final AudioFragment fragment;

    public AudioLoadCallback(AudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
        // Wrapped in a new ArrayList so the adapter receives its own list rather than the one
        // MediaLoader returned.
        emitter.onNext(new ArrayList<>(MediaLoader.loadAudio()));
    }

    @Override
    public void accept(List<AudioBean> list) {
        AudioFragment.getAudioAdapter(fragment).setList(list);
        fragment.dismissDialog();
    }
}
