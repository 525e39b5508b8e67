/*
 * Top-level Kotlin wrappers over Java statics, including CommonUtils. Several names lead to one
 * call. Lambdas with any return type are wrapped into Unit-returning ones before they are passed
 * on.
 */
@file:Suppress("UNCHECKED_CAST")

package gaia.util

import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TextView
import java.util.concurrent.ScheduledExecutorService

// The Kotlin spellings the .kt files import from gaia.util. Each hands on to the Java static in
// DisplayUtils, UiUtils or KeyboardResizer that does the work.

fun colorOf(id: Int): Int = DisplayUtils.getColor(id)

/**
 * colorOf, convertColor, getColorById, getResColor and both Int extensions make the same
 * DisplayUtils.getColor call.
 */
fun convertColor(id: Int): Int = DisplayUtils.getColor(id)

fun getColorById(id: Int): Int = DisplayUtils.getColor(id)

fun getResColor(id: Int): Int = DisplayUtils.getColor(id)

fun Int.resColor(): Int = DisplayUtils.getColor(this)

fun Int.colorValue(): Int = DisplayUtils.getColor(this)

fun dimenOf(id: Int): Int = DisplayUtils.getDimenPixelSize(id)

/**
 * convertDisplay goes to DisplayUtils, while getDimenPixelSize and pixel go to UiUtils. Each takes
 * a dimension resource id.
 */
fun convertDisplay(id: Int): Int = DisplayUtils.getDimenPixelSize(id)

fun getDimenPixelSize(id: Int): Int = UiUtils.getDimenPixelSize(id)

fun Int.pixel(): Int = UiUtils.getDimenPixelSize(this)

fun getDimension(id: Int): Float = UiUtils.getDimension(id)

fun getDimensionById(id: Int): Float = UiUtils.getDimension(id)

/**
 * convertSize returns the integer resource as it is, not a pixel size.
 */
fun convertSize(id: Int): Int = UiUtils.getInteger(id)

fun getInteger(id: Int): Int = UiUtils.getInteger(id)

fun getIntegerById(id: Int): Int = UiUtils.getInteger(id)

fun integerOf(id: Int): Int = UiUtils.getInteger(id)

fun Int.integer(): Int = UiUtils.getInteger(this)

fun Int.resInteger(): Int = UiUtils.getInteger(this)

/**
 * The integer resource becomes a Float unchanged: 14 becomes 14f, with no unit conversion here.
 */
fun textSizeOf(id: Int): Float = UiUtils.getInteger(id).toFloat()

val screenWidth: Int
    get() = DisplayUtils.getScreenWidth()

/**
 * The getter calls UiUtils.getBgThread2() on each access, and nothing is cached here.
 */
val bgThread: ScheduledExecutorService
    get() = UiUtils.getBgThread2()

fun CharSequence?.from(): SpanBuilder = KeyboardResizer.from(this)

/**
 * parse and from are the same call, and each starts a SpanBuilder from possibly null text.
 */
fun CharSequence?.parse(): SpanBuilder = KeyboardResizer.from(this)

/**
 * At most one click per [delay] ms reaches [listener].
 */
fun View.setDebouncedClickListener(delay: Long = 1000L, listener: () -> Any?) =
        UiUtils.setDebouncedClickListener(this, delay, { listener(); Unit })

/**
 * Same as the delay-first form with the arguments swapped. The JvmName variants below are needed
 * because their JVM signatures would clash with these extensions.
 */
fun View.setDebouncedClickListener(action: () -> Any?, delay: Long = 1000L) = setDebouncedClickListener(delay, action)

@JvmName("setDebouncedClickListenerOn")
fun setDebouncedClickListener(view: View, delay: Long = 1000L, onClick: () -> Any?) = view.setDebouncedClickListener(delay, onClick)

@JvmName("setDebouncedClickActionOn")
fun setDebouncedClickListener(view: View, action: () -> Any?, delay: Long = 1000L) = view.setDebouncedClickListener(delay, action)

/**
 * onClick fixes the debounce window at 1000 ms.
 */
fun View.onClick(action: () -> Any?) = setDebouncedClickListener(1000L, action)

fun TabLayout.addOnTabSelectedListener(listenToReselect: Boolean = false, listener: (TabLayout.Tab) -> Any?) =
        UiUtils.addOnTabSelectedListener(this, listenToReselect,
                { listener(it); Unit })

/**
 * The tabs act as buttons: a click on the selected tab counts too.
 */
fun TabLayout.onTabClick(listener: (TabLayout.Tab) -> Any?) = addOnTabSelectedListener(true, listener)

/**
 * The listener gets the Int that UiUtils passes on each page change, and its return value is
 * dropped.
 */
fun ViewPager.addOnPageChangedListener(listener: (Int) -> Any?) =
        UiUtils.addOnPageChangedListener(this, { listener(it); Unit })

fun addOnTextChanged(textView: TextView, listener: (String) -> Any?) =
        UiUtils.addOnTextChanged(textView, { listener(it); Unit })

fun replaceOnTextChanged(textView: TextView, tagId: Int, listener: (String) -> Any?) =
        UiUtils.replaceOnTextChanged(textView, tagId, { listener(it); Unit })

fun String?.insertIndexBeforeExtension(index: Int): String = CommonUtils.insertIndexBeforeExtension(this, index)
