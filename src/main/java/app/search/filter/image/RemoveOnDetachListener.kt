/*
 * On detach, removes the pending runnable from the view's queue and unregisters itself so it acts
 * only once.
 */
package app.search.filter.image

import android.view.View

class RemoveOnDetachListener(
    private val view: View,
    private val runnable: Runnable
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        view.removeCallbacks(runnable)
        view.removeOnAttachStateChangeListener(this)
    }
}
