/*
 * Packs up to three arguments and an integer kind into one Runnable, so a single class can carry
 * many unrelated deferred actions. For example, WifiConnectCallback posts kind 0 to check the
 * Wi‑Fi connection after a delay. run() casts first, second and third to whatever types the chosen
 * branch expects, so callers must pair each kind with matching arguments. The branches include a
 * Wi‑Fi connection check, listener event dispatch, EmojiCompat font config loading, camera focus
 * and metering setup, and swapping a LiveData observer. Instances share no state; each task holds
 * only its constructor arguments.
 */
package app.device;

import D1.H_2;
import D1.o_2;
import D1.s_2;
import D1.y_2;
import D1.z_2;

import H2.C_2;
import H2.F_2;
import H2.S_2;

import K1.n_2;
import K1.q_2;
import K1.t_2;

import Z0.C0_2;
import Z0.D;
import Z0.M_2;
import Z0.d0_2;

import a1.w_2;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.util.ArrayMap;
import android.util.Rational;
import android.view.Surface;

import androidx.lifecycle.B_2;
import androidx.lifecycle.LiveData;

import com.valtaza.file.transfer.base.LiveDataHolder;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import o.J_2;
import o.K_2;
import o.b0_2;

import u.U_2;

import v.G_2;
import v.I_2;
import v.m_2;

import w.l_2;

import wifi.WifiChecks;

