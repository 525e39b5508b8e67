// Stand-in for Flexbox's FlexboxLayoutManager (row direction, wrap): a RecyclerView LayoutManager that lays items left to right and wraps them into rows.
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Every item is laid out (no recycling while scrolling): the lists it serves are short chip and
 * thumbnail lists. Rows scroll vertically when they are taller than the view.
 * {@link #b(int)} is the obfuscated setter the app calls with 2; it is taken as setJustifyContent
 * (0 flex-start, 1 flex-end, 2 center, 3 space-between, 4 space-around), which places each row's
 * leftover width.
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Unlike Flexbox's own LayoutParams, this one holds no flex item settings such as grow,
     * shrink, order or align self, so no item can change its size or its place in a row here.
     */
    public static class LayoutParams extends RecyclerView.LayoutParams {

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    private int justifyContent;
    private int scrollOffset;
    private int contentHeight;

    /**
     * The context is ignored and nothing is set up. Direction and wrap are fixed as the class
     * comment says, and justifyContent starts at 0, flex-start.
     */
    public FlexboxLayoutManager(Context context) {
    }

    /** setJustifyContent, see the class comment. */
    public void b(int justifyContent) {
        this.justifyContent = justifyContent;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attrs) {
        return new LayoutParams(context, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return lp instanceof ViewGroup.MarginLayoutParams
                ? new LayoutParams((ViewGroup.MarginLayoutParams) lp) : new LayoutParams(lp);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        int left = getPaddingLeft();
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = outerWidth(view);
            if (!row.isEmpty() && rowWidth + width > available) {
                top += layoutRow(row, left, top, available - rowWidth);
                row.clear();
                rowWidth = 0;
            }
            row.add(view);
            rowWidth += width;
        }
        if (!row.isEmpty()) {
            top += layoutRow(row, left, top, available - rowWidth);
        }
        contentHeight = top + getPaddingBottom();
        int maxOffset = Math.max(0, contentHeight - getHeight());
        int offset = Math.min(scrollOffset, maxOffset);
        scrollOffset = 0;
        if (offset > 0 && getHeight() > 0) {
            offsetChildrenVertical(-offset);
            scrollOffset = offset;
        }
    }

    /** Places one row at top and returns its height. */
    private int layoutRow(List<View> row, int left, int top, int free) {
        free = Math.max(0, free);
        int n = row.size();
        int start = 0;
        int gap = 0;
        switch (justifyContent) {
            case 1:
                start = free;
                break;
            case 2:
                start = free / 2;
                break;
            case 3:
                gap = n > 1 ? free / (n - 1) : 0;
                break;
            case 4:
                gap = free / n;
                start = gap / 2;
                break;
            default:
                break;
        }
        int height = 0;
        for (View view : row) {
            height = Math.max(height, outerHeight(view));
        }
        int x = left + start;
        for (View view : row) {
            int width = outerWidth(view);
            layoutDecoratedWithMargins(view, x, top, x + width, top + outerHeight(view));
            x += width + gap;
        }
        return height;
    }

    private int outerWidth(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    private int outerHeight(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        int target = Math.max(0, Math.min(maxOffset, scrollOffset + dy));
        int moved = target - scrollOffset;
        if (moved != 0) {
            offsetChildrenVertical(-moved);
            scrollOffset = target;
        }
        return moved;
    }
}
