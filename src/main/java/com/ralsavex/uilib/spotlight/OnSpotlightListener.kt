/*
 * Callbacks for when a spotlight starts and when it ends.
 */
package com.ralsavex.uilib.spotlight

interface OnSpotlightListener {
    fun onStarted()

    fun onEnded()
}
