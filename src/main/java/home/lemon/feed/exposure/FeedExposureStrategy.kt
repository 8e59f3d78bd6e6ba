package home.lemon.feed.exposure

import com.ralsavex.home.lemon.viewmodel.LemonFeedViewModel
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.home.mango.vm.MangoRecommendViewModel

/**
 * 信息流曝光策略
 */
abstract class FeedExposureStrategy {
    /**
     * 策略优先级
     */
    abstract fun getPriority(): Int

    /**
     * @param feedItemVo 当前 Feed卡片VO
     */
    abstract fun reportExposure(feedItemVo: LemonFeedItemVo?, viewModel: LemonFeedViewModel?, mangoRecommendViewModel: MangoRecommendViewModel?)
}
