package app.search.sell.cate

import app.adapter.state.IdentifiedModel
import com.ralsavex.publish.spider.vo.SearchParamWithGroupRespVo

/**
 * Sell-search body holding the grouped categories the server found for the typed text.
 */
data class SearchSellCate(val searchParam: SearchParamWithGroupRespVo?) : IdentifiedModel(searchParam)
