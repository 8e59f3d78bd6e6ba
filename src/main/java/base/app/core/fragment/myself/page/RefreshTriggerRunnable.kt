// Retried end of a pull-to-refresh when nobody observes the refresh trigger (MyselfFragmentV4.MyselfPagePtrHandler).
package base.app.core.fragment.myself.page

import com.dortefen.ralsavex.fragment.myself.v4.MyselfFragmentV4

class RefreshTriggerRunnable(private val fragment: MyselfFragmentV4) : Runnable {
    override fun run() {
        fragment.ptrFrameLayout?.refreshComplete()
    }
}
