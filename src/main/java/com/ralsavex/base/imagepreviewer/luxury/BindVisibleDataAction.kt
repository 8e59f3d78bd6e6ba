/*
 * Each invocation of this function object calls arrive on the ReadyCounter it was given.
 */
package com.ralsavex.base.imagepreviewer.luxury

import app.gallery.tab.xray.ReadyCounter

internal class BindVisibleDataAction(
    private val readiness: ReadyCounter
) : () -> Unit {

    override fun invoke() {
        readiness.arrive()
    }
}
