/*
 * Callback with two outcomes, reporting a load's success or failure.
 */
package com.ralsavex.uilib.lottie

interface LoadCallback {
    fun loadComplete()
    fun loadFailed()

}
