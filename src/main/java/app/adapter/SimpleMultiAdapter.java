/*
 * Raw-typed multi-type provider adapter with no members of its own; all of its behavior comes from
 * the base class.
 */
package app.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public final class SimpleMultiAdapter extends StkProviderMultiAdapter {
}
