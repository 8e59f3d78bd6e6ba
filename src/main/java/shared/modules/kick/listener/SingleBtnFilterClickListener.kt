// Click on a sub-tab button of a Kick feed page: selects that sub tab and reloads the page; set by KickFeedBaseFragment.initSingleBtnFilter.
package shared.modules.kick.listener

import android.view.View
import com.ralsavex.kickhome.adapter.KickSingleBtnFilterAdapter
import com.ralsavex.kickhome.feedfragment.KickFeedBaseFragment

class SingleBtnFilterClickListener(private val fragment: KickFeedBaseFragment) :
    KickSingleBtnFilterAdapter.OnSingleBtnFilterClickListener {

    override fun onClick(v: View, position: Int) {
        val adapter = fragment.getSingleBtnFilterAdapter()
        adapter.updateSelection(adapter.subTabList?.getOrNull(position))
        fragment.reloadWithAction(fragment.refreshAction)
        if (fragment.isPageVisible()) {
            fragment.refreshData()
        }
    }
}
