// Click on the V4 my page's back-to-top button: tells the feed, scrolls the list to the top and traces it (MyselfFragmentV4.initView).
package base.app.core.fragment.myself.page

import android.view.View
import app.util.LegoUtils2
import com.dortefen.ralsavex.fragment.myself.v4.MyselfFragmentV4
import com.ralsavex.autotrack.sdk.AutoTrackClick

class ScrollTopClickListener(private val fragment: MyselfFragmentV4) : View.OnClickListener {
    override fun onClick(v: View?) {
        AutoTrackClick.autoTrackOnClick(v)
        fragment.viewModel?.feedBack2Top?.value = true
        fragment.scrollRecyclerToTop()
        LegoUtils2.trace("PAGEMYSELF", "myselfGoBackTopClicked")
    }
}
