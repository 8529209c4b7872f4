/*
 * Serves as either a CameraView size filter or a HandlerThread source, with type choosing the
 * behaviour and value passed as the argument. accepts forwards value and the size to
 * CameraActivity for type 0 or to BaseCameraViewActivity for other types. get builds an unstarted
 * HandlerThread named from value and one of two ExoPlayer prefixes.
 */
package app.camera.ui;

import supplier.ThreadSource;

import util.ThreadNameUtil;

import android.os.HandlerThread;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.valtaza.camera.kit.base.BaseCameraViewActivity;
import com.valtaza.camera.kit.filter.CameraActivity;

public final class SizeFilterSupplier implements SizeSelectors.Filter, ThreadSource {
    // Selects which behaviour of this shared class an instance provides.
    public final int type;
    public final int value;

    /**
     * Argument order is value first, type second, the reverse of the field order.
     */
    public SizeFilterSupplier(int i, int i2) {
        this.type = i2;
        this.value = i;
    }

    @Override // com.otaliastudios.cameraview.size.SizeSelectors.Filter
    public boolean accepts(Size size) {
        switch (this.type) {
            case 0:
                return CameraActivity.acceptSize(this.value, size);
            default:
                return BaseCameraViewActivity.acceptViewSize(this.value, size);
        }
    }

    @Override // supplier.ThreadSource
    public Object get() {
        switch (this.type) {
            case 2:
                return new HandlerThread(ThreadNameUtil.threadName(this.value, "ExoPlayer:MediaCodecAsyncAdapter:"));
            default:
                return new HandlerThread(ThreadNameUtil.threadName(this.value, "ExoPlayer:MediaCodecQueueingThread:"));
        }
    }
}
