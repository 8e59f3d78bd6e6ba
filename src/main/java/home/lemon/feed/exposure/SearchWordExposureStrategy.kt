/*
 * Logs an area exposure for a feed card's recommended search words. It joins the words, adds the
 * tab text and index from the recommend view model, and sends them with a fixed sectionId.
 */
package home.lemon.feed.exposure

import app.track2.LegoTracker
import com.ralsavex.home.lemon.viewmodel.LemonFeedViewModel
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.home.mango.vm.MangoRecommendViewModel

/**
 * 检索词曝光策略
 */
class SearchWordExposureStrategy : FeedExposureStrategy() {
    override fun getPriority() = 80

    override fun reportExposure(feedItemVo: LemonFeedItemVo?, viewModel: LemonFeedViewModel?, mangoRecommendViewModel: MangoRecommendViewModel?) {
        val recommendSearchWords = feedItemVo?.recommendSearchWord?.contentList
        var params1 = ""
        // The builder's text is captured in params1 inside the block. For words a and b this gives
        // a&b, and a null or empty list gives an empty string.
        buildString {
            recommendSearchWords?.forEach {
                if (isNotEmpty()) {
                    append("&")
                }
                append(it.wordAndSource)
            }

            params1 = this.toString()
        }
        val params2 = mangoRecommendViewModel?.tabItemVo?.text
        // Without a view model, the tab index falls back to 0 and firsttab stays null.
        val params3 = mangoRecommendViewModel?.tabIndex ?: 0

        mutableMapOf(
            "moduleContent" to params1,
            "firstTabIndex" to params3.toString(),
            "firsttab" to params2
        ).let { params ->
            mutableMapOf<String, String?>("sectionId" to "123").apply {
                putAll(params)
            }
        }.apply {
            LegoTracker.log("Areaexposure", "G1001", this)
        }
    }
}
