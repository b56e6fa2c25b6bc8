/*
 * Sets item insets for a RecyclerView so that grid, vertical staggered-grid and vertical linear
 * layouts get an even outer margin and equal gaps between items. On the first getItemOffsets call
 * the dp gaps are converted to pixels and, for grids, the per-item horizontal inset is worked out.
 * Every later call reuses these cached fields, so they are not recomputed if the span count
 * changes afterwards. For staggered grids that first call also sets the RecyclerView's horizontal
 * padding. Each call then chooses left, right, top and bottom from the item's column and from
 * whether it sits in the first or last row.
 */
package com.solvalin.noiseeraser.ui_raser.adapter;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 每项走过的间隔都相等的装饰类，即强制让RecyclerView的间隔都相等
 */
public class AverageGapItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Design gaps in dp: between columns, between rows, and around the outer edge of the list.
     */
    public final float horizontalSpacingDp = 12;
    public final float verticalSpacingDp = 3;
    public final float edgeMarginDp = 12;
    /**
     * -1 means not yet converted; while spacingPx or verticalSpacingPx is negative, every cached
     * value below is recomputed on the next call, so setting one back to -1 forces a recompute.
     */
    public int spacingPx = -1;
    public int verticalSpacingPx = -1;
    public int edgeMarginPx = -1;

    /**
     * Total left plus right inset given to each grid item, the same for every column so that all
     * columns end up equally wide.
     */
    public int itemOffset = -1;
    public int spanCount = -1;

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Without a layout manager or adapter the item keeps the rect that RecyclerView zeroed, so
        // it gets no inset.
        if (layoutManager == null || adapter == null) {
            return;
        }
        // 自动将间隔dp转成px来使用
        if (spacingPx < 0 || verticalSpacingPx < 0) {
            // Uses the metrics of the RecyclerView's display and truncates to int; at density 2
            // this gives 24, 6 and 24 px.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            parent.getDisplay().getMetrics(displayMetrics);
            spacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalSpacingDp, displayMetrics);
            verticalSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, verticalSpacingDp, displayMetrics);
            edgeMarginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, edgeMarginDp, displayMetrics);
            // GridLayoutManager extends LinearLayoutManager, so grids must be tested first, here
            // and below, or they would take the single-column path.
            if (layoutManager instanceof GridLayoutManager) {
                spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                // A row's insets add up to two edge margins plus one spacing per inner gap, shared
                // out evenly: 2 spans at density 2 give (24 + 48) / 2 = 36, and integer division
                // can drop a leftover pixel.
                itemOffset = (spanCount - 1) * spacingPx + 2 * edgeMarginPx;
                itemOffset /= spanCount;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
                spanCount = staggeredGridLayoutManager.getSpanCount();
                // Staggered grids leave the edge margin out of itemOffset and get it from parent
                // padding instead.
                itemOffset = (spanCount - 1) * spacingPx;
                itemOffset /= spanCount;

                // just for StaggeredGridLayoutManager orientation
                int off;
                if (staggeredGridLayoutManager.getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
                    // The padding plus an item's half-gap side inset adds up to the edge margin:
                    // at density 2, 24 - 12 = 12 px of padding.
                    off = edgeMarginPx - spacingPx / 2;
                } else {
                    off = edgeMarginPx - verticalSpacingPx / 2;
                }
                // Clamped at zero for when half the gap exceeds the edge margin; setPadding also
                // sets top and bottom padding to zero.
                off = Math.max(0, off);
                parent.setPadding(off, 0, off, 0);
            } else if (layoutManager instanceof LinearLayoutManager) {
                spanCount = 1;
                // With one span this reduces to two edge margins.
                itemOffset = (spacingPx * (spanCount - 1) + 2 * edgeMarginPx) / spanCount;
            } else {
                throw new RuntimeException("不支持的LayoutManager");
            }
        }

        // item position
        int position = parent.getChildAdapterPosition(view);
        if (layoutManager instanceof GridLayoutManager) {
            int itemCount = parent.getAdapter().getItemCount();

            // Rows are separated by the vertical gap on each item's top; only the first row's top
            // and the last row's bottom get the edge margin.
            outRect.top = verticalSpacingPx;
            outRect.bottom = 0;
            // rank is 1 for the first column, 0 for the last and 2 to spanCount-1 in between,
            // assuming one span per item: with 3 spans, positions 0, 1 and 2 give 1, 2 and 0. With
            // 1 span rank is always 0, which yields an edge margin on both sides.
            int rank = (position + 1) % spanCount;
            if (rank == 1) {
                // The outer side takes the full margin: with itemOffset 36 and an edge of 24, the
                // first column gets 24/12 and the last 12/24, a 24 px gap equal to spacingPx.
                outRect.left = edgeMarginPx;
                outRect.right = itemOffset - outRect.left;
            } else if (rank == 0) { // rank == spanCount
                outRect.left = itemOffset - edgeMarginPx;
                outRect.right = edgeMarginPx;
            } else {
                // A middle column's left inset plus the right inset of the item before it makes
                // exactly spacingPx, so each column further right starts spacingPx - itemOffset
                // later. With the numbers above, the insets are 36/12, 24/24 and 12/36, giving
                // gaps of 12+24 and 24+12, both 36.
                outRect.left = edgeMarginPx + (rank - 1) * (spacingPx - itemOffset);
                outRect.right = itemOffset - outRect.left;
            }

            // True for positions 0 to spanCount-1. Because the last-row check sits in the else
            // branch, a list that fits in one row gets no bottom margin.
            if (position + 1 - spanCount <= 0) {
                // need set top margin
                outRect.top = edgeMarginPx;
            } else {
                // remainIndex is the size of the last row: 7 items in 3 spans give 1, so only
                // position 6 is last; 6 items give 3, so positions 3 to 5 are last.
                int remainIndex = itemCount % spanCount;
                if (remainIndex == 0) {
                    remainIndex = spanCount;
                }
                if (position + 1 > itemCount - remainIndex) {
                    // last line
                    outRect.bottom = edgeMarginPx;
                }
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            if (staggeredGridLayoutManager.getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
                int itemCount = parent.getAdapter().getItemCount();

                outRect.top = verticalSpacingPx;
                outRect.bottom = 0;

                // Each item gets half the gap on both sides, and the outer margin comes from the
                // padding set on the first call.
                outRect.left = outRect.right = spacingPx / 2;

                if (position + 1 - spanCount <= 0) {
                    // need set top margin
                    outRect.top = edgeMarginPx;
                } else {
                    int remainIndex = itemCount % spanCount;
                    if (remainIndex == 0) {
                        remainIndex = spanCount;
                    }

                    if (position + 1 > itemCount - remainIndex) {
                        // last line
                        outRect.bottom = edgeMarginPx;
                    }
                }
            } else {
                // Horizontal staggered grids are rejected.
                throw new RuntimeException("暂不支持");
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            // With one span, the shared row test marks only position 0 as first and itemCount-1 as
            // last: for 5 items remainIndex becomes 1, so position 4 gets the bottom margin.
            spanCount = 1;
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            if (linearLayoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
                int itemCount = parent.getAdapter().getItemCount();
                outRect.top = verticalSpacingPx;
                outRect.bottom = 0;
                outRect.right = edgeMarginPx;
                outRect.left = edgeMarginPx;

                if (position + 1 - spanCount <= 0) {
                    // need set top margin
                    outRect.top = edgeMarginPx;
                } else {
                    int remainIndex = itemCount % spanCount;
                    if (remainIndex == 0) {
                        remainIndex = spanCount;
                    }

                    if (position + 1 > itemCount - remainIndex) {
                        // last line
                        outRect.bottom = edgeMarginPx;
                    }
                }
            } else {
                throw new RuntimeException("暂不支持");
            }
        } else {
            throw new RuntimeException("不支持的LayoutManager");
        }
    }
}
