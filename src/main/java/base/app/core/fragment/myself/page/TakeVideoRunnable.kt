// Delayed take-a-video action of the V4 my page's introduce guide (MyselfFragmentV4.onClickTakeAVideo): closes the guide.
package base.app.core.fragment.myself.page

import com.dortefen.ralsavex.fragment.myself.v4.MyselfFragmentV4

class TakeVideoRunnable(private val fragment: MyselfFragmentV4) : Runnable {
    override fun run() {
        fragment.introduceGuideShown = false
        fragment.ptrFrameLayout?.tryScrollBackToTop()
    }
}
