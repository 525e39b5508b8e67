@file:Suppress("UNCHECKED_CAST")

package gaia.store.pulltorefresh

// Kotlin spellings of DisplayHelper.attachWithCallback.

fun attachWithCallback(ptrLayout: PtrLayout?, callback: () -> Any?) =
        DisplayHelper.attachWithCallback(ptrLayout, c.b.a.a_2<Any?> { callback() } as c.b.a.a_2<c.i>)

fun PtrLayout?.attachPtrWithCallback(callback: () -> Any?) = attachWithCallback(this, callback)
