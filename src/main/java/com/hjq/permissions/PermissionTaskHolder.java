/*
 * Bundles four untyped slots (owner, target, extra, items) with a kind tag so that one class can
 * serve as a permission-finish callback, an async transform and a completer resolver. Each
 * constructor fixes the kind and decides which object goes in which slot. Each interface method
 * casts the slots back to the types that its matching constructor stored. Call only the method
 * that fits the constructor used, or the casts throw ClassCastException.
 */
package com.hjq.permissions;

import tasks.SessionOpenRequest;

import futures.AsyncTransform;
import futures.ResultCompleter;

import android.app.Activity;
import android.app.Fragment;
import android.hardware.camera2.CameraDevice;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.core.OnPermissionFragmentCallback;

import concurrent.PendingResult;

import java.util.List;

import listeners.DeleteConfirmListener;

import capture.SessionController;
import capture.SessionState;

import resolvers.CompleterResolver;

import session.SessionAccessException;
import session.SessionConfigurator;

import config.SessionSettings;

import surfaces.SurfaceClosedException;
import surfaces.SurfaceHandle;

import support.InitCallback;

// One holder shared by several callbacks; kind selects the behaviour:
// 0 = platform Fragment request finished, other Activity kinds = support Fragment request finished,
// 2 = attaching the session open completer, 3 = opening a session on a camera device.
public final class PermissionTaskHolder implements OnPermissionFragmentCallback, AsyncTransform, CompleterResolver {
    public final Object owner;
    public final Object target;
    public final Object extra;
    public final List items;
    public final int kind;

    public PermissionTaskHolder(SessionOpenRequest sessionOpenRequest, CameraDevice cameraDevice, SessionSettings settings, List list) {
        kind = 3;
        this.owner = sessionOpenRequest;
        this.target = cameraDevice;
        this.extra = settings;
        this.items = list;
    }

    @Override
    public PendingResult apply(Object obj) {
        // Ignores obj and opens a session on the request's controller with the stored camera
        // device, settings and surface list. Only valid on a holder built by the kind-3
        // constructor.
        return SessionController.openSession((SessionController) ((SessionOpenRequest) this.owner).controller, (CameraDevice) this.target, (SessionSettings) this.extra, this.items);
    }

    @Override
    public String attach(ResultCompleter completer) throws SessionAccessException, SurfaceClosedException {
        // These casts assume the kind-2 constructor, which puts the session state in owner and the
        // listener in target.
        SessionState sessionState = (SessionState) this.owner;
        List list = this.items;
        DeleteConfirmListener deleteConfirmListener = (DeleteConfirmListener) this.target;
        SessionSettings settings = (SessionSettings) this.extra;
        String str;
        synchronized (sessionState.lock) {
            synchronized (sessionState.lock) {
                // Runs before any handle is acquired, so if it throws there is nothing to release.
                sessionState.ensureOpen();
                if (!list.isEmpty()) {
                    // Handles are acquired in list order. If index i fails, only 0..i-1 were
                    // taken, and they are released newest first. With three handles and a failure
                    // at index 2, index 1 is released and then index 0, and the exception is
                    // rethrown.
                    int i = 0;
                    try {
                        do {
                            ((SurfaceHandle) list.get(i)).acquire();
                            i++;
                        } while (i < list.size());
                    } catch (SurfaceClosedException e) {
                        // release the handles acquired before the failure
                        for (int j = i - 1; j >= 0; j--) {
                            ((SurfaceHandle) list.get(j)).release();
                        }
                        throw e;
                    }
                }
                // Stored only after every handle was acquired, so the state never records a
                // partially acquired list.
                sessionState.surfaces = list;
            }
            // The condition holds only while no completer is stored, so a second attach on the
            // same state hits this check.
            InitCallback.check("The openCaptureSessionCompleter can only set once!", sessionState.openCompleter == null);
            sessionState.openCompleter = completer;
            ((SessionConfigurator) deleteConfirmListener.configurator).configure(settings);
            // The returned label embeds the session state's string form and is built while the
            // lock is still held.
            str = "openCaptureSession[session=" + sessionState + "]";
        }
        return str;
    }

    /**
     * The caller supplies kind, and onRequestPermissionFinish treats only 0 as a platform
     * Fragment. The callback goes in extra.
     */
    public PermissionTaskHolder(Activity activity, Object obj, List list, OnPermissionCallback onPermissionCallback, int kind) {
        this.kind = kind;
        this.owner = activity;
        this.target = obj;
        this.items = list;
        this.extra = onPermissionCallback;
    }

    @Override
    public void onRequestPermissionFinish() {
        // Any kind other than 0 takes the support-library path, so the platform or support
        // Fragment type must match the kind given.
        switch (this.kind) {
            case 0:
                XXPermissions.onFragmentRequestFinished((Activity) this.owner, (Fragment) this.target, this.items, (OnPermissionCallback) this.extra);
                break;
            default:
                XXPermissions.onSupportFragmentRequestFinished((FragmentActivity) this.owner, (androidx.fragment.app.Fragment) this.target, this.items, (OnPermissionCallback) this.extra);
                break;
        }
    }

    /**
     * The kind-2 holder used by attach. The same slots hold different types here than in the other
     * constructors.
     */
    public PermissionTaskHolder(SessionState sessionState, List list, DeleteConfirmListener deleteConfirmListener, SessionSettings settings) {
        this.kind = 2;
        this.owner = sessionState;
        this.items = list;
        this.target = deleteConfirmListener;
        this.extra = settings;
    }
}
