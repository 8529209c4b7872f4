package app.ui.dispatch;

import media.CameraListener;

import preview.SurfaceRequestHolder;
import preview.TextureViewImpl;

import tasks.ItemRunnable;

import barcode.ReaderException;
import barcode.ResultPoint;

import clipboard.ClipboardHandler;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.cardview.widget.CardView;
import androidx.emoji2.text.k_2;
import androidx.emoji2.text.s_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.M0_2;
import androidx.viewpager.widget.ViewPager;

import compat.ViewGroupCompat;
import compat.ViewCompat;
import compat.ViewPropertyAnimator;
import compat.InsetsHolder;
import compat.InsetsListener;
import compat.TableBuffer;

import util.CollectionUtil;

import com.blankj.utilcode.util.u_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.fileselectlib.ui.FileSelectorActivity;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.otaliastudios.cameraview.filter.Filter;
import com.valtaza.apkextract.lib.model.AeExportInfo;
import com.valtaza.apkextract.lib.ui.AeAppListFragment;
import com.valtaza.apkextract.lib.ui.AeExportedFragment;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.CameraFilterFragment;

import flc.ast.activity.file.PhoneRamActivity;

import extractor.EmptyTrackOutput;

import menu.ActionModeWrapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import core.Result;

import checks.InitCallback;

import math.MathUtils;

/**
 * One holder serves many roles, picked by type; primary and secondary hold different objects per
 * role, so each method only works for the type whose constructor set those fields to the expected
 * classes, and a mismatch fails with ClassCastException.
 */
public class MultiTypeHolder implements callbacks.ChangeListener, u_2, OnSelectListener, OnItemClickListener, ClipboardHandler, action.ActionModeCallback, InsetsListener {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    public static volatile MultiTypeHolder instance;

    public final int type;
    public Object primary;
    public Object secondary;

    public MultiTypeHolder(int type, Object secondary, Object primary) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    public MultiTypeHolder(int type, boolean flag) {
        this.type = type;
    }

    public MultiTypeHolder(Object primary, Object secondary, int type, boolean flag) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    public MultiTypeHolder(range.SegmentIndex segmentIndex) {
        this.type = 28;
        this.primary = new range.SegmentIndex(segmentIndex);
        // One slot per index from first to last inclusive, e.g. first 3 and last 7 give 5 slots;
        // toLocalIndex maps an index into this array.
        this.secondary = new cells.SparseSegment[segmentIndex.last - segmentIndex.first + 1];
    }

    public MultiTypeHolder(PhoneRamActivity phoneRamActivity) {
        this.type = 10;
        this.primary = new WeakReference<>(phoneRamActivity);
        // Holds a null referent, so launchFileSelector falls back to starting the activity itself.
        this.secondary = new WeakReference<Fragment>(null);
    }

    public MultiTypeHolder(bits.Binarizer binarizer) {
        this.type = 9;
        // A null binarizer is refused here so getBlackRow and getMatrix never see one.
        if (binarizer == null) {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        } else {
            this.primary = binarizer;
        }
    }

    public MultiTypeHolder(bits.BitMatrix bitMatrix) throws ReaderException {
        this.type = 14;
        this.primary = bitMatrix;
        this.secondary = new detector.ErrorCorrectionDecoder(bitMatrix);
    }

    public MultiTypeHolder(File file) {
        this.type = 27;
        this.primary = file;
        // The backup sits beside the file as "<path>.bak"; startWrite moves the current file there
        // before writing.
        this.secondary = new File(file.getPath() + ".bak");
    }

    public MultiTypeHolder(int type) {
        this.type = type;
        switch (type) {
            case 26:
                this.primary = new HashMap<>();
                this.secondary = new ArrayList<>();
                break;
            default:
                this.primary = new HashMap<>();
                break;
        }
    }

    public MultiTypeHolder(app.runner.PagerHolder pagerHolder, host.TranslatorHost translatorHost, androidx.emoji2.text.l_2 glyphChecker) {
        this.type = 23;
        this.primary = pagerHolder;
        this.secondary = glyphChecker;
    }

    public MultiTypeHolder(ViewPager viewPager) {
        this.type = 25;
        this.secondary = viewPager;
        this.primary = new Rect();
    }

    public MultiTypeHolder(CardView cardView) {
        super();
        this.type = 5;
        this.secondary = cardView;
    }

    public MultiTypeHolder(state.ViewState viewState) {
        this.type = 6;
        this.secondary = viewState;
        this.primary = CollectionUtil.obtain(null);
    }

    public MultiTypeHolder(String name, String description, String[] values) {
        this.type = 29;
        this.primary = name;
        this.secondary = values;
    }

