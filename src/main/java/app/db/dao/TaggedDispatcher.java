/*
 * Routes many unrelated callback interfaces through one object: each method casts the final
 * `target` to the class it expects, and k and onSuccess also branch on the `type` code set by the
 * constructor. The two longest methods parse EBML-coded container elements into an m1.d_2
 * extractor. readBlockElement splits block payloads into laced samples and hands them on;
 * readIntegerElement checks header values and copies per-track integers into the extractor's
 * current track u. Other methods handle capture session failures and closes, search a list of K_2
 * objects by class, expose an Image.Plane's buffer and strides, attach a future, react to a list
 * click, and look up a hidden view class once by reflection. Nothing ties the type code to the
 * target's class, so a mismatched pair fails with ClassCastException only when a callback runs.
 */
package app.db.dao;

import E.p_2;

import F1.f;

import J.j_2;

import Z0.h0_2;

import android.database.Cursor;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.media.Image;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.ve.audio.ExtractAudioOperationFragment;

import g1.g_2;
import g1.t_2;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

import o.F_2;
import o.S_2;
import o.m_2;
import o.o_2;

import p4.i_2;

import stark.common.basic.media.audio.AudioFormat;

import t0.d_2;
import t0.e_2;

import u.J_2;
import u.U_2;
import u.d0_2;
import u.e0_2;

import v.A_2;
import v.B_2;
import v.K_2;
import v.P_2;
import v.s_2;

import w.l_2;

import z0.x_2;

/**
 * One instance serves whichever of these interfaces its caller needs; only the methods matching
 * the target's actual class can be called without a ClassCastException.
 */
