// Show-order feed answer (KickFeedListRequest) posted to KickFeedViewModel.feedLiveData; used by KickFeedShowOrderFragment.loadMore.
package app.shared.kick.callback

import com.ralsavex.kickhome.viewmodel.KickFeedViewModel
import com.ralsavex.kickhome.vo.feed.KickHomeFeedVo
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import common.base.core.LoadResult
import app.home.ValueHolder
import app.http.HttpResponse2
import app.net.callback2.RequestTask
import tracking.ErrorMessageUtils

class KickFeedListCallback(val model: KickFeedViewModel) : IReqWithEntityCaller<KickHomeFeedVo?> {

    override fun onSuccess(vo: KickHomeFeedVo?, f: RequestTask?) {
        model.feedLiveData.value = ValueHolder(LoadResult.SuccessResult(vo) as LoadResult<KickHomeFeedVo>)
    }

    override fun onFail(e: HttpResponse2?, f: RequestTask?) {
        model.feedLiveData.value = ValueHolder(LoadResult.FailResult(ErrorMessageUtils.getErrorMessage(e) ?: ""))
    }

    override fun onError(e: ReqError?, f: RequestTask?) {
        model.feedLiveData.value = ValueHolder(LoadResult.ErrorResult(e?.message ?: ""))
    }
}
