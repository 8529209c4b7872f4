package app.recycler;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A {@link GridLayoutManager.SpanSizeLookup} implementation that
 * checks whether an item is a header- or footer view. If so, the {@link
 * GridLayoutManager} is asked for the set amount of columns, otherwise the
 * originally provided [SpanSizeLookup][GridLayoutManager.SpanSizeLookup] is called to determine
 * the span size.
 */
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

  public final RecyclerAdapter adapter;
  public final GridLayoutManager.SpanSizeLookup spanSizeLookup;
  public final GridLayoutManager layoutManager;

  public GridSpanSizeLookup(
      RecyclerAdapter adapter,
      GridLayoutManager layoutManager,
      GridLayoutManager.SpanSizeLookup spanSizeLookup) {
    super();
    this.adapter = adapter;
    this.layoutManager = layoutManager;
    this.spanSizeLookup = spanSizeLookup;
  }

  /**
   * Header and footer rows take the full span count, and every other row takes the span size from
   * the wrapped lookup.
   */
  @Override
  public final int getSpanSize(int position) {

    GridLayoutManager.SpanSizeLookup spanSizeLookup = this.spanSizeLookup;
    RecyclerAdapter adapter = this.adapter;
    GridLayoutManager layoutManager = this.layoutManager;
    // Casting the adapter's owner throws if that owner is not a HeaderFooterAdapter.
    HeaderFooterAdapter headerFooterAdapter = (HeaderFooterAdapter) adapter.owner;
    int type = headerFooterAdapter.getItemViewType(position);
    // Header views are checked before footer views, and both give the full row width.
    return HeaderFooterAdapter.access$getMHeaderViews$p(headerFooterAdapter).get(type) != null
        ? layoutManager.getSpanCount()
        : (HeaderFooterAdapter.access$getMFootViews$p(headerFooterAdapter).get(type) != null ?
            layoutManager.getSpanCount() :
            spanSizeLookup.getSpanSize(position));
  }
}
