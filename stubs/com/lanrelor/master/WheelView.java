// Stand-in for the lanrelor "master" WheelView: a vertical wheel of text rows; dragging it moves the current item.
package com.lanrelor.master;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.lanrelor.master.adapter.WheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the visible number of rows with the current item in the middle, between two lines; rows
 * further from the middle are paler. Dragging moves the rows; each half row passed changes the
 * current item, and releasing settles on it. Changing listeners hear every change of the current
 * item (setCurrentItem included) once it is made; an index out of range is ignored.
 */
public class WheelView extends View {

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final int rowHeight;
    private WheelTextAdapter adapter;
    private int currentItem;
    private int visibleItems = 5;
    private float dragOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        textPaint.setColor(Color.BLACK);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    }

    public void setViewAdapter(WheelTextAdapter adapter) {
        this.adapter = adapter;
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (adapter == null || index < 0 || index >= adapter.getItemCount()) {
            return;
        }
        dragOffset = 0;
        if (index != currentItem) {
            currentItem = index;
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onWheelChanged(this);
            }
        }
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(visibleItems * rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.drawLine(0, centerY - rowHeight / 2f, getWidth(), centerY - rowHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + rowHeight / 2f, getWidth(), centerY + rowHeight / 2f, linePaint);
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        int half = visibleItems / 2 + 1;
        int color = textPaint.getColor();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            if (i < 0 || i >= count) {
                continue;
            }
            CharSequence text = adapter.getItemText(i);
            if (text == null) {
                continue;
            }
            float y = centerY + (i - currentItem) * rowHeight + dragOffset;
            float distance = Math.min(1f, Math.abs(y - centerY) / (rowHeight * (half + 0.5f)));
            textPaint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            canvas.drawText(text.toString(), centerX, y + baseline, textPaint);
        }
        textPaint.setColor(color);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                int count = adapter.getItemCount();
                int item = currentItem;
                while (dragOffset > rowHeight / 2f && item > 0) {
                    item--;
                    dragOffset -= rowHeight;
                }
                while (dragOffset < -rowHeight / 2f && item < count - 1) {
                    item++;
                    dragOffset += rowHeight;
                }
                dragOffset = Math.max(-rowHeight / 2f, Math.min(rowHeight / 2f, dragOffset));
                if (item != currentItem) {
                    float offset = dragOffset;
                    setCurrentItem(item);
                    dragOffset = offset;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
