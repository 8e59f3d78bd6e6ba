/*
 * Implements the success, error and fail outcomes of a request with empty bodies, so nothing here
 * reacts to the data, error or response that a request reports back.
 */
package home.feed.dislike

import app.http.HttpResponse2
import app.net.callback2.RequestTask
import com.ralsavex.home.bean.HomeSuggestKeywordVo
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller

/**
 * Request callback that ignores every result.
 */
class HomeSuggestKeywordCaller : IReqWithEntityCaller<HomeSuggestKeywordVo> {

    override fun onSuccess(data: HomeSuggestKeywordVo?, task: RequestTask?) {
    }

    override fun onError(error: ReqError?, task: RequestTask?) {
    }

    override fun onFail(response: HttpResponse2?, task: RequestTask?) {
    }
}
