/*
 * Moves an ImageView along a path while an animator runs. On each update the animated value is
 * used as a distance along the path. PathMeasure writes the point at that distance into the shared
 * array, and that point becomes the view's translation and sets its scale.
 */
package gaia.home.activity.cashier

import android.animation.ValueAnimator
import android.graphics.PathMeasure
import android.widget.ImageView

class PathFlyAnimatorListener(private val pathMeasure: PathMeasure, private val mCurrentPosition: FloatArray, private val mImageView: ImageView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        pathMeasure.getPosTan(value, mCurrentPosition, null)//mCurrentPosition此时就是当前的坐标点
        mImageView.translationX = mCurrentPosition[0]
        mImageView.translationY = mCurrentPosition[1]
        // The scale shrinks as the view travels: a value of 0 gives 2, half the path length gives
        // 1.5 and the full length gives 1. Both axes use the same formula, so the view keeps its
        // proportions.
        mImageView.scaleX = 2f - value / pathMeasure.length
        mImageView.scaleY = 2f - value / pathMeasure.length
    }
}
