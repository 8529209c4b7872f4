/*
 * Loads the mosaic texture at path through Glide in the background, then hands it to the
 * fragment's paint view once it arrives.
 */
package flc.ast.fragment.photo;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.RxUtil;

public final class MosaicLoadCallback implements RxUtil.Callback {
    public final PhotoMosaicFragment fragment;
    public final String path;

    public MosaicLoadCallback(PhotoMosaicFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public final void accept(Object o) {
        Bitmap bitmap = (Bitmap)o;
        if (bitmap != null) {
            PhotoMosaicFragment.getPaintView(this.fragment).setMosaicBitmap(bitmap);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        PhotoMosaicFragment fragment = this.fragment;
        Bitmap bitmap = null;
        try {
            // submit().get() blocks until Glide finishes, which is why the load runs in
            // doBackground rather than on the main thread.
            bitmap = (Bitmap)Glide.with(fragment).asBitmap().load(this.path).submit().get();
        } catch (ExecutionException e) {
            // On either exception the stack trace is printed and the still-null bitmap goes to
            // onNext. accept uses only a non-null result.
            e.printStackTrace();
        } catch (InterruptedException e2) {
            e2.printStackTrace();
        }
        observableEmitter.onNext(bitmap);
    }
}
