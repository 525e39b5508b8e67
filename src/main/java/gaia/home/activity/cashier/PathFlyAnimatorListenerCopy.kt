/*
 * Each animator update reads the animated value as a distance along a measured path. PathMeasure
 * writes the point at that distance into a reused two-float array, which then sets the ImageView's
 * X and Y translation. The same value also shrinks the view's scale.
 */
package gaia.home.activity.cashier

import android.animation.ValueAnimator
import android.graphics.PathMeasure
import android.widget.ImageView

class PathFlyAnimatorListenerCopy(private val pathMeasure: PathMeasure, private val mCurrentPosition: FloatArray, private val mImageView: ImageView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        pathMeasure.getPosTan(value, mCurrentPosition, null)//mCurrentPosition此时就是当前的坐标点
        mImageView.translationX = mCurrentPosition[0]
        mImageView.translationY = mCurrentPosition[1]
        // Scale is 2 minus the travelled fraction, so a value of 0 gives 2x and a value equal to
        // the path length gives 1x. For example, 30 on a path of length 120 gives 1.75.
        mImageView.scaleX = 2f - value / pathMeasure.length
        mImageView.scaleY = 2f - value / pathMeasure.length
    }
}
