package app.publish.spider.search.ui

import android.view.View
import app.http.HttpResponse2
import app.net.callback2.RequestTask
import app.toast.CustomToast
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamWithGroupDialogV2
import com.ralsavex.publish.spider.vo.SearchParamWithGroupRespVo

/**
 * Callback of the V2 grouped keyword search: shows the grouped results under the search box.
 */
class SearchParamGroupV2Callback(private val dialog: SpiderPublishSearchParamWithGroupDialogV2) :
    IReqWithEntityCaller<SearchParamWithGroupRespVo> {

    override fun onError(error: ReqError?, requestTask: RequestTask?) {
        CustomToast.makeText(dialog.context, "网络异常,请检查网络。", 3).show3()
    }

    override fun onFail(response: HttpResponse2?, requestTask: RequestTask?) {
        CustomToast.makeText(dialog.context, "请求失败 ${response?.respMsg}", 3).show3()
    }

    override fun onSuccess(data: SearchParamWithGroupRespVo?, requestTask: RequestTask?) {
        // A null body leaves the list as it is.
        if (data == null) return
        // A result that arrives after the box was cleared is dropped.
        if (dialog.input.text.isNotEmpty()) {
            dialog.rvSearchResult.visibility = View.VISIBLE
            dialog.rvSearchResult.submitData(data) { dialog.itemClick(it) }
            // New results open at the first item, not at the old scroll position.
            dialog.rvSearchResult.scrollToPosition(0)
        }
    }
}
