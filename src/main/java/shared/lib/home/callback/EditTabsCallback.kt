// Answer of IHomeIndexService.getEditTabs: hands the editable tab list to KickTabViewModel.filterLiveData, which opens the edit dialog; used by KickHomeViewPagerFragment.
package shared.lib.home.callback

import app.home.ValueHolder
import app.toast.ToastStyle
import app.toast.Toaster
import com.ralsavex.home.dialog.vo.JetMyFeedFilterItemsVo
import com.ralsavex.kickhome.viewmodel.KickTabViewModel
import com.ralsavex.module.network.retrofitzz.ZZCallback

class EditTabsCallback(private val viewModel: KickTabViewModel) : ZZCallback<JetMyFeedFilterItemsVo?>() {

    override fun onSuccess(data: JetMyFeedFilterItemsVo?) {
        if (data != null) {
            viewModel.filterLiveData.value = ValueHolder(data)
        }
    }

    override fun onFail(respCode: Int, errMsg: String?) {
        Toaster.make(errMsg ?: "服务端错误，请稍后重试", ToastStyle.FAIL).show()
    }

    override fun onError(throwable: Throwable) {
        Toaster.make("网络错误，请稍后重试", ToastStyle.ERROR).show()
    }
}
