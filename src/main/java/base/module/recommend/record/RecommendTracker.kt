// Logs a tap on a word of the "recommended after click" card; KickFeedClickRecDelegate calls it from its slot click.
package base.module.recommend.record

import com.dortefen.ralsavex.utils.LegoUtils
import com.dortefen.ralsavex.vo.home.RecommendCardInfoResp

class RecommendTracker private constructor() {

    /** Every shown word is numbered from 1 as "n_word"; the tapped one is sent as clickWords. */
    fun recordClick(items: List<RecommendCardInfoResp.RecommendItem?>?, index: Int, clickedInfoId: String?) {
        if (items.isNullOrEmpty() || index < 0 || index >= items.size) return
        val clickedItem = items[index] ?: return
        val shownWords = ArrayList<String>()
        for (i in items.indices) {
            val item = items[i] ?: continue
            shownWords.add((i + 1).toString() + "_" + item.recommendKeyword)
        }
        val params = HashMap<String, String>()
        params["metricMap"] = clickedInfoId ?: ""
        params["defaultWords"] = shownWords.toString()
        params["hasShowWords"] = shownWords.toString()
        params["clickWords"] = (index + 1).toString() + "_" + clickedItem.recommendKeyword
        params["type"] = "47_P0"
        LegoUtils.trace("ZZ_PTYPE_PAGE_SEARCH", "ZZ_PTYPE_PAGE_SEARCH_WORDS", params)
    }

    companion object {
        private val INSTANCE = RecommendTracker()

        @JvmStatic
        fun getInstance(): RecommendTracker = INSTANCE
    }
}
