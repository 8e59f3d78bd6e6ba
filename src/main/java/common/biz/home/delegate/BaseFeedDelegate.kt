package common.biz.home.delegate

import com.ralsavex.lemonhome.vo.feed.LemonFeedItemVo

/**
 * The feed delegate base for delegates of LemonFeedItemVo cards with their own holder type.
 */
typealias BaseFeedDelegate<VH> = common.feature.home.delegate.LemonFeedBaseDelegate<LemonFeedItemVo, VH>