// Runs one of several deferred actions selected by kind.
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch run() takes; any value other than 0 to 10, including negatives, falls
     * through to the default observer swap.
     */
    public final int kind;
    /**
     * What each argument means depends on kind; a mismatched argument throws ClassCastException
     * only when run() executes, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // A null scan result is checked against a null BSSID rather than skipped; the
                // outcome goes to the ApiStateHolder in third, with failure code 6.
                if (WifiChecks.isConnectedTo((WifiManager) first, second != null ? ((ScanResult) second).BSSID : null))
                    ((ApiStateHolder) third).onSuccess();
                else
                    ((ApiStateHolder) third).onFailure(6);
            } return;
            case 1: ((z_2) second).onDownstreamFormatChanged(((y_2) first).a, ((y_2) first).b, (o_2) third); return;
            case 2: {
                H_2 source = ((K1.f) first).c;
                String value = (String) second;
                q_2 target = (q_2) source.b;
                // The string is stored on target before the mapping check, so it is set even when
                // entry.z() returns null.
                target.c = value;
                K1.e_2 entry = (K1.e_2) third;
                K1.H_2 mapped = entry.z();
                t_2 owner = target.d;
                // Only a non-null mapping is put into the table, keyed by entry.f(), and only then
                // is owner.v set; owner.e() runs in both cases.
                if (mapped != null) {
                    n_2 registry = owner.d;
                    int key = entry.f();
                    K1.z_2 table = registry.i;
                    table.c.put(key, mapped);
                    owner.v = true;
                }
                owner.e();
            } return;
            case 3: {
                d0_2 owner = (d0_2) first;
                S_2 items = ((C_2) second).c();
                w_2 state = owner.c;
                D player = state.g;
                Z5.b_2 tracker = state.d;
                // b is rebuilt from the new items on every run, but e and f_2 change only when
                // items is non-empty, so an empty list keeps the previous values.
                tracker.b = F_2.i(items);
                if (!items.isEmpty()) {
                    tracker.e = (s_2) items.get(0);
                    tracker.f_2 = (s_2) third;
                }
                // d is computed only while it is null, from the current b, e and a, and later runs
                // reuse it; v always receives player.l() afterwards.
                if ((s_2) tracker.d == null) {
                    tracker.d = Z5.b_2.i(player, (F_2) tracker.b, (s_2) tracker.e, (C0_2) tracker.a);
                }
                tracker.v(player.l());
            } return;
            case 4: {
                n6.d_2 loader = (n6.d_2) first;
                l_2 callback = (l_2) second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) third;
                try {
                    // A null config is turned into a RuntimeException so it reaches the same catch
                    // block as any other failure.
                    androidx.emoji2.text.o_2 config = u.c_2.o((Context) loader.b);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.n_2 metadataLoader = (androidx.emoji2.text.n_2) config.a;
                    // f is written while holding the monitor of metadataLoader.d.
                    synchronized (metadataLoader.d) {
                        metadataLoader.f = executor;
                    }
                    config.a.o(new androidx.emoji2.text.i_2(callback, executor));
                } catch (Throwable error) {
                    // On any failure the callback receives the error and the executor is shut down
                    // here; on success both are handed to the i_2 passed to o.
                    callback.Q(error);
                    executor.shutdown();
                }
            } return;
            case 5: {
                b1.o_2 dispatcher = (b1.o_2) first;
                int ignored = c2.y_2.a;
                D player = dispatcher.b.a;
                w_2 listeners = player.q;
                a1.a_2 eventTime = listeners.e();
                // Unlike kind 6, this branch leaves player.L unchanged; the event object is built
                // with the same eventTime it is dispatched under, using selector 0.
                listeners.f(eventTime, 1009, new a1.e_2(eventTime, (M_2) second, (d1.h_2) third, 0));
            } return;
            case 6: {
                b1.o_2 dispatcher = (b1.o_2) first;
                int ignored = c2.y_2.a;
                D player = dispatcher.b.a;
                // Kind 6 stores second in player.L before dispatching code 1017 with selector 1.
                M_2 item = player.L = (M_2) second;
                w_2 listeners = player.q;
                a1.a_2 eventTime = listeners.e();
                listeners.f(eventTime, 1017, new a1.e_2(eventTime, item, (d1.h_2) third, 1));
            } return;
            // third is added to the HashSet and mapped to the Executor in second, so both
            // collections are updated in the same step.
            case 7: {
                ((HashSet) ((o.i_2) first).v_3.b).add((v.f) third);
                ((ArrayMap) ((o.i_2) first).v_3.c).put((v.f) third, (Executor) second);
            } return;
            case 8: {
                K_2 camera2CameraControlImpl = (K_2) first;
                J.i_2 completer = (J.i_2) second;
                u.w_2 config = (u.w_2) third;
                // Fails early while d is false, before any session, pending completer or timer
                // state is touched.
                if (!camera2CameraControlImpl.d) {
                    completer.b(new L2.n_2("Camera is not active."));
                    return;
                }
                Rect cropRect = ((b0_2) camera2CameraControlImpl.a.h.f).c();
                Rational effectiveRational;
                // When e is unset, the aspect ratio comes from the same c() rectangle as cropRect;
                // for example, a 4000×3000 rectangle gives the ratio 4000/3000.
                if (camera2CameraControlImpl.e != null) {
                    effectiveRational = camera2CameraControlImpl.e;
                } else {
                    Rect sensorRect = ((b0_2) camera2CameraControlImpl.a.h.f).c();
                    effectiveRational = new Rational(sensorRect.width(), sensorRect.height());
                }
                // physicalWidth, physicalHeight and physicalZ hold the camera's maximum AF, AE and
                // AWB region counts; a missing characteristic becomes 0, and each count goes to b
                // with mode 1, 2 or 4.
                Integer physicalWidth = (Integer) camera2CameraControlImpl.a.d.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);

                List<MeteringRectangle> afRects = camera2CameraControlImpl.b(config.b, physicalWidth == null ? 0 : physicalWidth, effectiveRational, cropRect, 1);
                Integer physicalHeight = (Integer) camera2CameraControlImpl.a.d.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                List<MeteringRectangle> aeRects = camera2CameraControlImpl.b(config.c, physicalHeight == null ? 0 : physicalHeight, effectiveRational, cropRect, 2);
                Integer physicalZ = (Integer) camera2CameraControlImpl.a.d.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
                List<MeteringRectangle> awbRects = camera2CameraControlImpl.b(config.d, physicalZ == null ? 0 : physicalZ, effectiveRational, cropRect, 4);
                // The request fails only when all three lists are empty; a camera that supports AE
                // regions alone still proceeds.
                if (afRects.isEmpty() && aeRects.isEmpty() && awbRects.isEmpty()) {
                    completer.b(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
                    return;
                }

                o.H_2 currentSession = camera2CameraControlImpl.m;
                ((HashSet) camera2CameraControlImpl.a.a.b).remove(currentSession);
                // A previous request's completer is failed with a cancellation message before the
                // new completer replaces it at q.
                if (camera2CameraControlImpl.q != null) {
                    camera2CameraControlImpl.q.b(new L2.n_2("Cancelled by another startFocusAndMetering()"));
                    camera2CameraControlImpl.q = null;
                }

                ((HashSet) camera2CameraControlImpl.a.a.b).remove(null);
                // A pending auto-cancel timer left by an earlier request is cancelled so it cannot
                // act on this one.
                Future scheduledFuture = camera2CameraControlImpl.i;
                if (scheduledFuture != null) {
                    scheduledFuture.cancel(true);
                    camera2CameraControlImpl.i = null;
                }

                camera2CameraControlImpl.q = completer;
                MeteringRectangle[] afArray = K_2.r;
                MeteringRectangle[] afRegionArray = afRects.toArray(afArray);
                MeteringRectangle[] aeRegionArray = aeRects.toArray(afArray);
                MeteringRectangle[] awbRegionArray = awbRects.toArray(afArray);
                o.H_2 session = camera2CameraControlImpl.m;
                o.i_2 cameraControlInternal = camera2CameraControlImpl.a;
                ((HashSet) cameraControlInternal.a.b).remove(session);
                Future scheduledFuture2 = camera2CameraControlImpl.i;
                if (scheduledFuture2 != null) {
                    scheduledFuture2.cancel(true);
                    camera2CameraControlImpl.i = null;
                }

                // These region arrays replace those stored by the previous request.
                camera2CameraControlImpl.n_3 = afRegionArray;
                camera2CameraControlImpl.o = aeRegionArray;
                camera2CameraControlImpl.p = awbRegionArray;
                boolean afRegionsSupport = afRegionArray.length > 0;
                long cameraTimestamp;

                // With AF regions, g is set, k is cleared and, if still active, one capture is
                // submitted with CONTROL_AF_TRIGGER 1 and the AE mode from a.k(1). Without AF
                // regions, g is cleared, k is set and no trigger is sent. Both paths read the
                // timestamp from t().
                if (afRegionsSupport) {
                    camera2CameraControlImpl.g = true;
                    camera2CameraControlImpl.k = false;
                    cameraTimestamp = cameraControlInternal.t();
                    if (camera2CameraControlImpl.d) {
                        m_2 builder = new m_2();
                        builder.c = camera2CameraControlImpl.l;
                        builder.e = true;
                        G_2 configBuilder = G_2.l();
                        configBuilder.o(n.b_2.n(CaptureRequest.CONTROL_AF_TRIGGER), 1);
                        configBuilder.o(n.b_2.n(CaptureRequest.CONTROL_AE_MODE), camera2CameraControlImpl.a.k(1));
                        builder.c(new n.b_2(I_2.k(configBuilder), 2));
                        builder.b(new J_2());
                        camera2CameraControlImpl.a.s(Collections.singletonList(builder.d()));
                    }
                } else {
                   camera2CameraControlImpl.g = false;
                   camera2CameraControlImpl.k = true;
                   cameraTimestamp = cameraControlInternal.t();
                }
                // h is reset, and a new o.H_2 built from the m(1) == 1 check and the timestamp
                // replaces the session removed above, registered through b.
                camera2CameraControlImpl.h = 0;
                boolean controlAfSupport = cameraControlInternal.m(1) == 1;
                o.H_2 autoFocusSession = new o.H_2(camera2CameraControlImpl, controlAfSupport, cameraTimestamp);
                camera2CameraControlImpl.m = autoFocusSession;
                cameraControlInternal.b(autoFocusSession);
                long autoCancelDuration = config.a;

                // A zero or negative duration schedules nothing. Otherwise the counter j is
                // bumped, say from 3 to 4, and o.I_2 with id 4 runs after config.a milliseconds,
                // for example 5000; its Future is kept in i so a later request can cancel it.
                if (autoCancelDuration > 0L) {
                    final long newSessionId = camera2CameraControlImpl.j + 1L;
                    camera2CameraControlImpl.j = newSessionId;
                    o.I_2 cancelAfAeTask = new o.I_2(camera2CameraControlImpl, newSessionId, 0);
                    camera2CameraControlImpl.i = camera2CameraControlImpl.c.schedule(cancelAfAeTask, autoCancelDuration, TimeUnit.MILLISECONDS);
                }

            } return;
            case 9: p.b_2.a(((p.l_2) first).a, (CameraCaptureSession) second, (Surface) third); return;
            // The work is handed to the executor in first instead of running on the current
            // thread.
            case 10: ((x.g_2) first).execute(new U_2(5, (y.i_2) second, (J.i_2) third)); return;
            default: {
                LiveData liveData = (B_2) ((LiveDataHolder) first).liveData;
                v.D previous = (v.D) second;
                // Removing the old observer before adding the new one means passing the same
                // observer as both leaves it registered; a null previous only adds.
                if (previous != null) {
                    liveData.removeObserver(previous);
                }
                liveData.observeForever((v.D) third);
            }
        }
    }
}
