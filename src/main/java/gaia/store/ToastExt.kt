package gaia.store

/** Kotlin spellings of [ToastUtils.show]. */
fun CharSequence?.toast() = ToastUtils.show(this)

fun showToast(msg: CharSequence?) = ToastUtils.show(msg)
