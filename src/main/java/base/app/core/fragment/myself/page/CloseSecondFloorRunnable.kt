// Delayed close of the V4 my page's second floor (MyselfFragmentV4.onCloseSecondFloor).
package base.app.core.fragment.myself.page

import com.dortefen.ralsavex.fragment.myself.v4.MyselfFragmentV4

class CloseSecondFloorRunnable(private val fragment: MyselfFragmentV4) : Runnable {
    override fun run() {
        fragment.ptrFrameLayout?.tryScrollBackToTop()
    }
}
