/*
 * Implements many unrelated callback interfaces in one class, and uses the int type fixed at
 * construction to pick branches in j, onDenied and the status-bar methods. Its work covers tab
 * indicator geometry, carousel child checks, a guarded Logger flush under two locks, MD5 file-name
 * hashing, Retrofit callback logging and status-bar styling. Several methods return their input or
 * a constant, or throw UnsupportedOperationException.
 */
package app.compat;

import tabs.ContentView;

import scroll.ScrollCallbacks;

import config.Configurable;

import entry.Entry;

import store.Store;

import data.DataSourceFactory;
import data.ResultLoader;
import data.StreamSource;

import androidx.databinding.d_2;
import androidx.databinding.w_2;
import androidx.databinding.x_2;

import androidx.lifecycle.P_2;
import androidx.lifecycle.S_2;

import dao.DaoCache;
import app.ui.dispatch.PathUtils;

import support.CollectionUtil;
import support.Logger;

import statusbar.Adapter;
import statusbar.Reflection;

import views.BaseViewFactory;

import media.Config;
import media.Listener;
import media.Resolver;
import media.Spec;

import proxy.HeaderStore;

import camera.ConfigSource;

import cameracompat.Characteristics;

import dimension.DimensionUtil;

import settings.Settings;

import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.u_2;
import com.blankj.utilcode.util.v_2;
import com.google.android.material.tabs.TabLayout;
import com.yarolegovich.discretescrollview.DiscreteScrollLayoutManager;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import stark.common.basic.utils.LogUtil;

public class CompatHelper implements DataSourceFactory, v_2, u_2, ScrollCallbacks, Store, Configurable, d_2, ResultLoader, Adapter, Resolver, Listener, Callback, S_2 {
    /**
     * Volatile, so the unlocked read in getInstance cannot see a partly built object.
     */
    public static volatile CompatHelper instance;
    public static CompatHelper cachedInstance;

    /**
     * Branch selector: 12 in j, 5 in onDenied and 20 in the status-bar methods; the camera
     * constructor sets it to 28.
     */
    public final int type;

    public CompatHelper(int t) {
        this.type = t;
    }

    /**
     * Double-checked locking: the outer test skips the lock once the object exists, and the inner
     * test stops two threads that both saw null from each creating an instance of type 0.
     */
    public static CompatHelper getInstance() {
        if (instance == null) {
            synchronized (CompatHelper.class) {
                if (instance == null) {
                    instance = new CompatHelper(0);
                }
            }
        }
        return instance;
    }

    private final void reset() {
    }

    private final void release() {
    }

    private final void cancel() {
    }

