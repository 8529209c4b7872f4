/*
 * Fills FileFragment's recent list. doBackground emits the result of MediaLoader.loadAll() once,
 * and accept takes that list, closes the loading dialog that getAllData opened, and shows either
 * the list or an empty message in text view n.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.CollectionUtils;
import app.ui.binding.BaseSeekEditBinding;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class FileLoadCallback implements RxUtil.Callback {
    public final FileFragment fragment;

    public FileLoadCallback(FileFragment fileFragment) {
        fragment = fileFragment;
    }

    @Override
    public final void accept(Object obj) {
        // Unchecked cast: the object is whatever doBackground emitted, which is the list from
        // MediaLoader.loadAll().
        List<MediaInfo> mediaInfoList = (List<MediaInfo>) obj;
        FileFragment fileFragment = fragment;
        fileFragment.dismissDialog();
        // CollectionUtils.isEmpty counts null as empty, so a failed or empty load hides the list
        // and shows the message string in n.
        if (CollectionUtils.isEmpty(mediaInfoList)) {
            ((BaseSeekEditBinding) fileFragment.mDataBinding).i.setVisibility(View.GONE);
            ((BaseSeekEditBinding) fileFragment.mDataBinding).n.setText(2131886851);
            ((BaseSeekEditBinding) fileFragment.mDataBinding).n.setVisibility(View.VISIBLE);
            return;
        }
        FileFragment.getRecentAdapter(fileFragment).setList(mediaInfoList);
        FileFragment.getRecentAdapter(fileFragment).notifyDataSetChanged();
        ((BaseSeekEditBinding) fileFragment.mDataBinding).i.setVisibility(View.VISIBLE);
        ((BaseSeekEditBinding) fileFragment.mDataBinding).n.setVisibility(View.GONE);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaLoader.loadAll());
    }
}
