// Kick feed list answer (IHomeIndexService.getFeedList) posted to KickFeedViewModel.feedLiveData; used by KickFeedCommonFragment.loadMore.
package lib.module.kick.request

import com.ralsavex.kickhome.viewmodel.KickFeedViewModel
import com.ralsavex.kickhome.vo.feed.KickHomeFeedVo
import com.ralsavex.module.network.retrofitzz.ZZCallback
import common.base.core.LoadResult
import app.home.ValueHolder
import app.home.util.LogUtils

class FeedListCallback(val model: KickFeedViewModel) : ZZCallback<KickHomeFeedVo?>() {

    override fun onSuccess(data: KickHomeFeedVo?) {
        LogUtils.logEventArray("homeTab", "feedRequest", "successTimestamp", System.currentTimeMillis().toString())
        model.feedLiveData.value = ValueHolder(LoadResult.SuccessResult(data) as LoadResult<KickHomeFeedVo>)
    }

    override fun onFail(respCode: Int, errMsg: String?) {
        LogUtils.logEventArray("homeTab", "feedRequest", "failTimestamp", System.currentTimeMillis().toString(),
            "respCode", respCode.toString(), "errMsg", errMsg)
        model.feedLiveData.value = ValueHolder(LoadResult.FailResult(errMsg ?: "服务端错误，请稍后重试"))
    }

    override fun onError(throwable: Throwable) {
        LogUtils.logEventArray("homeTab", "feedRequest", "errorTimestamp", System.currentTimeMillis().toString(),
            "throwable", throwable.toString())
        model.feedLiveData.value = ValueHolder(LoadResult.ErrorResult("网络错误，请稍后重试"))
    }
}
