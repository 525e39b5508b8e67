@file:Suppress("UNCHECKED_CAST")

package gaia.store.pulltorefresh

// Kotlin spellings of DisplayHelper.attachWithCallback.

fun attachWithCallback(ptrLayout: PtrLayout?, callback: () -> Any?) =
        DisplayHelper.attachWithCallback(ptrLayout, { callback(); Unit })

fun PtrLayout?.attachPtrWithCallback(callback: () -> Any?) = attachWithCallback(this, callback)
