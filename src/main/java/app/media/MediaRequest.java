/*
 * Immutable media request: five item lists, a format, entries, metadata and options, plus the
 * name, flag and headers kept by RequestBase. The constructor wraps each non-null list read-only
 * and precomputes uniqueUris, the distinct URIs of the five item lists in first-seen order. copy
 * builds a new request that reuses the other values and rebuilds its item lists through
 * selectMatching.
 */
package app.media;

import core.ItemKey;

import format.MediaFormat;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MediaRequest extends RequestBase {
    /**
     * Shared request with empty collections, a null source and an inactive flag.
     */
    public static final MediaRequest EMPTY =
            new MediaRequest("", Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null, Collections.emptyList(), false, Collections.emptyMap(), Collections.emptyList());
    /**
     * Distinct URIs in the order met: items, then header, footer, trailer and side items.
     */
    public final List uniqueUris;
    public final List items;
    public final List headerItems;
    public final List footerItems;
    public final List trailerItems;
    public final List sideItems;
    public final MediaFormat source;
    public final List entries;
    public final Map metadata;
    public final List options;

    public MediaRequest(String name, List headers, List items, List headerItems, List footerItems, List trailerItems, List sideItems, MediaFormat source, List entries, boolean active, Map metadata, List options) {
        super(active, name, headers);
        List l;
        // Example: items with URIs A, B, A and footer items with B, C give A, B, C. contains scans
        // the list using equals, so the cost grows with the square of the URI count.
        ArrayList<Uri> uris = new ArrayList();
        // Items are cast to MediaItem here, while the other four lists are read as MediaEntry.
        for (MediaItem item : (List<MediaItem>) items) {
            Uri uri = item.uri;
            if (!uris.contains(uri)) {
                uris.add(uri);
            }
        }
        addUniqueUris(headerItems, uris);
        addUniqueUris(footerItems, uris);
        addUniqueUris(trailerItems, uris);
        addUniqueUris(sideItems, uris);
        this.uniqueUris = Collections.unmodifiableList(uris);
        this.items = Collections.unmodifiableList(items);
        this.headerItems = Collections.unmodifiableList(headerItems);
        this.footerItems = Collections.unmodifiableList(footerItems);
        this.trailerItems = Collections.unmodifiableList(trailerItems);
        this.sideItems = Collections.unmodifiableList(sideItems);
        this.source = source;
        // Only entries may be null; the other lists are iterated or wrapped and would throw
        // NullPointerException.
        if (entries != null) {
            l = Collections.unmodifiableList(entries);
        } else {
            l = null;
        }
        this.entries = l;
        this.metadata = Collections.unmodifiableMap(metadata);
        this.options = Collections.unmodifiableList(options);
    }

    /**
     * Appends each entry's URI to uris unless an equal URI is already there; it changes the
     * caller's list in place.
     */
    public static void addUniqueUris(List items, ArrayList uris) {
        for (MediaEntry item : (List<MediaEntry>) items) {
            Uri uri = item.uri;
            if (!uris.contains(uri)) {
                uris.add(uri);
            }
        }
    }

    // Keeps the items whose position is listed under the given type; the key list is empty, so nothing is kept.
    public static ArrayList selectMatching(int type, List items) {
        List bindings = Collections.emptyList();
        ArrayList matched = new ArrayList(bindings.size());
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            for (int j = 0; j < bindings.size(); j++) {
                ItemKey binding = (ItemKey) bindings.get(j);
                if (binding.type == type && binding.index == i) {
                    matched.add(item);
                    break;
                }
            }
        }
        return matched;
    }

    @Override
    public final Object copy() {
        List batches = Collections.emptyList();
        // Types 0, 1 and 2 select from items, footer items and trailer items.
        ArrayList matchedItems = selectMatching(0, items);
        ArrayList matchedFooters = selectMatching(1, footerItems);
        ArrayList matchedTrailers = selectMatching(2, trailerItems);
        // The headers come back in as values and are wrapped again by RequestBase; headerItems and
        // sideItems become the empty list.
        return new MediaRequest(name, values, matchedItems, batches, matchedFooters, matchedTrailers, batches, source, entries, active, metadata, options);
    }
}
