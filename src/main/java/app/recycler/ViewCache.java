/*
 * Holds a single mutable SparseArray of entries, null until assigned.
 */
package app.recycler;

import android.util.SparseArray;

public final class ViewCache {

  public SparseArray entries;
}
