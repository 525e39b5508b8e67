/*
 * Hosts the scan screen: a ViewPager of scan pages, a title that closes the screen, a menu button
 * whose action depends on the starting page, and a red badge counting pending sale items from
 * SaleData. flyToBadge animates a copy of an icon along a curve from a tapped view to the badge
 * and attaches ScanAnimationListener to follow its progress. The companion helpers let other
 * classes refresh the badge and switch the status bar style.
 */
package gaia.home.activity.cashier

import android.animation.ValueAnimator
import android.graphics.Path
import android.graphics.PathMeasure
import android.os.Bundle
import android.support.constraint.a.a.h
import android.support.v4.view.ViewPager
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.umeng.message.lib.R
import gaia.home.bean.SaleData
import gaia.store.R.id
import gaia.store.base.BaseActivity
import gaia.util.ThrottledClickListener
import gaia.util.addOnPageChangedListener
import gaia.util.getDimension
import gaia.util.setDebouncedClickListener

class CashierScanActivity :BaseActivity(){

    /**
     * Keeps the latest fly animation so onDestroy can strip its listeners and cancel it.
     */
    private var animator: ValueAnimator? = null


    // sums the quantities of the pending sale items into the badge
    private fun updateBadgeCount(){
        // Reads the records matching "1". A record with no saleData, colorStandard or num counts
        // as 0, so quantities 2, null and 3 give 5.
        val list = SaleData.queryDb("1")
        val result = if (list != null && !list.isEmpty()) {
            list.map {
                it.saleData?.colorStandard?.num ?: 0
            }.reduce { sum, num -> sum + num }
        } else {
            0
        }

        // Hidden when the total is zero or below, though the text is still set.
        findViewById<TextView>(id.red).visibility = if (result <= 0) View.INVISIBLE else View.VISIBLE
        findViewById<TextView>(id.red).text = result.toString()
    }

    /**
     * Each call adds a new image view to the layout and moves it from the given view to the badge,
     * using the window coordinates of both.
     */
    fun flyToBadge(iv:View){
        val animationView = ImageView(this).apply {
            setImageResource(2131165309)
            layoutParams = RelativeLayout.LayoutParams(getDimension(2131099812).toInt(),getDimension(2131099812).toInt())
        }

        findViewById<RelativeLayout>(id.rl).addView(animationView)

        val startLocation = IntArray(2)

        iv.getLocationInWindow(startLocation)
        val endLocation = IntArray(2)

        findViewById<TextView>(id.red).getLocationInWindow(endLocation)

        // Starts four fifths across the view and halfway down; a 100-by-40 view at (10, 200)
        // starts at (90, 220).
        val startX = (startLocation[0] + iv.width / 5 * 4).toFloat()
        val startY = (startLocation[1] + iv.height / 2).toFloat()

        val endX = endLocation[0].toFloat()
        val endY = endLocation[1].toFloat()

        val path = Path()
        path.moveTo(startX, startY)
        // Placing the control point at the end's x and the start's y makes the curve head sideways
        // first, then bend toward the badge.
        path.quadTo(endX, startY, endX, endY)

        val mCurrentPosition = FloatArray(2)

        val mPathMeasure = PathMeasure(path, false)

        // Animates distance along the path from 0 to its full length over 500 ms at constant
        // speed. PathFlyAnimatorListener turns each value into a position for the image view.
        animator = ValueAnimator.ofFloat(0f, mPathMeasure.length)

        animator?.duration = 500
        animator?.interpolator = LinearInterpolator()

        animator?.addUpdateListener(PathFlyAnimatorListener(pathMeasure = mPathMeasure,
                mCurrentPosition =  mCurrentPosition,mImageView = animationView))

        animator?.start()

        animator?.addListener(ScanAnimationListener(this))
    }

    override fun getPageName(): String? {
        return null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131361827)
        h.b(this)
        setLightStatusBar(false)

        val title = findViewById<TextView>(R.id.title)
        title.apply {
            setCompoundDrawables(h.a(2131165441),null,null,null)
            setTextColor(-1)
            setDebouncedClickListener(action = FinishScanAction(this@CashierScanActivity))
        }

        val menu = findViewById<TextView>(id.menu)

        // extend the top bar below the status bar
        (menu.parent as View).apply {
            val lp = this.layoutParams as FrameLayout.LayoutParams
            // The height grows by h.d() and the same amount becomes top padding, so the content
            // inside keeps its size.
            lp.height += h.d()
            this.setPadding(0,h.d(),0,0)
        }

        menu.apply {
            setCompoundDrawables(null,null,h.a(2131165408),null)
        }

        val viewPager = findViewById<ViewPager>(id.viewPager)
        viewPager.adapter = ScanPagerAdapter(this, supportFragmentManager)

        // The starting page comes from the "index" extra (default 0) and is set without a smooth
        // scroll.
        val index = intent.getIntExtra("index",0)
        viewPager.addOnPageChangedListener(ScanModeSwitch(this,title))
        viewPager.setCurrentItem(index,false)

        // The menu action is chosen once from the starting index; later page swipes go only to
        // ScanModeSwitch.
        when(index){
            0 ->menu.setOnClickListener( ThrottledClickListener().setCallback(ScanActivitySecondPageListener<Any>(this@CashierScanActivity)))
            else->menu.setOnClickListener( ThrottledClickListener().setCallback(ScanSearchClick(this@CashierScanActivity)))
        }


        updateBadgeCount()
    }

    override fun onDestroy() {
        // Listeners are removed before cancel, so cancelling fires no callbacks into the destroyed
        // activity.
        animator?.removeAllUpdateListeners()
        animator?.removeAllListeners()
        animator?.cancel()
        super.onDestroy()
    }


    companion object {

        @JvmStatic
        fun refreshBadge(activity: CashierScanActivity){
            activity.updateBadgeCount()
        }

        @JvmStatic
        fun setBarVisible(activity:CashierScanActivity,visible:Boolean){
            activity.setLightStatusBar(visible)
        }
    }
}