    public void put(Object value, String key) {
        HashMap values = (HashMap) this.primary;
        // rejects null values
        value.getClass();
        // A later put of the same key replaces the earlier value.
        values.put(key, value);
        ((ArrayList) this.secondary).remove(key);
    }

    /**
     * Counts how often each point is seen; a first sighting stores 1, a repeat adds one.
     */
    public static void increment(HashMap counts, ResultPoint point) {
        Integer count = (Integer) counts.get(point);
        int value = 1;
        if (count != null) {
            value = 1 + count;
        }

        counts.put(point, value);
    }

    /**
     * A base file that already has a backup is deleted rather than renamed, because the existing
     * backup is kept as the last good copy. If the base file cannot be opened, its parent
     * directories are created once and opening is retried; a second failure, or a parent that
     * cannot be made, becomes an IOException.
     */
    public util.AtomicFileOutputStream startWrite() throws IOException {
        File baseFile = (File) this.primary;
        if (baseFile.exists()) {
            File backupFile = (File) this.secondary;
            if (!backupFile.exists()) {
                // A failed rename is only logged; writing still goes ahead.
                if (!baseFile.renameTo(backupFile)) {
                    util.Logger.warn("AtomicFile", "Couldn't rename file " + baseFile + " to backup file " + backupFile);
                }
            } else {
                baseFile.delete();
            }
        }

        try {
            return new util.AtomicFileOutputStream(baseFile);
        } catch (FileNotFoundException e) {
            File parent = baseFile.getParentFile();
            if (parent != null && parent.mkdirs()) {
                try {
                    return new util.AtomicFileOutputStream(baseFile);
                } catch (FileNotFoundException retryException) {
                    throw new IOException("Couldn't create " + baseFile, retryException);
                }
            } else {
                throw new IOException("Couldn't create " + baseFile, e);
            }
        }
    }

    /**
     * Clears lookup entries from position to the end of the next tracked item at or after
     * position, or to the array end if there is none. Returns the exclusive end cleared, or -1
     * when there is no lookup array or position is beyond it.
     */
    public int removeRunsFrom(int position) {
        int[] lookup = (int[]) this.primary;
        if (lookup == null || position >= lookup.length) {
            return -1;
        }

        int endPosition;
        label37:
        {
            if (this.secondary != null) {
                M0_2 item = findLastAt(position);
                // The last item sitting exactly at position is dropped first, so the scan below
                // finds the next item after it.
                if (item != null) {
                    ((ArrayList) this.secondary).remove(item);
                }

                int size = ((ArrayList) this.secondary).size();
                int index = 0;
                while (true) {
                    if (index < size) {
                        // The item list is kept sorted by position, so the first entry not before
                        // position is the nearest following one.
                        if (((M0_2) ((ArrayList) this.secondary).get(index)).a < position) {
                            index++;
                            continue;
                        }
                    } else {
                        index = -1;
                    }

                    if (index != -1) {
                        M0_2 next = (M0_2) ((ArrayList) this.secondary).get(index);
                        ((ArrayList) this.secondary).remove(index);
                        endPosition = next.a;
                        break label37;
                    }
                    break;
                }
            }
            endPosition = -1;
        }

        if (endPosition == -1) {
            Arrays.fill((int[]) this.primary, position, ((int[]) this.primary).length, -1);
            return ((int[]) this.primary).length;
        }

        // The item's own slot is cleared too, so the end is one past its position, clamped to the
        // array length.
        endPosition++;
        int end = Math.min(endPosition, ((int[]) this.primary).length);
        Arrays.fill((int[]) this.primary, position, end, -1);
        return end;
    }

    /**
     * The module grid is sampled at cell centres, hence the 0.5 offsets: a 21-wide grid maps x
     * from 0.5 to 20.5. Corners are given clockwise from top left to match the destination
     * quadrilateral.
     */
    public static bits.BitMatrix sampleGrid(bits.BitMatrix image, ResultPoint topLeft, ResultPoint bottomLeft, ResultPoint bottomRight, ResultPoint topRight, int dimensionX, int dimensionY) throws ReaderException {
        float maxX = (float) dimensionX - 0.5F;
        float maxY = (float) dimensionY - 0.5F;
        return core.BitMatrixDrawer.sampleGrid(image, dimensionX, dimensionY, bits.PerspectiveTransform.quadrilateralToQuadrilateral(0.5F, 0.5F, maxX, 0.5F, maxX, maxY, 0.5F, maxY, topLeft.x, topLeft.y, topRight.x, topRight.y, bottomRight.x, bottomRight.y, bottomLeft.x, bottomLeft.y));
    }

    public boolean hasValue() {
        return this.secondary != null;
    }

    public static int distance(ResultPoint first, ResultPoint second) {
        return MathUtils.round(ResultPoint.distance(first, second));
    }

