/*
 * Holds state for several unrelated roles in one object: the constructor picks type and fills the
 * five Object fields, and each method casts them to the kinds its own role stores. Type 2 builds a
 * sorted array of event times from an EntryIndex, which getTimeCount, getNextTimeIndex and getTime
 * read, while getItems turns the images and styled texts active at a time into built items.
 * getOuid lazily caches a package name and signing fingerprint in second and third, then makes a
 * binder call through first. Type 4 formats its font request fields in toString, and types 0 and 3
 * only store collaborators.
 */
package app.ui.dispatch;

import app.device.ApiStateHolder;
import app.device.EditResult;

import app.runner.TaskRunnable;

import app.binder.BinderProxy;
import app.binder.RemoteInterface;

import items.ClipboardHandler;
import items.ImageItem;
import items.TextItem;

import entries.EntryIndex;
import entries.EntryInfo;
import entries.MarkerSpan;

import tracking.StateTracker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.wifi.WifiManager;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import collections.CollectionUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * One class serves several roles, chosen by the constructor, which sets type and what the five
 * Object fields hold. A method meant for another role fails with a ClassCastException.
 * Type 5, the step DAO, is moved to dao.StepDayDaoImpl.
 */
public final class StepDayDaoImpl implements ClipboardHandler {

  // The meaning of the Object fields depends on type.
  public final int type;
  public Object first;
  public Object second;
  public Object third;
  public Object fourth;
  public Object fifth;

  /**
   * Type 3 leaves the first three fields null, puts a new plain Object in fourth and a
   * StateTracker given this object in fifth; any other type passed here leaves every field null.
   */
  public StepDayDaoImpl(final int type) {
    this.type = type;
    switch (type) {
      case 3:
        first = null;
        second = null;
        third = null;
        fourth = new Object();
        fifth = new StateTracker(this);
        return;
      default:
        return;
    }
  }

  @Override
  public int getTimeCount() {
    return ((long[]) second).length;
  }

  /**
   * Returns the index binarySearchCeil finds in the sorted times array, or -1 when that index
   * reaches the array length; e.g. with times {10, 20}, a search result of 2 gives -1.
   */
  @Override
  public int getNextTimeIndex(final long time) {
    long[] times = (long[]) second;
    int index = CollectionUtil.binarySearchCeil(times, time, false);
    if (index < times.length) {
      return index;
    }
    return -1;
  }

