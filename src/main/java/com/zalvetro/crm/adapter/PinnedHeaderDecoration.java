/*
 * Draws a copy of the nearest section header over the top of a RecyclerView. onDrawOver steps back
 * from the first visible item to a position whose view type has a registered creator that accepts
 * it. It then builds and lays out a private holder for that header and pushes it up when the next
 * header reaches it. Any change the observed adapter reports drops the cached holder.
 */
package com.zalvetro.crm.adapter;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps the header row (a registered view type) of the section at the top of a list pinned while
 * the section scrolls; the next header pushes it out.
 */
public class PinnedHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Decides for each position whether an item of a registered type is a header; returning false
     * lets that item scroll normally.
     */
    public interface PinnedHeaderCreator {
        boolean create(RecyclerView parent, int adapterPosition);
    }

    private final SparseArray<PinnedHeaderCreator> creators = new SparseArray<>();
    private RecyclerView.ViewHolder header;
    private int headerPosition = -1;
    private RecyclerView.Adapter observedAdapter;
    /**
     * Any data change drops the cached header, so the next draw rebuilds and rebinds it with fresh
     * data.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            header = null;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            header = null;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            header = null;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            header = null;
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            header = null;
        }
    };

    public void registerTypePinnedHeader(int itemType, PinnedHeaderCreator creator) {
        creators.put(itemType, creator);
    }

    private boolean isPinned(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        PinnedHeaderCreator creator = creators.get(adapter.getItemViewType(position));
        return creator != null && creator.create(parent, position);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) return;
        if (adapter != observedAdapter) {
            if (observedAdapter != null) observedAdapter.unregisterAdapterDataObserver(dataObserver);
            adapter.registerAdapterDataObserver(dataObserver);
            observedAdapter = adapter;
            header = null;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        // Starting from the first attached child, the loop steps back one position at a time until
        // it finds a header; with none at or above that child, nothing is drawn.
        int position = first;
        while (position >= 0 && !isPinned(parent, adapter, position)) position--;
        if (position < 0) return;
        int type = adapter.getItemViewType(position);
        // A new holder is made only when the header's position or type changes, so scrolling
        // within one section reuses the laid-out view.
        if (header == null || header.getItemViewType() != type || headerPosition != position) {
            header = adapter.createViewHolder(parent, type);
            adapter.bindViewHolder(header, position);
            headerPosition = position;
            View view = header.itemView;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // A fixed height from the layout params is used as it is; wrap and match heights are
            // measured unbounded.
            int heightSpec = lp != null && lp.height > 0 ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        View view = header.itemView;
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos > position && pos != RecyclerView.NO_POSITION && isPinned(parent, adapter, pos)) {
                // If the next header's top is above the pinned header's bottom, the pinned header
                // moves up by the overlap: a height of 40 and a top of 25 give an offset of -15.
                if (child.getTop() < view.getHeight()) offset = child.getTop() - view.getHeight();
                break;
            }
        }
        c.save();
        // Padding is added so the header lines up with the list's content area.
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        view.draw(c);
        c.restore();
    }
}