    /**
     * Deletes a whole emoji span in one keypress. It acts only when there is a caret with no
     * selection and no modifier keys. Backspace removes a span ending at the caret, forward delete
     * removes one starting at it, and either removes a span the caret sits inside.
     */
    public static boolean deleteEmojiSpan(Editable editable, KeyEvent event, boolean forward) {
        if (KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false;
            }

            s_2[] spans = editable.getSpans(selectionStart, selectionEnd, s_2.class);
            if (spans != null && spans.length > 0) {
                int count = spans.length;

                for (int index = 0; index < count; ++index) {
                    s_2 span = spans[index];
                    int spanStart = editable.getSpanStart(span);
                    int spanEnd = editable.getSpanEnd(span);
                    if ((!forward || spanStart != selectionStart) && (forward || spanEnd != selectionStart)
                            && (selectionStart <= spanStart || selectionStart >= spanEnd)) {
                        continue;
                    }

                    editable.delete(spanStart, spanEnd);
                    return true;
                }
            }
        }

        return false;
    }

    public static MultiTypeHolder createForActivity(PhoneRamActivity activity) {
        MultiTypeHolder activityHolder = new MultiTypeHolder(activity);
        MultiTypeHolder holder = new MultiTypeHolder(11, false);
        String defaultPath = config.SelectorConfig.defaultPath;
        config.SelectorConfig selectorConfig = config.ConfigHolder.INSTANCE;
        // Settings go on a single shared config instance, so they reset what any earlier selector
        // left there.
        selectorConfig.filters = new String[]{};
        selectorConfig.limit = String.valueOf(0);
        selectorConfig.enabled = false;
        selectorConfig.path = defaultPath;
        holder.secondary = selectorConfig;
        holder.primary = activityHolder;
        return holder;
    }

    public static MultiTypeHolder getInstance() {
        if (instance == null) {
            synchronized (MultiTypeHolder.class) {
                if (instance == null) {
                    // Created on first use under the class lock; later calls return the same
                    // holder.
                    instance = new MultiTypeHolder(0, false);
                }
            }
        }

        return instance;
    }

    @Override
    public int getItemCount() {
        switch (this.type) {
            case 12:
                return ((ArrayList) this.secondary).size();
            default:
                return ((long[]) this.secondary).length;
        }
    }

    @Override
    public int indexAfter(long time) {
        switch (this.type) {
            case 12: {
                Long key = time;
                // Reading the version has no effect on the search result.
                int version = CollectionUtil.version;
                ArrayList times = (ArrayList) this.secondary;
                int index = Collections.binarySearch(times, key);
                // A miss gives the insertion point, which is the first time greater than the key.
                if (index < 0) {
                    index = ~index;
                } else {
                    int size = times.size();
                    // skip entries equal to the key
                    while (++index < size && ((Comparable) times.get(index)).compareTo(key) == 0) {
                    }
                }
                // Returns -1 when every event time is at or before the given time.
                return index < times.size() ? index : -1;
            }
            default: {
                long[] times = (long[]) this.secondary;
                int index = CollectionUtil.binarySearchCeil(times, time, false);
                return index < times.length ? index : -1;
            }
        }
    }

    @Override
    public List itemsAt(long time) {
        switch (this.type) {
            case 12: {
                Long key = time;
                int index = CollectionUtil.binarySearchListFloor((ArrayList) this.secondary, key, false);
                // Uses the last event time at or before the query; before the first event there
                // are no items.
                return index == -1 ? Collections.EMPTY_LIST : (List) ((ArrayList) this.primary).get(index);
            }
            default: {
                int index = CollectionUtil.binarySearchFloor((long[]) this.secondary, time, false);
                if (index != -1) {
                    clipboard.ClipboardEntry entry = ((clipboard.ClipboardEntry[]) this.primary)[index];
                    // The EMPTY marker stands for a time with no item, so it becomes an empty list
                    // instead of a one-element list.
                    if (entry != clipboard.ClipboardEntry.EMPTY) {
                        return Collections.singletonList(entry);
                    }
                }
                return Collections.EMPTY_LIST;
            }
        }
    }

    @Override
    public long valueAt(int index) {
        switch (this.type) {
            case 12: {
                // Both bounds are checked so a bad index fails at once with a clear error.
                util.Logger.checkArgument(index >= 0);
                ArrayList times = (ArrayList) this.secondary;
                util.Logger.checkArgument(index < times.size());
                return (Long) times.get(index);
            }
            default: {
                util.Logger.checkArgument(index >= 0);
                long[] times = (long[]) this.secondary;
                util.Logger.checkArgument(index < times.length);
                return times[index];
            }
        }
    }

    @Override
    public void onFailure(Throwable th) {
        switch (this.type) {
            case 1:
                throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", th);
            default:
                ((concurrent.SingleSubscriber) this.primary).setException(th);
        }

    }

    @Override
    public void onSuccess(Object result) {
        switch (this.type) {
            case 1: {
                // Result code 3 means the surface was provided twice, which this callback treats
                // as an illegal state.
                InitCallback.checkState("Unexpected result from SurfaceRequest. Surface was provided twice.", ((core.SurfaceResult) result).code != 3);
                logging.DebugLog.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed");
                ((SurfaceTexture) this.primary).release();
                TextureViewImpl textureView = ((SurfaceRequestHolder) this.secondary).impl;
                if (textureView.surfaceTexture != null) {
                    textureView.surfaceTexture = null;
                }
                return;
            }
            default:
                ((concurrent.SingleSubscriber) this.primary).set((Result) this.secondary);
        }
    }

    public bits.BitMatrix getMatrix() throws ReaderException {
        if (this.secondary == null) {
            // The matrix is built once on first call and cached; later calls reuse it.
            this.secondary = ((bits.Binarizer) this.primary).createMatrix();
        }

        return (bits.BitMatrix) this.secondary;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 9:
                try {
                    return this.getMatrix().toString();
                } catch (ReaderException e) {
                    // A failed binarization prints as an empty string, since toString cannot throw
                    // checked exceptions.
                    return "";
                }
            case 28: {
                Formatter formatter = new Formatter();
                try {
                    cells.SparseSegment[] segments = (cells.SparseSegment[]) this.secondary;
                    int count = segments.length;
                    for (int row = 0; row < count; ++row) {
                        cells.SparseSegment segment = segments[row];
                        if (segment == null) {
                            // Empty rows keep their row number so the output stays aligned with
                            // the segment indexes.
                            formatter.format("%3d:    |   %n", row);
                        } else {
                            formatter.format("%3d: %3d|%3d%n", row, segment.leftValue, segment.rightValue);
                        }
                    }
                    String result = formatter.toString();
                    formatter.close();
                    return result;
                } catch (Throwable th) {
                    // Closes the formatter on failure too, keeping the first error and adding a
                    // close failure as suppressed.
                    try {
                        formatter.close();
                    } catch (Throwable closeError) {
                        th.addSuppressed(closeError);
                    }

                    throw th;
                }
            }
            default:
                return super.toString();
        }

    }

    public void clear() {
        switch (this.type) {
            case 17:
                this.primary = null;
                this.secondary = null;
                return;
            default: {
                int[] lookup = (int[]) this.primary;
                if (lookup != null) {
                    // Empty slots are marked with -1, not 0, so a cleared array matches the fill
                    // used by ensureCapacity.
                    Arrays.fill(lookup, -1);
                }
                this.secondary = null;
                return;
            }
        }
    }

    /**
     * Keeps items sorted by position with at most one per position; a new item replaces any
     * existing item at the same position.
     */
    public void addItem(M0_2 item) {
        if (this.secondary == null) {
            this.secondary = new ArrayList<M0_2>();
        }

        int size = ((ArrayList) this.secondary).size();

        for (int index = 0; index < size; ++index) {
            M0_2 existing = (M0_2) ((ArrayList) this.secondary).get(index);
            if (existing.a == item.a) {
                ((ArrayList) this.secondary).remove(index);
            }

            // The existing item is still used for the comparison after its removal, so the new
            // item goes into the freed index.
            if (existing.a >= item.a) {
                ((ArrayList) this.secondary).add(index, item);
                return;
            }
        }

        ((ArrayList) this.secondary).add(item);
    }

    public void disconnect() {
        if (this.primary != null && (ConnectivityManager) this.secondary != null) {
            network.DeviceLogger.log("Disconnecting on Android 10+");
            ((ConnectivityManager) this.secondary).unregisterNetworkCallback((ConnectivityManager.NetworkCallback) this.primary);
            // Clearing the callback makes a second disconnect a no-op instead of unregistering
            // twice.
            this.primary = null;
        }

    }

    /**
     * Reuses the given row when it is wide enough, clearing its bits; otherwise a new row of image
     * width is made.
     */
    public bits.BitArray getBlackRow(bits.BitArray row, int y) throws ReaderException {
        bits.Binarizer binarizer = (bits.Binarizer) this.primary;
        barcode.ByteMatrix source = binarizer.source;
        int width = source.width;
        if (row.size < width) {
            row = new bits.BitArray(width);
        } else {
            int length = row.bits.length;
            for (int index = 0; index < length; index++) {
                row.bits[index] = 0;
            }
        }

        if (binarizer.buffer.length < width) {
            binarizer.buffer = new byte[width];
        }

        int[] buckets = binarizer.buckets;
        for (int bucket = 0; bucket < 32; bucket++) {
            buckets[bucket] = 0;
        }

        byte[] luminances = source.getRow(y, binarizer.buffer);
        for (int x = 0; x < width; x++) {
            // Luminance 0 to 255 is shifted down by 3 into 32 buckets of 8 levels each, e.g. 200
            // falls in bucket 25.
            buckets[(luminances[x] & 255) >> 3]++;
        }

        int blackPoint = bits.Binarizer.estimateBlackPoint(buckets);
        // Rows under 3 pixels have no two neighbours, so they are thresholded directly. With the
        // sharpening filter the first and last pixels are never marked black.
        if (width < 3) {
            for (int x = 0; x < width; x++) {
                if ((luminances[x] & 255) < blackPoint) {
                    row.set(x);
                }
            }
        } else {
            int left = luminances[0] & 255;
            int center = luminances[1] & 255;
            for (int x = 1; x < width - 1; x++) {
                int right = luminances[x + 1] & 255;
                // sharpen with the neighbours before comparing to the threshold
                if (((center << 2) - left - right) / 2 < blackPoint) {
                    row.set(x);
                }

                left = center;
                center = right;
            }
        }

        return row;
    }

    public void ensureCapacity(int position) {
        int[] lookup = (int[]) this.primary;
        if (lookup == null) {
            // The first array has at least 11 slots so small positions don't regrow at once.
            int[] created = new int[Math.max(position, 10) + 1];
            this.primary = created;
            Arrays.fill(created, -1);
        } else if (position >= lookup.length) {
            int length = lookup.length;

            while (length <= position) {
                // Doubling grows by powers of two until position fits, e.g. length 11 with
                // position 30 becomes 44.
                length *= 2;
            }

            int[] grown = new int[length];
            System.arraycopy(lookup, 0, grown, 0, lookup.length);
            this.primary = grown;
            // Only the new tail is filled with -1; copied entries keep their values.
            Arrays.fill(grown, lookup.length, grown.length, -1);
        }

    }

    /**
     * Synchronized so concurrent callers share one snapshot; puts after the first call do not show
     * in it.
     */
    public synchronized Map getUnmodifiableMap() {
        Map map
                = (Map) this.secondary;
        if (map == null) {
            map = Collections.unmodifiableMap(
                    new HashMap((HashMap) this.primary));

            this.secondary = map;
        }
        return map;
    }

    public M0_2 findFirstInRange(int minPosition, int maxPosition, int gapDir) {
        List items = (ArrayList) this.secondary;

        M0_2 found;
        if (items == null) {
            found = null;
        } else {
            int size = items.size();

            int index = 0;
            while (true) {
                if (index >= size) {
                    found = null;
                    break;
                }

                M0_2 item = (M0_2) ((ArrayList) this.secondary).get(index);
                int position = item.a;
                // Items are sorted, so the scan stops at the first position at or past
                // maxPosition.
                if (position >= maxPosition) {
                    found = null;
                    break;
                }

                // A gapDir of 0 matches any item; otherwise the item must have that direction or
                // its d flag set.
                if (position >= minPosition && (gapDir == 0 || item.b == gapDir || item.d)) {
                    found = item;
                    break;
                }

                ++index;
            }
        }

        return found;
    }

    public M0_2 findLastAt(int position) {
        M0_2 found;
        if (this.secondary != null) {
            // Searches from the end so the last item at that position wins.
            for (int index = ((ArrayList) this.secondary).size() - 1; index >= 0; --index) {
                M0_2 item = (M0_2) ((ArrayList) this.secondary).get(index);
                if (item.a == position) {
                    found = item;
                    return found;
                }
            }
        }

        found = null;
        return found;
    }

    public int toLocalIndex(int i) {
        return i - ((range.SegmentIndex) this.primary).first;
    }

    public void setCardPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.secondary;
        cardView.d.set(left, top, right, bottom);
        Rect rect = cardView.c;
        int paddingLeft = rect.left;
        CardView.a(cardView, left + paddingLeft, top + rect.top, right + rect.right, bottom + rect.bottom);
    }

    public cells.SparseSegment findNearestCell(int i) {
        cells.SparseSegment[] segments = (cells.SparseSegment[]) this.secondary;
        int dist = this.toLocalIndex(i);
        cells.SparseSegment cell = segments[dist];
        if (cell != null) {
            return cell;
        }
        // Looks outward up to four slots on each side, trying the lower neighbour first at each
        // distance.
        for (int offset = 1; offset < 5; offset++) {
            int candidate = (toLocalIndex(i) - offset);
            if (candidate >= 0) {
                cell = segments[candidate];
                if (cell != null)
                    return cell;
            }
            candidate = (toLocalIndex(i) + offset);
            if (candidate < segments.length) {
                cell = segments[candidate];
                if (cell != null)
                    return cell;
            }
        }
        return null;
    }

    public void insertGap(int position, int count) {
        int[] lookup = (int[]) this.primary;
        if (lookup != null && position < lookup.length) {
            int end = position + count;
            // Grows the array so that the end slot exists before shifting.
            ensureCapacity(end);
            int[] data = (int[]) this.primary;
            // Entries shifted past the end of the array are dropped.
            System.arraycopy(data, position, data, end, data.length - position - count);
            Arrays.fill((int[]) this.primary, position, end, -1);
            List items = (ArrayList) this.secondary;
            if (items != null) {
                for (int index = items.size() - 1; index >= 0; index--) {
                    M0_2 item = (M0_2) ((ArrayList) this.secondary).get(index);
                    int itemPosition = item.a;
                    // Items at or after position move right by count to follow their data.
                    if (itemPosition >= position)
                        item.a = itemPosition + count;
                }
            }
        }
    }

    public void deleteRange(int position, int count) {
        int[] lookup = (int[]) this.primary;
        if (lookup != null && position < lookup.length) {
            int end = position + count;
            ensureCapacity(end);
            int[] data = (int[]) this.primary;
            System.arraycopy(data, end, data, position, data.length - position - count);
            int[] resized = (int[]) this.primary;
            // The freed slots at the tail are marked empty with -1.
            Arrays.fill(resized, resized.length - count, resized.length, -1);
            List items = (ArrayList) this.secondary;
            if (items != null) {
                for (int index = items.size() - 1; index >= 0; --index) {
                    M0_2 item = (M0_2) ((ArrayList) this.secondary).get(index);
                    int itemPosition = item.a;
                    if (itemPosition >= position) {
                        // Items inside the deleted range are removed; those after it move left by
                        // count.
                        if (itemPosition < end) {
                            ((ArrayList) this.secondary).remove(index);
                        } else {
                            item.a = itemPosition - count;
                        }
                    }
                }
            }
        }

    }

    public void postResult(messages.ResultMessage result) {
        int code = result.code;
        Handler handler = (Handler) this.secondary;
        listeners.ResultCallback decoder = (listeners.ResultCallback) this.primary;
        // Code 0 posts the value as a success; any other code is posted as an error carrying that
        // code.
        if (code == 0) {
            handler.post(new callbacks.PostTask(16, decoder, result.value));
        } else {
            handler.post(new ItemRunnable(code, 2, decoder));
        }
    }

    /**
     * Drops every tracked item at or after position, then clears the lookup from there.
     */
    public void removeFrom(int position) {
        if (this.secondary != null) {
            M0_2 item;
            int index;
            for (index = ((ArrayList) this.secondary).size() - 1;
                 index >= 0;
                 index--) {
                item
                        = (M0_2) ((ArrayList) this.secondary).get(index);
                if (item.a >= position)
                    ((ArrayList) this.secondary).remove(index);
            }
        }

        this.removeRunsFrom(position);
    }

    public extractor.TrackOutput getTrackOutput(int trackType) {
        int[] trackTypes = (int[]) this.primary;
        for (int index = 0; index < trackTypes.length; index++) {
            if (trackType == trackTypes[index]) {
                return ((media.SampleQueue[]) this.secondary)[index];
            }
        }
        // An unknown track type gets an output that discards its data, so extraction goes on
        // instead of failing.
        util.Logger.error("BaseMediaChunkOutput", "Unmatched track of type: " + trackType);
        return new EmptyTrackOutput();
    }

    @Override
    public void onDenied() {
    }

    @Override
    public void onGranted() {
        AeAppListFragment fragment = (AeAppListFragment) this.secondary;
        fragment.exportAfterGetPermission((String) this.primary);
    }

    public boolean checkEmojiGlyph(CharSequence sequence, int start, int end, k_2 metadata) {
        // Glyph state 0 means unchecked; the result is cached in the metadata as 2 for present and
        // 1 for missing, so later calls skip the Paint check.
        if (metadata.c == 0) {
            androidx.emoji2.text.l_2 glyphChecker = (androidx.emoji2.text.l_2) this.secondary;
            TableBuffer tableBuffer = metadata.b();
            int offset = tableBuffer.fieldOffset(8);
            if (offset != 0) {
                ((ByteBuffer) tableBuffer.buffer).getShort(offset + tableBuffer.position);
            }
            glyphChecker.getClass();

            ThreadLocal threadLocal = androidx.emoji2.text.l_2.b;
            if (threadLocal.get() == null) {
                // One StringBuilder per thread, reused for each check to avoid allocating a new
                // one each time.
                threadLocal.set(new StringBuilder());
            }
            StringBuilder builder = (StringBuilder) threadLocal.get();
            builder.setLength(0);

            for (int i = start; i < end; i++) {
                builder.append(sequence.charAt(i));
            }

            Paint textPaint = glyphChecker.a;
            String string = builder.toString();
            int version = platform.PlatformInfo.version;
            boolean hasGlyph = textPaint.hasGlyph(string);
            int state = hasGlyph ? 2 : 1;
            metadata.c = state;
        }
        return metadata.c == 2;
    }

    public detection.ResultPointPair countTransitionsAlongLine(ResultPoint point1, ResultPoint point2) {
        int fromX = (int) point1.x;
        int fromY = (int) point1.y;
        int toX = (int) point2.x;
        int toY = (int) point2.y;
        // Steep lines swap x and y so the walk always steps along the longer axis, one pixel per
        // step.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }
        int dX = Math.abs(toX - fromX);
        int dY = Math.abs(toY - fromY);
        // Error starts at minus half of dX so y steps happen at the midpoint, as in Bresenham's
        // algorithm.
        int error = -dX / 2;
        int stepY = fromY < toY ? 1 : -1;
        int stepX = fromX < toX ? 1 : -1;

        bits.BitMatrix image = (bits.BitMatrix) this.primary;
        boolean inBlack = image.get(steep ? fromY : fromX, steep ? fromX : fromY);

        int transitions = 0;
        // Bresenham walk from the first point towards the second
        for (int x = fromX, y = fromY; x != toX; x += stepX) {
            boolean isBlack = image.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dY;
            if (error > 0) {
                // Stops once y has reached its end and would pass it.
                if (y == toY) {
                    break;
                }
                y += stepY;
                error -= dX;
            }
        }
        return new detection.ResultPointPair(point1, point2, transitions);
    }

    public boolean isInBounds(ResultPoint resultPoint) {
        // The y test is strict at 0 while x accepts 0, so a point on the top edge counts as out of
        // bounds.
        return resultPoint.x >= 0.0F && resultPoint.x < ((bits.BitMatrix) this.primary).width && resultPoint.y > 0.0F && resultPoint.y < ((bits.BitMatrix) this.primary).height;
    }

    @Override
    public void onSelect(int i, String string) {
        AeExportInfo exportInfo = (AeExportInfo) this.primary;
        AeExportedFragment fragment = (AeExportedFragment) this.secondary;
        // Option 0 asks to delete the export; any other option opens the exported file.
        if (i == 0) {
            fragment.showDelDialog(exportInfo);
        } else {
            fragment.startActivity(com.blankj.utilcode.util.h_2.F(exportInfo.exportFilePath));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.type) {
            case 7: {
                app.camera.ui.FilterAdapter filterAdapter = (app.camera.ui.FilterAdapter) this.primary;
                // The adapter is only redrawn when the selection really changes.
                if (filterAdapter.selectedIndex != i) {
                    filterAdapter.selectedIndex = i;
                    filterAdapter.notifyDataSetChanged();
                }
                CameraFilterFragment fragment = (CameraFilterFragment) this.secondary;
                if (fragment.mListener != null) {
                    Filter filter = ((app.camera.ui.FilterItem) filterAdapter.getData().get(i)).filter;
                    CameraActivity.setFilter((CameraActivity) ((CameraListener) fragment.mListener).host, filter);
                }
                break;
            }
            default: {
                FileSelectorActivity activity = (FileSelectorActivity) this.secondary;
                activity.mSelectSdCardWindow.dismiss();
                activity.mHasChangeSdCard = true;
                ArrayList selectedFiles = activity.mSelectedFileList;
                String label = (String) ((ui.adapter.MoreListAdapter) this.primary).getData().get(i);
                List sdCards = activity.mSdCardList;
                String path;
                if (TextUtils.isEmpty(label)) {
                    path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
                } else if (label.startsWith("\u5185\u90e8\u5b58\u50a8\u8bbe\u5907")) {
                    path = (String) sdCards.get(0) + File.separator;
                } else if (label.startsWith("SD\u5361")) {
                    // For an SD card label the fourth character is read as a digit and used as the
                    // index into the storage list.
                    path = (String) sdCards.get(Integer.valueOf(String.valueOf(label.charAt(3))).intValue()) + File.separator;
                } else {
                    path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
                }
                String defaultPath = config.SelectorConfig.defaultPath;
                config.SelectorConfig selectorConfig = config.ConfigHolder.INSTANCE;
                activity.executeListTask(selectedFiles, path, selectorConfig.getFilters(), selectorConfig.getLimit());
                break;
            }
        }
    }

    @Override
    public boolean onPrepareActionMode(action.ActionMode mode, ActionModeWrapper menu) {
        // Insets are reapplied to the decor before the mode is prepared.
        ViewGroup subDecor = ((AppCompatDelegateImpl) this.secondary).t;
        WeakHashMap viewMap = ViewCompat.viewMap;
        ViewGroupCompat.requestApplyInsets(subDecor);
        return ((action.ActionModeCallback) this.primary).onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(action.ActionMode mode, MenuItem item) {
        return ((action.ActionModeCallback) this.primary).onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(action.ActionMode actionMode) {
        ((action.ActionModeCallback) this.primary).onDestroyActionMode(actionMode);
        AppCompatDelegateImpl appCompatDelegateImpl = (AppCompatDelegateImpl) this.secondary;
        // A pending callback for the action mode popup is removed so it does not run after the
        // mode ends.
        if (appCompatDelegateImpl.p != null) {
            appCompatDelegateImpl.e_4.getDecorView().removeCallbacks(appCompatDelegateImpl.q);
        }
        if (appCompatDelegateImpl.o != null) {
            ViewPropertyAnimator viewPropertyAnimator = appCompatDelegateImpl.r;
            if (viewPropertyAnimator != null) {
                viewPropertyAnimator.cancel();
            }
            // The mode bar fades out to alpha 0; the animation is kept so a later mode can cancel
            // it.
            ViewPropertyAnimator animate = ViewCompat.animate(appCompatDelegateImpl.o);
            animate.alpha(0.0f);
            appCompatDelegateImpl.r = animate;
            animate.setListener(new androidx.appcompat.app.m_2(this, 2));
        }
        ((androidx.appcompat.app.AppCompatCallback) appCompatDelegateImpl.g).onSupportActionModeFinished(appCompatDelegateImpl.n);
        // Cleared after the callback so the host is told which mode finished.
        appCompatDelegateImpl.n = null;
        ViewGroup subDecor = appCompatDelegateImpl.t;
        WeakHashMap weakHashMap = ViewCompat.viewMap;
        ViewGroupCompat.requestApplyInsets(subDecor);
    }

    @Override
    public boolean onCreateActionMode(action.ActionMode mode, ActionModeWrapper menu) {
        return ((action.ActionModeCallback) this.primary).onCreateActionMode(mode, menu);
    }

    @Override
    public InsetsHolder onApplyWindowInsets(View view, InsetsHolder windowInsetsCompat) {
        InsetsHolder windowInsetsCompat1 = ViewCompat.onApplyWindowInsets(view, windowInsetsCompat);
        // Consumed insets are passed on unchanged.
        if (windowInsetsCompat1.impl.isConsumed()) {
            return windowInsetsCompat1;
        } else {
            Rect mTempRect = (Rect) this.primary;
            mTempRect.left = windowInsetsCompat1.getLeftInset();
            mTempRect.top = windowInsetsCompat1.getTopInset();
            mTempRect.right = windowInsetsCompat1.getRightInset();
            mTempRect.bottom = windowInsetsCompat1.getBottomInset();

            ViewPager viewPager = (ViewPager) this.secondary;
            int count = viewPager.getChildCount();
            for (int index = 0; index < count; index++) {
                // Every page gets the same insets, not what the previous page returned.
                InsetsHolder childInsets = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(index), windowInsetsCompat1);
                // Each side keeps the smallest inset any child left, so the pager reports only
                // what every page left unconsumed.
                mTempRect.left = Math.min(childInsets.getLeftInset(), mTempRect.left);
                mTempRect.top = Math.min(childInsets.getTopInset(), mTempRect.top);
                mTempRect.right = Math.min(childInsets.getRightInset(), mTempRect.right);
                mTempRect.bottom = Math.min(childInsets.getBottomInset(), mTempRect.bottom);
            }

            return windowInsetsCompat1.replaceInsets(mTempRect.left, mTempRect.top, mTempRect.right, mTempRect.bottom);
        }
    }

    public void launchFileSelector() {
        MultiTypeHolder activityHolder = (MultiTypeHolder) this.primary;
        Context context = (Context) ((WeakReference) activityHolder.primary).get();
        // The activity may have been collected; in that case nothing is launched.
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, FileSelectorActivity.class);
        Reference fragmentReference = (WeakReference) activityHolder.secondary;
        Fragment fragment = null;
        if (fragmentReference != null) {
            fragment = (Fragment) fragmentReference.get();
        }

        config.SelectorConfig selectorConfig = (config.SelectorConfig) this.secondary;
        // A live fragment gets the result; otherwise the activity starts the selector itself.
        if (fragment != null) {
            fragment.startActivityForResult(intent, selectorConfig.requestCode);
        } else {
            ((AppCompatActivity) context).startActivityForResult(intent, selectorConfig.requestCode);
        }
    }

}
