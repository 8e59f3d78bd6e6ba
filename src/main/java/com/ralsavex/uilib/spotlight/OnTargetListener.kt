/*
 * Callbacks for when a single target starts and when it ends.
 */
package com.ralsavex.uilib.spotlight

interface OnTargetListener {
    fun onStarted()

    fun onEnded()
}
