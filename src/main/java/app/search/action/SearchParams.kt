/*
 * Holds the search page's launch parameters, each property tagged with the route parameter key it
 * corresponds to. Defaults apply when a key is absent: the source is "0", the type is 0, and the
 * rest are null.
 */
package app.search.action

import com.dortefen.ralsavex.vo.search.SearchGuessWordVo
import com.dortefen.ralsavex.vo.search.SearchLabelInfo
import com.ralsavex.zzrouter.annotation.RouteParam

class SearchParams() {
    @RouteParam(name = "from")
    var mSourceValue: String = "0"
        private set

    @RouteParam(name = "keyword")
    var searchText: String? = null
        private set

    /**
     * Uses the standard Android Intent.EXTRA_TEXT key, so shared text arrives separately from
     * keyword.
     */
    @RouteParam(name = "android.intent.extra.TEXT")
    var searchTextByShare: String? = null
        private set

    @RouteParam(name = "type")
    var mChooseType: Int = 0
        private set

    @RouteParam(name = "passParam")
    var mPassParam: String? = null
        private set

    @RouteParam(name = "init_from")
    var initFrom: String? = null
        private set

    /**
     * 路由处的来源
     */
    @RouteParam(name = "searchWordHintFrom")
    var mRouterFrom: String? = null
        private set

    @RouteParam(name = "searchFromPageId")
    var searchFromPageId: String? = null
        private set

    /**
     * Unlike its neighbours this property has a public setter, so outside code can reassign it.
     */
    @RouteParam(name = "searchWordHintJumpUrl")
    var mSearchHintJumpUrl: String? = null

    @RouteParam(name = "searchWordHintLabel")
    var mSearchHintLabelVo: SearchLabelInfo? = null
        private set

    @RouteParam(name = "searchWordHintText")
    var mSearchHintText: String? = null
        private set

    @RouteParam(name = "search_guess_word_vo")
    var searchGuessWordVo: SearchGuessWordVo? = null
        private set

    @RouteParam(name = "searchKeywordMetric")
    var searchKeywordMetric: String? = null
        private set

    /**
     * Sets searchGuessWordVo to null, whatever argument is passed, so later reads see no
     * guess-word object.
     */
    fun clearSearchGuessWordVo(searchGuessWordVo: SearchGuessWordVo?) {
        this.searchGuessWordVo = null
    }
}
