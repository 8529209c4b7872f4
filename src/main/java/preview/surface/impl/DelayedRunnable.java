/*
 * Packs many unrelated deferred jobs into one Runnable: the constructor stores a task code and a
 * target object, and run() switches on the code, casts the target to the type that branch expects
 * and does that one job. The branches release a preview surface, update a video player's progress
 * and controls, and redraw a mosaic canvas. Others load emoji font metadata, drive process
 * lifecycle events, bind a scanning camera, tear down a GL surface, rebuild camera use-case
 * pipelines after a reset and notify session callbacks. Nothing is kept between runs except what a
 * branch writes back into its target.
 */
package preview.surface.impl;

import media.ImagePreviewHolder;
import media.ViewCompatHelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import action.PendingAction;

import analytics.AnalyticsCollector;
import analytics.EventTime;
import analytics.ListenerCall;

import builder.UseCaseBuilder;

import camera.CameraConfig;

import checks.Checks;

import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hjq.permissions.core.PermissionChannelImpl;
import com.hjq.permissions.core.PermissionChannelImplByRequestPermissions;
import com.hjq.permissions.core.PermissionChannelImplByStartActivity;
import com.hjq.permissions.core.PermissionRequestMainLogic;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.valtaza.apkextract.lib.ui.AeSearchActivity;
import com.valtaza.camera.kit.height.AltimeterHelpDialog;
import com.valtaza.imgedit.view.MosaicPaintView;

import compat.InitCallback;

import config.AnalysisConfig;
import config.CaptureConfig;
import config.CloseRequest;
import config.DeferredSurface;
import config.OptionsBundle;
import config.PreviewConfig;
import config.SessionSetup;

import device.BoundCamera;
import device.CameraStateCallback;
import device.SessionCallback;

import emoji.EmojiMetadata;

import font.FontInfo;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.nio.MappedByteBuffer;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.Executors;

import log.LogUtils;

import player.ProgressUpdater;
import player.VideoPlayer;

import provider.FontProviderHelper;

import render.BaseViewFactory;
import render.GlSurfaceHolder;

import task.DeferredTask;

import trace.TraceHelper;

import typeface.TypefaceFactory;

import usecase.AnalysisUseCase;
import usecase.CameraSelector;
import usecase.CaptureUseCase;
import usecase.PipelineResetListener;
import usecase.PreviewUseCase;

import util.MathUtils;

/**
 * Both fields are final, so the same instance can be posted again and again, and each run repeats
 * its branch against whatever state the target has at that moment.
 */
public final class DelayedRunnable implements Runnable {
    /**
     * Selects the branch in run(); 26 is the camera pipeline reset, and any value outside 0 to 28
     * falls through to the session-closed default.
     */
    public final int taskType;
    /**
     * Cast in run() to the type the chosen branch needs, so a target of the wrong type fails with
     * ClassCastException when the task runs, not when it is built.
     */
    public final Object target;

    /**
     * Always selects branch 26, with the reset listener as the target.
     */
    public DelayedRunnable(PipelineResetListener resetListener, SessionSetup sessionSetup) {
        this.taskType = 26;
        this.target = resetListener;
    }

