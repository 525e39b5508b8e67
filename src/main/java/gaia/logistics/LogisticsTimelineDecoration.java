/*
 * Draws the logistics timeline in the row margins: a dot and a vertical line in the theme's
 * primary colour. getSpacing puts 16 in the first spacing slot only for rows past the header and
 * delivery adapters' combined count.
 */
package gaia.logistics;

import gaia.store.R;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import gaia.util.DisplayUtils;
import gaia.util.SpacingItemDecoration;

final class LogisticsTimelineDecoration extends SpacingItemDecoration {
    private Paint paint;
    private ViewLogisticsActivity activity;

    LogisticsTimelineDecoration(ViewLogisticsActivity activity, int... params) {
        super(params);
        this.activity = activity;
    }

    /**
     * Built once on first use, since the colour lookup needs activity.current.
     */
    private Paint getPaint() {
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(ContextCompat.getColor(activity.current, R.color.colorPrimary));
        }

        return paint;
    }

    @Override
    public void onDrawLeft(Canvas canvas, int left, int top, int bottom) {
        // The dot has a 4dp radius and is centred 4dp right of the left edge and 18dp below the
        // top; the line runs the row's full height at the same x.
        canvas.drawCircle(left + DisplayUtils.dpToPx(4), top + DisplayUtils.dpToPx(18), DisplayUtils.dpToPx(4), getPaint());
        canvas.drawLine(left + DisplayUtils.dpToPx(4), top, left + DisplayUtils.dpToPx(4), bottom, getPaint());

    }

    @Override
    public float[] getSpacing(int index) {
        // With one header and two deliveries the count is 3, so index 3 onward gets 16 and indexes
        // 0 to 2 get no spacing.
        if (index >= activity.headerAdapter.getItemCount() + activity.deliveryAdapter.getItemCount()) {
            return new float[]{16, 0, 0, 0};
        }
        return new float[]{0, 0, 0, 0};
    }
}