  /**
   * second and third are filled only when empty, so later calls reuse them; if the package is not
   * found or no digest is made, third stays null and the fingerprint is computed again on the next
   * call.
   */
  public String getOuid(final Context context) throws RemoteException {
    if (TextUtils.isEmpty((String) second)) {
      second = context.getPackageName();
    }
    if (TextUtils.isEmpty((String) third)) {
      String packageName = (String) second;
      String fingerprint = null;
      Signature[] signatures;
      try {
        // 64 is the GET_SIGNATURES flag, which fills the signatures array read below.
        signatures = context.getPackageManager().getPackageInfo(packageName, 64).signatures;
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
        signatures = null;
      }
      if (signatures != null && signatures.length > 0) {
        byte[] bytes = signatures[0].toByteArray();
        try {
          // SHA-1 of the first signing certificate, as lowercase hex.
          MessageDigest instance = MessageDigest.getInstance("SHA1");
          if (instance != null) {
            byte[] digest = instance.digest(bytes);
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
              // OR-ing 0x100 forces three hex digits so substring(1, 3) keeps two with any leading
              // zero; e.g. byte 0x0a gives "10a" and then "0a".
              builder.append(Integer.toHexString(b & 0xff | 0x100).substring(1, 3));
            }
            fingerprint = builder.toString();
          }
        } catch (NoSuchAlgorithmException e) {
          e.printStackTrace();
        }
      }
      third = fingerprint;
    }
    // first must hold a BinderProxy, since it is cast to RemoteInterface and then BinderProxy, or
    // this throws ClassCastException.
    RemoteInterface remoteInterface = (RemoteInterface) first;
    String packageName = (String) second;
    String signature = (String) third;
    BinderProxy proxy = (BinderProxy) remoteInterface;
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    String id;
    try {
      // The token, package name, fingerprint and OUID tag are written in this order before
      // transaction code 1, and the remote side reads them in the same order.
      data.writeInterfaceToken("com.heytap.openid.IOpenID");
      data.writeString(packageName);
      data.writeString(signature);
      data.writeString("OUID");
      proxy.remote.transact(1, data, reply, 0);
      // readException rethrows an error reported by the remote side before the string result is
      // read.
      reply.readException();
      id = reply.readString();
    } finally {
      // Both parcels are recycled even when transact or readException throws.
      reply.recycle();
      data.recycle();
    }
    // A null or empty reply becomes an empty string, so callers never get null.
    return TextUtils.isEmpty(id) ? "" : id;
  }

  @Override
  public long getTime(final int index) {
    // There is no bounds check; an index outside the times array throws
    // ArrayIndexOutOfBoundsException.
    return ((long[]) second)[index];
  }

  @Override
  public List getItems(final long time) {
    EntryIndex root = (EntryIndex) first;
    ArrayList images = new ArrayList<>();
    // The images and texts active at time are gathered from the root region, then the styles in
    // third and the region map in fourth are applied to the texts.
    root.getImages(time, root.regionId, images);
    TreeMap texts = new TreeMap<>();
    root.getTexts(time, false, root.regionId, texts);
    HashMap regions = (HashMap) fourth;
    root.applyStyles(time, (Map) third, regions, root.regionId, texts);
    ArrayList items = new ArrayList<>();
    int size = images.size();
    int i = 0;
    while (i < size) {
      Object o = images.get(i);
      i++;
      Pair pair = (Pair) o;
      Object key = pair.second;
      // Images whose key has no Base64 string in fifth are skipped rather than failing.
      String encoded = (String) ((HashMap) fifth).get(key);
      if (encoded == null) {
        continue;
      }
      byte[] bytes = Base64.decode(encoded, 0);
      Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
      EntryInfo info = (EntryInfo) regions.get(pair.first);
      // Every image and text region must have an EntryInfo in fourth; requireNonNull throws
      // otherwise.
      Objects.requireNonNull(info);
      items.add(new ImageItem(null, null, null, bitmap, info.line, 0, info.lineAnchor, info.position, 0, Integer.MIN_VALUE, -3.4028235E38F,
          info.size, info.height, false, -16777216, info.verticalType, 0.0F));
    }
    for (Map.Entry entry : (Set<Map.Entry>) texts.entrySet()) {
      EntryInfo info = (EntryInfo) regions.get(entry.getKey());
      Objects.requireNonNull(info);
      TextItem value = (TextItem) entry.getValue();
      CharSequence text = value.text;
      Objects.requireNonNull(text);
      SpannableStringBuilder builder = (SpannableStringBuilder) text;
      // Text covered by each MarkerSpan is deleted before the whitespace cleanup.
      for (MarkerSpan span : builder.getSpans(0, builder.length(), MarkerSpan.class)) {
        builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "");
      }
      // Collapse runs of spaces into a single space.
      for (int index = 0; index < builder.length(); index++) {
        if (builder.charAt(index) == ' ') {
          int end;
          int start = end = index + 1;
          for (; end < builder.length() && builder.charAt(end) == ' '; end++) {}
          int count = end - start;
          if (count > 0) {
            // Deletes count characters from index, leaving the last space of the run; e.g. "a   b"
            // has index 1, end 4, count 2, and delete(1, 3) gives "a b".
            builder.delete(index, count + index);
          }
        }
      }
      // After collapsing, at most one leading space can remain, and this removes it.
      if (builder.length() > 0 && builder.charAt(0) == ' ') {
        builder.delete(0, 1);
      }
      // Drop a space that follows a line break.
      for (int index = 0; index < builder.length() - 1; index++) {
        if (builder.charAt(index) == '\n') {
          int next = index + 1;
          if (builder.charAt(next) == ' ') {
            // Runs are already collapsed, so at most one space follows each line break.
            builder.delete(next, index + 2);
          }
        }
      }
      if (builder.length() > 0 && builder.charAt(builder.length() - 1) == ' ') {
        builder.delete(builder.length() - 1, builder.length());
      }
      // Drop a space that precedes a line break.
      for (int index = 0; index < builder.length() - 1; index++) {
        if (builder.charAt(index) == ' ') {
          int next = index + 1;
          if (builder.charAt(next) == '\n') {
            // Removes the single space before a line break; the loop then moves past that break.
            builder.delete(index, next);
          }
        }
      }
      // Only one trailing line break is removed.
      if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
        builder.delete(builder.length() - 1, builder.length());
      }
      // Position and size values from the region's EntryInfo overwrite the text item's fields
      // before build().
      value.line = info.line;
      value.lineType = info.lineType;
      value.lineAnchor = info.lineAnchor;
      value.position = info.position;
      value.size = info.size;
      value.textSize = info.textSize;
      value.textSizeType = info.textSizeType;
      value.verticalType = info.verticalType;
      items.add(value.build());
    }
    return items;
  }

  @Override
  public String toString() {
    switch (type) {
      case 4:
        {
          StringBuilder builder = new StringBuilder();
          // Each certificate list in fourth is printed in brackets as quoted Base64 strings; e.g.
          // one list with two byte arrays yields [ "…" "…" ].
          builder.append("FontRequest {mProviderAuthority: " + (String) first + ", mProviderPackage: "
              + (String) second + ", mQuery: " + (String) third + ", mCertificates:");
          int i = 0;
          while (true) {
            List certificates = (List) fourth;
            if (i >= certificates.size()) {
              // The array count at the end is written as a fixed 0.
              return builder.append("}mCertificatesArray: 0").toString();
            }
            builder.append(" [");
            List certificate = (List) certificates.get(i);
            for (int j = 0; j < certificate.size(); j++) {
              builder.append(" \"");
              // Flag 0 is Base64.DEFAULT, which can put line breaks inside the quoted output.
              builder.append(Base64.encodeToString((byte[]) certificate.get(j), 0));
              builder.append("\"");
            }
            builder.append(" ]");
            i++;
          }
        }
      default:
        return super.toString();
    }
  }

  /**
   * The styles map is wrapped read-only in third, and the event times from root go through a
   * TreeSet that sorts them and drops duplicates before they are copied into the long array
   * second; e.g. times 30, 10, 30 become {10, 30}, the sorted order binarySearchCeil needs.
   */
  public StepDayDaoImpl(final EntryIndex root, final HashMap styles, final HashMap regions, final HashMap images) {
    type = 2;
    first = root;
    fourth = regions;
    fifth = images;
    third = Collections.unmodifiableMap(styles);
    TreeSet set = new TreeSet<>();
    int i = 0;
    root.getEventTimes(set, false);
    long[] times = new long[set.size()];
    Iterator iterator = set.iterator();
    while (iterator.hasNext()) {
      times[i] = (Long) iterator.next();
      i++;
    }
    second = times;
  }

  /**
   * Type 0 stores the Wi-Fi manager, state holder and edit result, and creates a TaskRunnable with
   * this object and 1 in fifth.
   */
  public StepDayDaoImpl(final WifiManager wifiManager, final ApiStateHolder stateHolder, final EditResult result) {
    type = 0;
    fifth = new TaskRunnable(this, 1);
    first = wifiManager;
    second = stateHolder;
    third = result;
  }

  /**
   * Authority, package and certificates must not be null, but query may be; fifth caches the three
   * joined by dashes, e.g. "a", "p" and a null query give "a-p-null".
   */
  public StepDayDaoImpl(final String providerAuthority, final String providerPackage, final String query, final List certificates) {
    type = 4;
    Objects.requireNonNull(providerAuthority);
    first = providerAuthority;
    Objects.requireNonNull(providerPackage);
    second = providerPackage;
    third = query;
    Objects.requireNonNull(certificates);
    fourth = certificates;
    fifth = new StringBuilder(providerAuthority).append("-").append(providerPackage).append("-").append(query).toString();
  }
}