    /**
     * Pairs any target with a task code; the caller must pass the type that this code's case in
     * run() casts to.
     */
    public DelayedRunnable(Object obj, int taskType) {
        this.taskType = taskType;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Set only by the preview path of branch 26, when the bound camera still matches the
        // reset.
        boolean isCurrentCamera = false;
        switch (this.taskType) {
            case 0:
                SurfaceViewImpl surfaceViewImpl = (SurfaceViewImpl) this.target;
                // Clearing the releaser after calling it means a later run of this branch, or of
                // ResultConsumer kind 0 on the same view, finds null and does not call the
                // listener again.
                SurfaceReleaseListener releaser = surfaceViewImpl.releaser;
                if (releaser != null) {
                    releaser.release();
                    surfaceViewImpl.releaser = null;
                    return;
                }
                return;
            case 1:
                VideoPlayer player = ((ProgressUpdater) this.target).player;
                long currentPositionWhenPlaying = player.getCurrentPositionWhenPlaying();
                long duration = player.getDuration();
                // Percent played: 30000 ms of 120000 gives 25. A zero duration divides by 1
                // instead, so the raw position times 100 is used.
                int progress = (int) ((currentPositionWhenPlaying * 100) / (duration != 0 ? duration : 1L));
                JzvdStd jzvdStd = (JzvdStd) player;
                jzvdStd.I = currentPositionWhenPlaying;
                // While x_3 is false, a pending value in f_2 (-1 meaning none) holds things back.
                // With f_2 = 40 and progress 25, E0 shows 25 and the method returns before the
                // time labels are touched. Once progress reaches 40, f_2 is reset to -1 and the
                // normal updates below run.
                if (!jzvdStd.x_3) {
                    int pendingProgress = jzvdStd.f_2;
                    if (pendingProgress != -1) {
                        if (pendingProgress > progress) {
                            jzvdStd.E0.setProgress(progress);
                            return;
                        }
                        jzvdStd.f_2 = -1;
                    } else {
                        jzvdStd.i.setProgress(progress);
                    }
                }
                // A zero position leaves k unchanged, while l always shows the full duration.
                if (currentPositionWhenPlaying != 0) {
                    jzvdStd.k.setText(MathUtils.formatTime(currentPositionWhenPlaying));
                }
                jzvdStd.l.setText(MathUtils.formatTime(duration));
                jzvdStd.E0.setProgress(progress);
                return;
            case 2:
                int jzvdInit = JzvdStd.j1;
                JzvdStd jzvdStd2 = (JzvdStd) this.target;
                // Hides o, n and h; E0 is shown again only when b is not 2.
                jzvdStd2.o.setVisibility(View.INVISIBLE);
                jzvdStd2.n.setVisibility(View.INVISIBLE);
                jzvdStd2.h.setVisibility(View.INVISIBLE);
                if (jzvdStd2.b != 2) {
                    jzvdStd2.E0.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 3:
                AeSearchActivity.expandSearchView((AeSearchActivity) this.target);
                return;
            case 4:
                ((DeferredTask) this.target).runDeferred();
                return;
            case 5:
                ((PendingAction) this.target).perform();
                return;
            case 6:
                BaseLoadMoreModule.a((BaseLoadMoreModule) this.target);
                return;
            case 7:
                int mosaicInit = MosaicPaintView.initMarker;
                MosaicPaintView mosaicPaintView = (MosaicPaintView) this.target;
                // Rebinds the canvas to mosaicBitmap first, so the redraw below lands in that
                // bitmap.
                mosaicPaintView.canvas.setBitmap(mosaicPaintView.mosaicBitmap);
                mosaicPaintView.canvas.drawARGB(0, 0, 0, 0);
                Bitmap bitmap = mosaicPaintView.sourceBitmap;
                // Drawing a recycled Bitmap throws, so a missing or recycled source ends the
                // redraw right after the canvas rebind.
                if (bitmap == null || bitmap.isRecycled()) {
                    return;
                }
                mosaicPaintView.canvas.drawBitmap(mosaicPaintView.sourceBitmap, 0.0f, 0.0f, null);
                return;
            case 8:
                ((ImagePreviewHolder) this.target).refresh();
                return;
            case 9:
                AnalyticsCollector collector = (AnalyticsCollector) this.target;
                EventTime eventTime = collector.currentEventTime();
                // Event 1028, with a ListenerCall of code 3, goes out through the collector first,
                // and only then are its listeners released.
                collector.sendEvent(eventTime, 1028, new ListenerCall(eventTime, 3));
                collector.listeners.release();
                return;
            case 10:
                FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader =
                        (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) this.target;
                // Checks h under lock d: with no init callback registered there is nobody to
                // report to, so the font fetch is skipped entirely.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = loader.b();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any non-zero result code, 2 included, becomes an exception that the outer
                    // catch turns into onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadata metadata;
                    try {
                        int traceMarker = TraceHelper.marker;
                        // Trace sections stay balanced on every path. A failure inside metadata
                        // creation ends both sections, one in each catch, before rethrowing. A
                        // failure before it, such as the unopened file, ends only this outer
                        // section. On success the inner section ends at the first endSection and
                        // the outer one right after the try.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontProviderHelper helper = loader.c;
                        Context context = loader.a;
                        // getClass() is used here only to throw if the helper is null.
                        helper.getClass();
                        FontInfo[] fonts = {fontInfo};
                        Typeface typeface = TypefaceFactory.IMPL.createFromFontInfo(context, fonts, 0);
                        MappedByteBuffer buffer = InitCallback.mapFile(loader.a, fontInfo.uri);
                        // Both the typeface and the mapped file are needed to build the metadata,
                        // so either being null fails the whole load.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiMetadata(typeface, MathUtils.readMetadata(buffer));
                        } catch (Throwable createError) {
                            int createMarker = TraceHelper.marker;
                            Trace.endSection();
                            throw createError;
                        }
                        Trace.endSection();
                    } catch (Throwable buildError) {
                        int buildMarker = TraceHelper.marker;
                        Trace.endSection();
                        throw buildError;
                    }
                    Trace.endSection();
                    // The callback is read again under lock d rather than reused from the first
                    // check, and a null callback drops the result.
                    synchronized (loader.d) {
                        InitCallback initCallback = loader.h;
                        if (initCallback != null) {
                            initCallback.onLoaded(metadata);
                        }
                    }
                    // loader.a() runs after both the success and the failure report, outside the
                    // lock.
                    loader.a();
                } catch (Throwable error) {
                    synchronized (loader.d) {
                        InitCallback initCallback2 = loader.h;
                        if (initCallback2 != null) {
                            initCallback2.onFailed(error);
                        }
                    }
                    loader.a();
                }
                return;
            case 11:
                ProcessLifecycleOwner this$0 = (ProcessLifecycleOwner) this.target;
                Checks.checkNotNull(this$0, "this$0");
                // ON_PAUSE is dispatched when b is zero and sets c. ON_STOP then needs both a zero
                // and c set, so this branch sends a stop only once c is set; d records that the
                // stop was sent.
                if (this$0.b == 0) {
                    this$0.c = true;
                    this$0.f.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (this$0.a == 0 && this$0.c) {
                    this$0.f.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    this$0.d = true;
                    return;
                }
                return;
            case 12:
                ((MainThreadDisposable) this.target).onDispose();
                return;
            case 13:
                ((PermissionChannelImpl) this.target).handlerPermissionCallback();
                return;
            case 14:
                ((PermissionChannelImplByRequestPermissions) this.target).handlerPermissionCallback();
                return;
            case 15:
                PermissionChannelImplByStartActivity.a((PermissionChannelImplByStartActivity) this.target);
                return;
            case 16:
                PermissionRequestMainLogic.b((PermissionRequestMainLogic) this.target);
                return;
            case 17:
                PermissionRequestMainLogic.a((Activity) this.target);
                return;
            case 18:
                com.king.zxing.g_2 cameraScan = (com.king.zxing.g_2) this.target;
                cameraScan.getClass();
                // Any failure while building or binding, including exceptions from e.get(), is
                // logged with its stack trace and not rethrown.
                try {
                    CameraConfig cameraConfig = cameraScan.g;
                    UseCaseBuilder previewBuilder = new UseCaseBuilder(2);
                    cameraConfig.getClass();
                    PreviewUseCase preview = previewBuilder.buildPreview();
                    CameraConfig cameraConfig2 = cameraScan.g;
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    cameraConfig2.getClass();
                    // The selector gets a fresh, empty filter set.
                    CameraSelector selector = new CameraSelector();
                    selector.filters = linkedHashSet;
                    preview.setSurfaceProvider(cameraScan.d.getSurfaceProvider());
                    CameraConfig cameraConfig3 = cameraScan.g;
                    UseCaseBuilder analysisBuilder = new UseCaseBuilder(1);
                    OptionsBundle options = analysisBuilder.options;
                    // Strategy 1 and aspect ratio 0 are written into the builder's option bundle
                    // before the analysis use case is built from it.
                    options.insert(AnalysisConfig.OPTION_STRATEGY, 1);
                    options.insert(AnalysisConfig.OPTION_ASPECT_RATIO, 0);
                    cameraConfig3.getClass();
                    AnalysisUseCase analysis = CameraConfig.buildAnalysis(analysisBuilder);
                    // Each run creates a new single-thread executor for the analyzer that wraps
                    // cameraScan.
                    analysis.setAnalyzer(Executors.newSingleThreadExecutor(), new com.king.zxing.f(cameraScan));
                    // A non-null f_2 means use cases are already bound, so everything is unbound
                    // before the new preview and analysis are bound to lifecycle owner c; the new
                    // binding then replaces f_2.
                    if (cameraScan.f_2 != null) {
                        ((ProcessCameraProvider) cameraScan.e.get()).unbindAll();
                    }
                    cameraScan.f_2 = ((ProcessCameraProvider) cameraScan.e.get())
                            .bindToLifecycle((LifecycleOwner) cameraScan.c, selector, preview, analysis);
                    return;
                } catch (Exception scanError) {
                    Log.e(LogUtils.getTag(), Log.getStackTraceString(scanError));
                    return;
                }
            case 19:
                InputConfirmPopupView.a((InputConfirmPopupView) this.target);
                return;
            case 20:
                XPopupUtils.a((Runnable) this.target);
                return;
            case 21:
                AltimeterHelpDialog.runPosted((AltimeterHelpDialog) this.target);
                return;
            case 22:
                GlSurfaceHolder glHolder = (GlSurfaceHolder) this.target;
                // Outputs are detached from each listener's player before the Surface they render
                // to is released, and this happens only when a Surface exists.
                Surface surface = glHolder.surface;
                if (surface != null) {
                    Iterator<ViewCompatHelper> it = glHolder.listeners.iterator();
                    while (it.hasNext()) {
                        it.next().player.setOutput(null);
                    }
                }
                SurfaceTexture surfaceTexture = glHolder.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Nulling both fields makes a repeated run do nothing, since every release step is
                // guarded by a null check.
                glHolder.surfaceTexture = null;
                glHolder.surface = null;
                return;
            case 23:
                ((Toolbar) this.target).m();
                return;
            case 24:
                ((Disposable) this.target).dispose();
                return;
            case 25:
                ((CloseRequest) this.target).execute();
                return;
            case 26:
                PipelineResetListener resetListener = (PipelineResetListener) this.target;
                // kind 0 resets an analysis use case, 1 a capture use case, and any other value a
                // preview use case.
                switch (resetListener.kind) {
                    case 0:
                        AnalysisUseCase analysisUseCase = (AnalysisUseCase) resetListener.useCase;
                        analysisUseCase.getClass();
                        // The main-thread check runs before any state of the use case is touched.
                        BaseViewFactory.checkMainThread();
                        // The old resources go whether or not the camera still matches: the
                        // deferred surface is closed and cleared, and the analyzer binding is
                        // detached.
                        DeferredSurface deferredSurface = analysisUseCase.deferredSurface;
                        if (deferredSurface != null) {
                            deferredSurface.close();
                            analysisUseCase.deferredSurface = null;
                        }
                        analysisUseCase.analyzerBinding.detach();
                        BoundCamera boundCamera = analysisUseCase.getCamera();
                        String cameraId = resetListener.cameraId;
                        // The pipeline is rebuilt only if the use case is still bound to a camera
                        // whose id equals the reset's cameraId. For example, a reset for id 0
                        // while the use case now reports id 1 stops after the cleanup above.
                        if ((boundCamera != null && Objects.equals(cameraId, analysisUseCase.getCameraId())) == true) {
                            Size size = resetListener.resolution;
                            analysisUseCase.updateSessionConfig(
                                    analysisUseCase.createPipeline(cameraId, (AnalysisConfig) resetListener.config, size).build());
                            analysisUseCase.notifyReset();
                            return;
                        }
                        return;
                    case 1:
                        CaptureUseCase captureUseCase = (CaptureUseCase) resetListener.useCase;
                        // As with analysis, the old pipeline is cleared unconditionally, before
                        // the camera check.
                        captureUseCase.clearPipeline();
                        BoundCamera captureCamera = captureUseCase.getCamera();
                        String captureCameraId = resetListener.cameraId;
                        if ((captureCamera != null && Objects.equals(captureCameraId, captureUseCase.getCameraId())) == true) {
                            Size captureSize = resetListener.resolution;
                            captureUseCase.updateSessionConfig(
                                    captureUseCase.createPipeline(captureCameraId, (CaptureConfig) resetListener.config, captureSize).build());
                            captureUseCase.notifyReset();
                            return;
                        }
                        return;
                    default:
                        PreviewUseCase previewUseCase = (PreviewUseCase) resetListener.useCase;
                        BoundCamera previewCamera = previewUseCase.getCamera();
                        String previewCameraId = resetListener.cameraId;
                        // The preview path does no cleanup first; it only rebuilds and notifies
                        // when the camera matches.
                        if (previewCamera != null && Objects.equals(previewCameraId, previewUseCase.getCameraId())) {
                            isCurrentCamera = true;
                        }
                        if (isCurrentCamera) {
                            previewUseCase.updateSessionConfig(
                                    previewUseCase.createPipeline(previewCameraId, (PreviewConfig) resetListener.config, resetListener.resolution).build());
                            previewUseCase.notifyReset();
                            return;
                        }
                        return;
                }
            case 27:
                androidx.fragment.app.f reopenTask = (androidx.fragment.app.f) this.target;
                // Skipped entirely once b is set. Otherwise the condition that the camera is in
                // state 6 is passed to checkState before reopening.
                if (!reopenTask.b) {
                    InitCallback.checkState(null, ((CameraStateCallback) reopenTask.d).camera.state == 6);
                    // shouldResume() decides between forceOpen(true) and open(true).
                    if (((CameraStateCallback) reopenTask.d).shouldResume()) {
                        ((CameraStateCallback) reopenTask.d).camera.forceOpen(true);
                        return;
                    } else {
                        ((CameraStateCallback) reopenTask.d).camera.open(true);
                        return;
                    }
                }
                return;
            case 28:
                // Calls onActive on each callback in the set's insertion order; getClass() throws
                // on a null element before any call is made on it.
                Iterator listenerIterator = ((LinkedHashSet) this.target).iterator();
                while (listenerIterator.hasNext()) {
                    SessionCallback listener = (SessionCallback) listenerIterator.next();
                    listener.getClass();
                    listener.onActive(listener);
                }
                return;
            default:
                // Any code outside 0 to 28 lands here and treats the target as a single
                // SessionCallback to close.
                SessionCallback sessionCallback = (SessionCallback) this.target;
                sessionCallback.onClosed(sessionCallback);
                return;
        }
    }
}
