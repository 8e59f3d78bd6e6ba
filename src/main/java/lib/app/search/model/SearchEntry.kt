package lib.app.search.model

import com.ralsavex.publish.spider.vo.SearchParamWithGroupRespVo
import com.ralsavex.search.v2.SellingDataResp
import com.ralsavex.search.v2.TitleJumpButton

/**
 * One row of the sell-side search list. [type] picks the row's view holder and tells which of the
 * other fields it carries: 1 the top card buttons, 2 a hot category card, 3 the parameter groups
 * of a query, 4 the chosen category.
 */
data class SearchEntry(
    val type: Int,
    val searchParamResp: SearchParamWithGroupRespVo? = null,
    val cateInfo: CateInfo? = null,
    val topCardBtn: TitleJumpButton? = null,
    val sellingCard: SellingDataResp.HotCate? = null,
)
