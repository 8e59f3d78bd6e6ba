/*
 * Callback interface that receives one notification payload of type T.
 */
package com.ralsavex.im.module.conversation

interface NotifyReceiver<T> {
    fun onNotify(notifyData: T)
}
