// Back-to-start listener of the V4 my page's pull layout: clears the introduce-guide mark (MyselfFragmentV4.initPtrLayout).
package base.app.core.fragment.myself.page

import com.dortefen.ralsavex.fragment.myself.v4.MyselfFragmentV4
import com.ralsavex.uilib.ptrlayout.PtrFrameLayout

class BackToStartListener(private val fragment: MyselfFragmentV4) : PtrFrameLayout.BackToStartPositioListener {
    override fun backToStartPositio() {
        fragment.introduceGuideShown = false
    }
}
