// Result of the Kick feed's tab-edit dialog: a saved edit (code 1000, data true) loads the tabs again; set by KickHomeViewPagerFragment.
package shared.lib.home.listener

import androidx.lifecycle.ViewModelProvider
import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult
import com.ralsavex.kickhome.fragment.KickHomeViewPagerFragment
import com.ralsavex.kickhome.viewmodel.KickHomeViewModel
import com.ralsavex.kickhome.viewmodel.KickTabViewModel
import com.ralsavex.kickhome.vo.KickHomePageIndexVo

class FilterDialogCallback(private val fragment: KickHomeViewPagerFragment) : DialogCallback<Any>() {

    override fun callback(result: DialogResult) {
        if (result.code != 1000 || result.data as? Boolean != true) return
        // The pager's models live on the Kick host, its parent.
        val host = fragment.parentFragment ?: return
        val indexVo = ViewModelProvider(host).get(KickHomeViewModel::class.java).pageIndexLiveData.value ?: KickHomePageIndexVo()
        ViewModelProvider(host).get(KickTabViewModel::class.java).loadTabs(indexVo)
    }
}
