@file:JvmName("ShareCallbacks")

package com.ralsavex.module.share

/**
 * Delivers [exception] to [callback]'s onError on the main thread (see the extension of the same
 * name in IShareCallback.kt). A null callback is ignored.
 */
fun notifyErrorInMainThread(callback: IShareCallback?, exception: ShareException) {
    callback.notifyErrorInMainThread(exception)
}
