// One pull of feed ads for one ad-network entry; PangleAdLoader extends it and KickFeedCommonAdapter's MetricTracker keeps and cancels it.
package lib.module.ad.model

import com.ralsavex.ad.pangle.vo.PangleAdPullVo

abstract class AdPullTask<T> {
    var cancelled = false

    abstract fun load(pullVo: PangleAdPullVo?, sizeInfo: ImageSizeInfo?)

    fun cancel() {
        cancelled = true
    }
}