public class TaggedDispatcher
        implements y.c_2, OnItemClickListener, i_2, q2.a_2, A_2, u4.a_2, w4.c_2, x4.a_2, y.a_2, j_2, x_2 {
    // Selects which of the callback behaviours below is used.
    public final int type;
    /**
     * Cast at each call to the class the running method needs, for example m1.d_2 in the element
     * readers, an ArrayList of K_2 in the lookups, or Image.Plane in the plane accessors.
     */
    public final Object target;
    public static boolean ghostViewSaveLoaded;
    public static Method ghostViewSaveMethod;
    public static boolean ghostViewMethodLoaded;
    public static Method ghostViewMethod;
    /**
     * Set after the first lookup attempt whether or not it succeeded, so loadGhostViewClass never
     * tries a second time.
     */
    public static boolean ghostViewLoaded;
    /**
     * Stays null when the lookup failed, so callers must check it before use.
     */
    public static Class ghostViewClass;

    /**
     * The argument's target must be an ArrayList of K_2, because findInstanceOf iterates it. The
     * new target is field a of the first element whose class is exactly r.a_2, or null when there
     * is none; a subclass of r.a_2 does not match.
     */
    public TaggedDispatcher(TaggedDispatcher quirks) {
        this.type = 12;
        r.a_2 quirk = (r.a_2) quirks.findInstanceOf(r.a_2.class);
        if (quirk == null) {
            this.target = null;
        } else {
            this.target = quirk.a;
        }
    }


    @Override
    public K2.a_2 apply(Object obj) {
        // Passes the input to the l.a_2 target and hands its result to y.f.d, so the target must
        // be an l.a_2.
        return y.f.d(((l.a_2) this.target).apply_2(obj));
    }


    /**
     * General constructor: the caller picks a type that fits the target. In k, type 2 expects an
     * o_2, 3 an F_2, 4 an S_2 and 16 a J_2; onSuccess treats every other type as an e0_2.
     */
    public TaggedDispatcher(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    public TaggedDispatcher(ArrayList list) {
        this.type = 20;
        // Copying means later changes to the caller's list are not seen by hasInstanceOf or
        // findInstanceOf.
        this.target = new ArrayList<>(list);
    }

    public TaggedDispatcher() {
        this.type = 13;
        this.target = (r.m_2) r.j_2.a.f(r.m_2.class);
    }

    public TaggedDispatcher(CameraCaptureSession session, Handler handler) {
        this.type = 6;
        // The wrapper is chosen by SDK level alone: API 28 and up wraps the session in p.m_2 with
        // no handler, and older levels wrap it in a_2 together with the handler.
        if (Build.VERSION.SDK_INT >= 28) {
            this.target = new p.m_2(session, null);
        } else {
            this.target = new com.valtaza.file.transfer.base.a_2(session, new c0.i_2(handler, 24));
        }
    }

    public TaggedDispatcher(UUID uuid, int version, byte[] data) {
        this.type = 5;
        this.target = uuid;
    }


    @Override
    public void a(ViewGroup parent, View child) {

    }


    /**
     * Reads one binary element of the given id and size into the extractor. Block parsing keeps
     * its progress in extractor fields: G is 0 before the track number is read, 1 before the block
     * header and lace sizes are read, and 2 once the samples are being read, with J counting the
     * samples already handled. Ids outside the listed cases throw.
     */
    public void readBlockElement(int id, int contentSize, g_2 input) throws h0_2 {
        int blockFlags;
        m1.d_2 extractor = (m1.d_2) this.target;
        SparseArray tracks = extractor.c;
        switch (id) {
            case 161:
            case 163:
                P2.c_2 scratch = extractor.g;
                // A new block starts by reading the track number as a varint of at most 8 bytes. N
                // records how many bytes it took, so contentSize - N is the rest of the element,
                // and scratch is cleared for the header bytes.
                if (extractor.G == 0) {
                    m1.e_2 varintReader = extractor.b;
                    extractor.M = (int) varintReader.c(input, false, true, 8);
                    extractor.N = varintReader.c;
                    extractor.I = -9223372036854775807L;
                    extractor.G = 1;
                    scratch.A(0);
                }
                m1.c_2 track = (m1.c_2) tracks.get(extractor.M);
                // Blocks for unknown tracks are skipped whole, and G goes back to 0 so the next
                // block starts clean.
                if (track == null) {
                    input.q(contentSize - extractor.N);
                    extractor.G = 0;
                    return;
                }
                // Throws NullPointerException if the track's X is null, before any more of the
                // block is read.
                track.X.getClass();
                if (extractor.G == 1) {
                    // Ensures the first three header bytes are in scratch.a: two timecode bytes
                    // and one flags byte.
                    extractor.j(input, 3);
                    // Lacing comes from bits 1 and 2 of the flags byte, so it lies in 0..3; for
                    // example 0x06 gives 3 and 0x02 gives 1.
                    int lacing = (scratch.a[2] & 6) >> 1;
                    if (lacing == 0) {
                        // Without lacing there is one sample, holding everything after the track
                        // number and the 3 header bytes; with contentSize 100 and N 1 it is 96
                        // bytes.
                        extractor.K = 1;
                        int[] laceSizes = extractor.L;
                        // L grows only when too small, to double its length or the needed size if
                        // that is larger; old contents are not kept, since every used slot is
                        // written below.
                        laceSizes = laceSizes == null ? new int[1] : laceSizes.length < 1 ? new int[Math.max(laceSizes.length * 2, 1)] : laceSizes;
                        extractor.L = laceSizes;
                        laceSizes[0] = (contentSize - extractor.N) - 3;
                    } else {
                        extractor.j(input, 4);
                        // The fourth byte stores the count minus one, so a laced block holds 1 to
                        // 256 samples.
                        int sampleCount = (scratch.a[3] & 255) + 1;
                        extractor.K = sampleCount;
                        int[] laceSizes = extractor.L;
                        laceSizes = laceSizes == null ? new int[sampleCount] : laceSizes.length < sampleCount ? new int[Math.max(laceSizes.length * 2, sampleCount)] : laceSizes;
                        extractor.L = laceSizes;
                        // Fixed-size lacing divides the bytes after the 4 header bytes evenly,
                        // dropping any remainder; with 400 bytes, N 1 and 4 samples, remaining is
                        // 395 and each size is 98.
                        if (lacing == 2) {
                            int remaining = contentSize - extractor.N - 4;
                            int laceCount = extractor.K;
                            Arrays.fill(laceSizes, 0, laceCount, remaining / laceCount);
                        } else if (lacing == 1) {
                            int totalSize = 0;
                            int offset = 4;
                            for (int index = 0; index < extractor.K - 1; index++) {
                                extractor.L[index] = 0;
                                while (true) {
                                    int next = offset + 1;
                                    extractor.j(input, next);
                                    int value = scratch.a[offset] & 255;
                                    int[] sizes = extractor.L;
                                    sizes[index] = sizes[index] + value;
                                    offset = next;
                                    if (value != 255) {
                                        break;
                                    }
                                }
                                totalSize += extractor.L[index];
                            }
                            // The last sample takes whatever the earlier sizes and all header
                            // bytes, the lace bytes included, leave of the element.
                            extractor.L[extractor.K - 1] = ((contentSize - extractor.N) - offset) - totalSize;
                        } else {
                            if (lacing != 3) {
                                throw h0_2.a(null, "Unexpected lacing value: " + lacing);
                            }
                            // EBML lacing: the first size is an unsigned varint, and each later
                            // size is a signed difference from the one before.
                            int totalSize = 0;
                            int offset = 4;
                            for (int index = 0; index < extractor.K - 1; index++) {
                                extractor.L[index] = 0;
                                int next = offset + 1;
                                extractor.j(input, next);
                                // A zero first byte has no length marker bit, so the else branch
                                // throws.
                                if (scratch.a[offset] != 0) {
                                    long readValue = 0;
                                    int width = 0;
                                    while (true) {
                                        if (width >= 8) {
                                            offset = next;
                                            break;
                                        }
                                        // The count of leading zero bits gives width, and the
                                        // varint is width + 1 bytes; the marker bit is cleared and
                                        // the following bytes are appended big-endian, so 0x40
                                        // 0x05 reads as 5.
                                        int lengthMask = 1 << (7 - width);
                                        if ((scratch.a[offset] & lengthMask) != 0) {
                                            next += width;
                                            extractor.j(input, next);
                                            readValue = scratch.a[offset] & 255 & (~lengthMask);
                                            for (int position = offset + 1; position < next; position++) {
                                                readValue = (readValue << 8) | (scratch.a[position] & 255);
                                            }
                                            if (index > 0) {
                                                // Later sizes are signed by subtracting
                                                // 2^(7*width+6) - 1; for a one-byte varint that is
                                                // 63, so 0x81 (raw 1) becomes -62 and 0xBF (raw 63)
                                                // becomes 0.
                                                readValue -= (1L << ((width * 7) + 6)) - 1;
                                            }
                                            offset = next;
                                            break;
                                        } else {
                                            width++;
                                        }
                                    }
                                    // The value must fit in an int, or the element is rejected.
                                    if (readValue < -2147483648L || readValue > 2147483647L) {
                                        throw h0_2.a(null, "EBML lacing sample size out of range.");
                                    }
                                    int sampleSize = (int) readValue;
                                    int[] sizes = extractor.L;
                                    // Turns a difference into an absolute size: a previous size of
                                    // 500 with a difference of -62 gives 438.
                                    if (index != 0) {
                                        sampleSize += sizes[index - 1];
                                    }
                                    sizes[index] = sampleSize;
                                    totalSize += sampleSize;
                                } else {
                                    throw h0_2.a(null, "No valid varint length mask found");
                                }
                            }
                            extractor.L[extractor.K - 1] = ((contentSize - extractor.N) - offset) - totalSize;
                        }
                    }
                    byte[] header = scratch.a;
                    // The timecode is a signed 16-bit big-endian value, because header[0] is
                    // sign-extended as a byte; the bytes 0xFF 0xFE give -2.
                    int timecode = (header[1] & 255) | (header[0] << 8);
                    // The flag is set for every block of a track whose d is 2, and for id 163
                    // blocks whose flags byte has its top bit set.
                    if (track.d == 2 || (id == 163 && (scratch.a[2] & 128) == 128)) {
                        blockFlags = 1;
                    } else {
                        blockFlags = 0;
                    }
                    // The block time adds B, which readIntegerElement sets, to the timecode
                    // converted by l.
                    extractor.H = extractor.l(timecode) + extractor.B;
                    extractor.O = blockFlags;
                    // G 2 and J 0 mean the header is done; a later call resumes at the sample loop
                    // below without rereading it.
                    extractor.G = 2;
                    extractor.J = 0;
                }
                // For id 163, each sample is written and passed to f at H + J * track.e / 1000;
                // with e 20000 the third sample (J 2) is at H + 40. G returns to 0 once all K
                // samples are done.
                if (id == 163) {
                    while (true) {
                        int sampleIndex = extractor.J;
                        if (sampleIndex >= extractor.K) {
                            extractor.G = 0;
                            return;
                        } else {
                            int sampleSize = extractor.m(input, track, extractor.L[sampleIndex], false);
                            extractor.f(track, extractor.H + ((extractor.J * track.e) / 1000), extractor.O, sampleSize, 0);
                            extractor.J++;
                        }
                    }
                } else {
                    // For id 161, each sample is read with m and its returned size replaces the
                    // lace size. G stays 2 here, which case 165 below needs.
                    while (true) {
                        int sampleIndex = extractor.J;
                        if (sampleIndex >= extractor.K) {
                            return;
                        } else {
                            int[] sizes = extractor.L;
                            sizes[sampleIndex] = extractor.m(input, track, sizes[sampleIndex], true);
                            extractor.J++;
                        }
                    }
                }

            case 165:
                // Extra block data is kept only after a block has been read (G 2), only when P is
                // 4 and the block's track codec is "V_VP9"; in any other case it is skipped.
                if (extractor.G == 2) {
                    m1.c_2 blockTrack = (m1.c_2) tracks.get(extractor.M);
                    if (extractor.P != 4 || !"V_VP9".equals(blockTrack.b)) {
                        input.q(contentSize);
                        return;
                    }
                    P2.c_2 supplementalData = extractor.n;
                    // The buffer n is sized to the content before the bytes are read into its
                    // array.
                    supplementalData.A(contentSize);
                    input.e(supplementalData.a, 0, contentSize, false);
                }
                return;
            case 16877:
                // Only two codec values of the current track keep these bytes; for any other value
                // they are skipped.
                extractor.d(id);
                m1.c_2 currentTrack = extractor.u;
                int codecId = currentTrack.g;
                if (codecId != 1685485123 && codecId != 1685480259) {
                    input.q(contentSize);
                    return;
                }
                currentTrack.N = new byte[contentSize];
                input.e(currentTrack.N, 0, contentSize, false);
                return;

            case 16981:
                extractor.d(id);
                // Each of these cases calls d(id) before touching u and reads the whole content
                // into a new array of that size on the current track.
                extractor.u.i = new byte[contentSize];
                input.e(extractor.u.i, 0, contentSize, false);
                return;
            case 18402:
                // The bytes are read before d(id) runs, then stored on the current track wrapped
                // in a t_2.
                byte[] encryptionKey = new byte[contentSize];
                input.e(encryptionKey, 0, contentSize, false);
                extractor.d(id);
                extractor.u.j = new t_2(1, 0, encryptionKey, 0);
                return;
            case 21419:
                P2.c_2 seekEntryId = extractor.i_3;
                // The content is right-aligned in a zeroed 4-byte area, so shorter values keep
                // their value in the low bytes: 0x12 0x34 becomes 00 00 12 34. A contentSize above
                // 4 gives a negative offset.
                Arrays.fill(seekEntryId.a, (byte) 0);
                input.e(seekEntryId.a, 4 - contentSize, contentSize, false);
                seekEntryId.D(0);
                // The buffer is rewound with D(0) before u() reads the value back into w.
                extractor.w = (int) seekEntryId.u();
                return;
            case 25506:
                extractor.d(id);
                extractor.u.k = new byte[contentSize];
                input.e(extractor.u.k, 0, contentSize, false);
                return;
            case 30322:
                extractor.d(id);
                extractor.u.v = new byte[contentSize];
                input.e(extractor.u.v, 0, contentSize, false);
                return;
            default:
                // Unlike readIntegerElement, an unlisted id here is an error.
                throw h0_2.a(null, "Unexpected id: " + id);
        }

    }



    /**
     * Looks up the hidden GhostView class by reflection. A missing class is logged and leaves
     * ghostViewClass null, and the flag is still set, so there is at most one attempt per process.
     */
    public static void loadGhostViewClass() {
        if (!ghostViewLoaded) {
            try {
                ghostViewClass = Class.forName("android.view.GhostView");
            } catch (ClassNotFoundException e) {
                Log.i("GhostViewApi21", "Failed to retrieve GhostView class", e);
            }

            ghostViewLoaded = true;
        }

    }

    /**
     * Runs when a capture session closes. The target's listener and executor are read and its
     * state updated under the target's lock a; the listener is then called outside the lock,
     * through the executor when one is set and directly otherwise. No listener means nothing more
     * happens.
     */
    @Override
    public void c(B_2 session) {
        A_2 sessionListener;
        Executor sessionListenerExecutor;
        synchronized (((d0_2) this.target).a) {
            sessionListener = ((d0_2) this.target).i;
            sessionListenerExecutor = ((d0_2) this.target).j;
            ((d0_2) this.target).q.i();
            ((d0_2) this.target).g();
        }
        if (sessionListener == null) {
            return;
        }
        if (sessionListenerExecutor != null) {
            sessionListenerExecutor.execute(new U_2(3, this, sessionListener));
        } else {
            sessionListener.c((d0_2) this.target);
        }
    }

    /**
     * Matches subclasses too, because isAssignableFrom accepts any class derived from
     * instanceClass; an empty list gives false.
     */
    public boolean hasInstanceOf(Class instanceClass) {
        for (K_2 cameraControl : ((ArrayList<K_2>) this.target)) {
            if (instanceClass.isAssignableFrom(cameraControl.getClass())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Needs an exact class match, so a subclass instance is not returned even though hasInstanceOf
     * would report it; returns null when nothing matches.
     */
    public K_2 findInstanceOf(Class instanceClass) {
        for (K_2 cameraControl : ((ArrayList<K_2>) this.target)) {
            if (cameraControl.getClass() == instanceClass) {
                return cameraControl;
            }
        }

        return null;
    }

    /**
     * The three plane accessors synchronize on this dispatcher, not on the plane, before
     * delegating to it.
     */
    public synchronized ByteBuffer getPlaneBuffer() {
        return ((Image.Plane) this.target).getBuffer();
    }

    public synchronized int getPlanePixelStride() {
        return ((Image.Plane) this.target).getPixelStride();
    }

    public synchronized int getPlaneRowStride() {
        return ((Image.Plane) this.target).getRowStride();
    }

    /**
     * Handles one unsigned integer element. Track fields are written to the extractor's current
     * track u after d(id) is called; some ids set extractor-wide values used by readBlockElement;
     * several only check the value and throw when it is not accepted. Ids not listed are ignored
     * without error.
     */
    public void readIntegerElement(int id, long value) throws h0_2 {
        m1.d_2 extractor;
        int code;
        boolean flag;
        switch (id) {
            case 131:
                ((m1.d_2) this.target).d(id);
                ((m1.d_2) this.target).u.d = (int) value;
                return;

            case 136:
                ((m1.d_2) this.target).d(id);
                extractor = (m1.d_2) this.target;
                // Flags like this one are true only when the value is exactly 1; any other value,
                // 0 or not, makes them false.
                flag = true;
                if (value != 1) {
                    flag = false;
                }
                extractor.u.V = flag;
                return;
            case 155:
                ((m1.d_2) this.target).I = ((m1.d_2) this.target).l(value);
                return;

            case 159:
                ((m1.d_2) this.target).d(id);
                ((m1.d_2) this.target).u.O = (int) value;
                return;

            case 176:
                ((m1.d_2) this.target).d(id);
                ((m1.d_2) this.target).u.m = (int) value;
                return;

            case 179:
                ((m1.d_2) this.target).b(id);
                ((m1.d_2) this.target).C.g(((m1.d_2) this.target).l(value));
                return;
            case 186:
                ((m1.d_2) this.target).d(id);
                ((m1.d_2) this.target).u.n = (int) value;
                return;

            case 215:
                ((m1.d_2) this.target).d(id);
                ((m1.d_2) this.target).u.c = (int) value;
                return;

            case 231:
                ((m1.d_2) this.target).B = ((m1.d_2) this.target).l(value);
                return;

            case 238:
                ((m1.d_2) this.target).P = (int) value;
                return;

            case 241:
                // Only the first value is taken; E stays true, so later values of this id are
                // ignored until E is cleared.
                if (!((m1.d_2) this.target).E) {
                    ((m1.d_2) this.target).b(id);
                    ((m1.d_2) this.target).D.g(value);
                    ((m1.d_2) this.target).E = true;
                    return;
                }
                return;

            case 251:
                ((m1.d_2) this.target).Q = true;
                return;

            case 16871:
                ((m1.d_2) this.target).d(id);
                ((m1.d_2) this.target).u.g = (int) value;
                return;

            case 16980:
                // Only the value 3 is accepted; any other throws.
                if (value != 3) {
                    long compAlgo = value;

                    throw h0_2.a(null, "ContentCompAlgo " + compAlgo + " not supported");
                }
                return;

            case 17029:
                // Versions 1 and 2 are accepted; 0 or anything above 2 throws.
                if (value < 1 || value > 2) {
                    long docTypeReadVersion = value;

                    throw h0_2.a(null, "DocTypeReadVersion " + docTypeReadVersion + " not supported");
                }
                return;

            case 17143:
                // EBML read version: this implementation only supports v1.
                if (value != 1) {
                    long readVersion = value;

                    throw h0_2.a(null, "EBMLReadVersion " + readVersion + " not supported");
                }
                return;

            case 18401:
                // This value must be 5.
                if (value != 5) {
                    long encAlgo = value;

                    throw h0_2.a(null, "ContentEncAlgo " + encAlgo + " not supported");
                }
                return;

            case 18408:
                // This value must be 1.
                if (value != 1) {
                    long cipherMode = value;

                    throw h0_2.a(null, "AESSettingsCipherMode " + cipherMode + " not supported");
                }
                return;

            case 20529:
                // Only 0 is accepted here, and only 1 for the next id.
                if (value != 0) {
                    throw h0_2.a(null, "ContentEncodingOrder " + value + " not supported");
                }
                return;

            case 20530:
                if (value != 1) {
                    throw h0_2.a(null, "ContentEncodingScope " + value + " not supported");
                }
                return;

            case 2352003:
                ((m1.d_2) this.target).d(id);
                ((m1.d_2) this.target).u.e = (int) value;
                return;

            case 2807729:
                ((m1.d_2) this.target).r = value;
                return;

            case 21420:
                ((m1.d_2) this.target).x = value + ((m1.d_2) this.target).q;
                return;

            case 21432:
                code = (int) value;
                ((m1.d_2) this.target).d(id);
                // Maps 0 to 0, 1 to 2, 3 to 1 and 15 to 3; any other code leaves w as it was.
                if (code != 0) {
                    if (code == 1) {
                        ((m1.d_2) this.target).u.w = 2;
                        return;
                    } else if (code != 3) {
                        if (code == 15) {
                            ((m1.d_2) this.target).u.w = 3;
                            return;
                        }
                        return;
                    } else {
                        ((m1.d_2) this.target).u.w = 1;
                        return;
                    }
                }

                ((m1.d_2) this.target).u.w = 0;
                return;

            case 21680:
                ((m1.d_2) this.target).d(id);
                ((m1.d_2) this.target).u.o = (int) value;
                return;

            case 21682:
                ((m1.d_2) this.target).d(id);
                ((m1.d_2) this.target).u.q = (int) value;
                return;

            case 21690:
                ((m1.d_2) this.target).d(id);
                ((m1.d_2) this.target).u.p = (int) value;
                return;

            case 21930:
                ((m1.d_2) this.target).d(id);
                extractor = (m1.d_2) this.target;
                flag = true;
                if (value != 1) {
                    flag = false;
                }
                extractor.u.U = flag;
                return;

            case 21998:
                ((m1.d_2) this.target).d(id);
                ((m1.d_2) this.target).u.f = (int) value;
                return;

            case 22186:
                ((m1.d_2) this.target).d(id);
                ((m1.d_2) this.target).u.R = value;
                return;

            case 22203:
                ((m1.d_2) this.target).d(id);
                ((m1.d_2) this.target).u.S = value;
                return;

            case 25188:
                ((m1.d_2) this.target).d(id);
                ((m1.d_2) this.target).u.P = (int) value;
                return;

            case 30114:
                ((m1.d_2) this.target).R = value;
                return;

            case 30321:
                ((m1.d_2) this.target).d(id);
                code = (int) value;
                // Codes 0 to 3 are copied unchanged; others leave r as it was. The break for 3
                // leaves the switch, which also ends the method.
                if (code != 0) {
                    if (code != 1) {
                        if (code != 2) {
                            if (code == 3) {
                                ((m1.d_2) this.target).u.r = 3;
                                break;
                            }

                            return;
                        }
                        ((m1.d_2) this.target).u.r = 2;
                        return;
                    }
                    ((m1.d_2) this.target).u.r = 1;
                    return;
                }

                ((m1.d_2) this.target).u.r = 0;
                return;

            default:
                // A second switch handles these five ids; anything still unmatched is ignored.
                switch (id) {
                    case 21945:
                        ((m1.d_2) this.target).d(id);
                        code = (int) value;
                        // Maps 1 to 2 and 2 to 1; other codes leave A unchanged.
                        if (code != 1) {
                            if (code == 2) {
                                ((m1.d_2) this.target).u.A = 1;
                            }
                        } else {
                            ((m1.d_2) this.target).u.A = 2;
                            return;
                        }

                        return;

                    case 21946:
                        ((m1.d_2) this.target).d(id);
                        code = (int) value;
                        // Maps 1, 6 and 7 to 3, 16 to 6 and 18 to 7; any other code becomes -1,
                        // which leaves z unchanged.
                        if (code != 1) {
                            if (code != 16) {
                                if (code != 18) {
                                    if (code != 6 && code != 7) {
                                        code = -1;
                                    } else {
                                        code = 3;
                                    }
                                } else {
                                    code = 7;
                                }
                            } else {
                                code = 6;
                            }
                        } else {
                            code = 3;
                        }

                        if (code != -1) {
                            ((m1.d_2) this.target).u.z = code;
                            return;
                        }

                        return;

                    case 21947:
                        ((m1.d_2) this.target).d(id);
                        ((m1.d_2) this.target).u.x = true;
                        code = d2.b_2.a((int) value);
                        if (code != -1) {
                            ((m1.d_2) this.target).u.y = code;
                            return;
                        }

                        return;

                    case 21948:
                        ((m1.d_2) this.target).d(id);
                        ((m1.d_2) this.target).u.B = (int) value;
                        return;

                    case 21949:
                        ((m1.d_2) this.target).d(id);
                        ((m1.d_2) this.target).u.C = (int) value;
                        return;

                    default:
                        return;
                }
        }

    }

    @Override
    public void k(Throwable t) {
        // The failure handling depends on type and on the target that goes with it.
        switch (this.type) {
            case 2: {
                // For an s_2, the first session config whose surface list contains the failed
                // surface is found. If it has error listeners, only the first one is posted with
                // the config on e2.g_2.A()'s executor; otherwise nothing happens.
                if (t instanceof s_2) {
                    v.t_2 deferrableSurface = ((s_2) t).a;
                    P_2 sessionConfig = null;

                    for (P_2 candidate : (Collection<P_2>) ((o_2) this.target).a.c()) {
                        if (Collections.unmodifiableList(candidate.a).contains(deferrableSurface)) {
                            sessionConfig = candidate;
                            break;
                        }
                    }
                    if (sessionConfig != null) {
                        x.c_2 executor = e2.g_2.A();
                        List errorListeners = sessionConfig.e;
                        if (!errorListeners.isEmpty()) {

                            u.A_2 errorListener = (u.A_2) errorListeners.get(0);
                            ((o_2) this.target).g("Posting surface closed", new Throwable());
                            executor.execute(new p_2(errorListener, sessionConfig));
                            return;
                        }

                    }
                    return;
                }
                if (t instanceof CancellationException) {
                    ((o_2) this.target).g("Unable to configure camera cancelled", null);
                    return;
                }
                // This state check runs for every failure that is neither s_2 nor cancellation,
                // before the access and timeout cases are logged.
                if (((o_2) this.target).w_3 == 4) {
                    ((o_2) this.target).u(4, new u.e_2(4, t), true);
                }

                if (t instanceof CameraAccessException) {
                    ((o_2) this.target).g("Unable to configure camera due to " + t.getMessage(), null);
                    return;
                }
                if (t instanceof TimeoutException) {
                    e2.g_2.p("Camera2CameraImpl", "Unable to configure camera " + ((o_2) this.target).h.a + ", timeout!");
                }
                return;
            }
            case 3:
                // Under the session lock, p() runs first; b() is then called only in states 3, 5
                // or 6, and only when the failure is not a cancellation.
                synchronized (((F_2) this.target).a) {
                    ((S_2) ((F_2) this.target).e.b).p();
                    int state = m_2.d(((F_2) this.target).l);
                    if ((state == 3 || state == 5 || state == 6) && !(t instanceof CancellationException)) {
                        e2.g_2.K("CaptureSession", "Opening session with fail ".concat(m_2.f(((F_2) this.target).l)), t);
                        ((F_2) this.target).b();
                    }
                }
                return;
            case 4: {
                S_2 session = (S_2) this.target;
                // This session's m() runs first, then m() on each session the repository lists
                // before it; the loop stops at this session, so later ones are untouched. Only
                // then is it removed from set e under lock b.
                session.m();
                Z5.b_2 sessionRepository = session.b;
                ArrayList sessions = sessionRepository.o();
                for (Object item : sessions) {
                    S_2 otherSession = (S_2) item;
                    if (otherSession == session) {
                        break;
                    }
                    otherSession.m();
                }
                synchronized (sessionRepository.b) {
                    ((LinkedHashSet) sessionRepository.e).remove(session);
                }
                return;
            }
            case 16:
                ((J_2) this.target).close();
                return;
            default:
                // Every other type only logs the failure.
                e2.g_2.q("ProcessingSurfaceTextur", "Failed to extract Listenable<Surface>.", t);
                return;
        }
    }


    @Override
    public String l(J.i_2 underlyingFuture) {
        y.i_2 listFuture = (y.i_2) this.target;

        // The future can be attached once: a second call fails this check because f is already
        // set.
        l_2.k("The result can only set once!", listFuture.f == null);
        listFuture.f = underlyingFuture;
        return "ListFuture[" + this + "]";
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter is notified only when the chosen position changes, but the selected format
        // and its view are updated on every click, the same position included.
        ExtractAudioOperationFragment fragment = (ExtractAudioOperationFragment) this.target;
        p4.a_2 audioFormatAdapter = fragment.mFormatAdapter;
        if (audioFormatAdapter.a != position) {
            audioFormatAdapter.a = position;
            audioFormatAdapter.notifyDataSetChanged();
        }
        fragment.mSelAudioFormat = (AudioFormat) fragment.mFormatAdapter.getItem(position);
        fragment.updateSelFormatView(fragment.mSelAudioFormat);
    }

    @Override
    public void onSuccess(Object result) {
        // Types 2, 3, 4 and 16 ignore success; every other type treats the result as a Surface and
        // passes it to p.b under the target's lock k.
        switch (this.type) {
            case 2:
            case 3:
            case 4:
            case 16:
                return;
            default:
                Surface surface = (Surface) result;
                synchronized (((e0_2) this.target).k) {
                    ((e0_2) this.target).p.b(1, surface);
                }
                return;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        ((View) this.target).setVisibility(visibility);
    }
}
