/*
 * Forwards reach state callbacks to an optional delegate and does nothing when it is null.
 * reportFailure shows a debug toast, then reports the failure through onReachShowFailed.
 */
package app.reach

import app.ui.widget.DebugToastHelper
import com.ralsavex.module.reach.ReachStateListener

class ReachStateListenerProxy(private val delegate: ReachStateListener?) : ReachStateListener {

    override fun onReachShowSucceed(showPageId: String?) {
        delegate?.onReachShowSucceed(showPageId)
    }

    override fun onReachShowFailed() {
        delegate?.onReachShowFailed()
    }

    override fun onReachHide(showPageId: String?) {
        delegate?.onReachHide(showPageId)
    }

    fun reportFailure(debugMsg: String) {
        DebugToastHelper.showToast(debugMsg)
        onReachShowFailed()
    }
}