    /**
     * Area the indicator covers for one tab; a null tab gives a RectF with all four edges at zero.
     */
    public static RectF computeTabRect(TabLayout layout, View tab) {
        if (tab == null) {
            return new RectF();
        }
        int contentLeft;
        int contentRight;
        // Uses the whole tab bounds when layout.A is set or the tab is not a ContentView;
        // otherwise it builds a box sized to the content.
        if (layout.A || !(tab instanceof ContentView)) {
            contentLeft = tab.getLeft();
            contentRight = tab.getRight();
        } else {
            ContentView v = (ContentView) tab;
            int streamWidth = v.getContentWidth();
            int streamHeight = v.getContentHeight();
            int minWidth = (int) DimensionUtil.dpToPx(v.getContext(), 24);
            int layoutWidth = streamWidth;
            if (layoutWidth < minWidth) {
                layoutWidth = minWidth;
            }
            // The box is centered on the tab and is at least 24dp wide: a tab spanning 100..300 by
            // 0..48 with 48x20 content gives RectF(176, 14, 224, 34), and integer halving drops a
            // pixel from odd sizes.
            int centerX = (v.getLeft() + v.getRight()) / 2;
            int centerY = (v.getTop() + v.getBottom()) / 2;
            int halfWidth = layoutWidth / 2;
            int halfHeight = streamHeight / 2;
            // The bottom edge adds halfHeight, so the rect is symmetric
            // vertically around centerY.
            return new RectF(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
        }
        return new RectF(contentLeft, tab.getTop(), contentRight, tab.getBottom());
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures array; an unknown
     * package name throws NameNotFoundException to the caller.
     */
    public Signature[] getSignatures(PackageManager pm, String pkgName) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(pkgName, 64).signatures;
    }


    @Override
    public void configure(Config config) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Entry resolve(String key) {
        return null;
    }

    public void updateIndicator(TabLayout layout, View from, View to, float fraction, Drawable indicator) {
        RectF boundsA = computeTabRect(layout, from);
        RectF boundsB = computeTabRect(layout, to);
        int startLeft = (int) boundsA.left;
        int endLeft = (int) boundsB.left;
        LinearInterpolator li = animation.Interpolators.LINEAR;
        // Left and right edges are interpolated separately while top and bottom are kept: moving
        // from 100..200 to 300..420 at fraction 0.25 gives left 150, and, with startLeft reused as
        // the start right edge, right 255.
        int left = Math.round((endLeft - startLeft) * fraction) + startLeft;
        int top = indicator.getBounds().top;
        startLeft = (int) boundsA.right;
        indicator.setBounds(left, top, Math.round((fraction) * ((int) boundsB.right - startLeft)) + startLeft, indicator.getBounds().bottom);
    }

    @Override
    public P_2 a(Class modelClass) {
        P_2 e = new model.ModelImpl();
        return e;
    }

    @Override
    public void flush() throws IOException {
        Object lock = Logger.lock;
        synchronized (lock) {
            Object gate = Logger.monitor;
            synchronized (gate) {
                if (Logger.flushed) {
                    return;
                }
            }
            // the slow time lookup runs outside the value lock
            long flushTimeMillis = Logger.currentTime();
            synchronized (gate) {
                Logger.lastFlushTime = flushTimeMillis;
                Logger.flushed = true;
            }
        }
    }

    @Override
    public void store(String key, Entry entry) {
    }

    @Override
    public void callback(boolean allGranted, List granted, List deniedForever, List denied) {
        // The three lists are not read; allGranted alone decides whether U_2.c receives the fixed
        // resource id.
        if (!allGranted) {
            U_2.c(2131886885);
        }
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long transform(long value) {
        return value;
    }

    @Override
    public void offsetChildren(int amount, HeaderStore proxy) {
        ((DiscreteScrollLayoutManager) proxy.holder).offsetChildrenVertical(amount);
    }

    @Override
    public int pickSecond(int first, int second) {
        return second;
    }

    @Override
    public boolean canScroll(DiscreteScrollLayoutManager manager) {
        View top = ((DiscreteScrollLayoutManager) manager.B.holder).getChildAt(0);
        View bottom = ((DiscreteScrollLayoutManager) manager.B.holder).getChildAt(((DiscreteScrollLayoutManager) manager.B.holder).getChildCount() - 1);
        int pos = -manager.f;
        int neg = manager.getHeight() + manager.f;
        // && binds before ||, so the result is true when the first attached child's top is below
        // -f and it is not at position 0, or when the last child's bottom is above height + f and
        // it is not the last item; for example, f 50 with top -20 at position 3 gives true.
        return manager.getDecoratedTop(top) > pos && manager.getPosition(top) > 0 || manager.getDecoratedBottom(bottom) < neg && manager.getPosition(bottom) < manager.getItemCount() - 1;
    }

    @Override
    public x_2 j(w_2 owner, int id, ReferenceQueue queue) {
        // Type 12 returns the a field of a new androidx.databinding.v_2; every other type returns
        // a new ObservableSlot's reference cast to x_2.
        switch (this.type) {
            case 12:
                return new androidx.databinding.v_2(owner, id, queue).a;
            default:
                return (x_2) new data.ObservableSlot(owner, id, queue).reference;
        }
    }

    @Override
    public void adjust(int direction, int amount, Point p) {
        p.set(p.x, p.y + PathUtils.offsetFor(direction, amount));
    }

    @Override
    public boolean isVisible(Point p, int dx, int dy, int ox, int oy) {
        // True when the span p.y - dy to p.y + dy overlaps the open range -oy to ox + oy, and dx
        // is not read; for example, p.y 100, dy 20, ox 500 and oy 0 give 80 < 500 and 120 > 0.
        return p.y - dy < ox + oy && p.y + dy > -oy;
    }

    @Override
    public void noop() {
    }

    @Override
    public int mapIndex(int value) {
        return value;
    }

    @Override
    public void onDenied() {
        switch (this.type) {
            case 5:
                U_2.c(2131886885);
                break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Both Retrofit callbacks log through LogUtil.e with call.request().b, so successful
        // responses are logged at error level too.
        LogUtil.e("onFailure", t.toString(), call.request().b);
    }

    @Override
    public void onGranted() {
        switch (this.type) {
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        LogUtil.e("onResponse", response.toString(), call.request().b);
    }

    @Override
    public int pickSecondOffset(int first, int second) {
        return second;
    }

    @Override
    public float offsetY(Point p, float x, float y) {
        return y - p.y;
    }

    @Override
    public int pickSecondSpan(int first, int second) {
        return second;
    }

    @Override
    public Spec createSpec(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void shiftPoint(Point center, int amount, Point out) {
        out.set(center.x, center.y - amount);
    }

    // MD5 of the whole path, keeping a short extension if there is one
    public String hashFileName(String fileName) {
        // 46 and 47 are the char codes of '.' and '/'.
        int eq = fileName.lastIndexOf(46);
        int slash = fileName.lastIndexOf(47);
        String extension = "";
        // An extension is kept only if the dot follows the last slash and at most four characters
        // come after it: "a/photo.jpeg" keeps "jpeg" and "a/b.backup" keeps none; a trailing dot
        // yields an empty extension and no suffix.
        if (eq != -1 && eq > slash && eq + 6 > fileName.length()) {
            extension = fileName.substring(eq + 1);
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(fileName.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x prints a Byte as its unsigned value in two lowercase hex digits (-1 gives
                // "ff"), so the 16-byte digest yields 32 characters.
                sb.append(String.format("%02x", Byte.valueOf(b)));
            }
            String base = sb.toString();
            if (TextUtils.isEmpty(extension)) {
                return base;
            }
            return base + "." + extension;
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required MessageDigest algorithm; the checked exception is rethrown
            // unchecked so callers need not declare it.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void applyWindowFlag(Window window, boolean light) {
        switch (this.type) {
            case 20:
                BaseViewFactory.setLightStatusBar(window, light);
                break;
            default:
                BaseViewFactory.setLightStatusBar(window, light);
                break;
        }
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void applyStatusBar(Activity act, boolean light) {
        // Type 20 first tries Reflection.method on the activity, and falls back to
        // setLightStatusBar on its window when the method is null or invoke throws.
        switch (this.type) {
            case 20: {
                Method m = Reflection.method;
                if (m != null) {
                    try {
                        m.invoke(act, light);
                        return;
                    } catch (Exception e) {
                        BaseViewFactory.setLightStatusBar(act.getWindow(), light);
                        return;
                    }
                }
                BaseViewFactory.setLightStatusBar(act.getWindow(), light);
                return;
            }
            default: {
                // Other types skip styling when the activity has no window.
                Window w = act.getWindow();
                if (w != null) {
                    BaseViewFactory.setLightStatusBar(w, light);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public Object load(Uri uri, StreamSource in) throws IOException {
        // Only the first line is read and parsed; an empty stream passes null to
        // CollectionUtil.parse.
        BufferedReader r = new BufferedReader(new InputStreamReader(in));
        String line = r.readLine();
        return CollectionUtil.parse(line);
    }


    public CompatHelper(ConfigSource source, Characteristics characteristics, DaoCache cache, Settings settings) {
        this.type = 28;
        // type is fixed at 28 whatever the arguments are; the hardware level may be absent, hence
        // the null check before unboxing.
        Integer hwLevel = (Integer) characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (hwLevel != null) {
            int level = hwLevel;
        }
        wrappers.Wrapper w = new wrappers.Wrapper(cache, 4);
    }

    @Override
    public int count(int value) {
        return 0;
    }
}
