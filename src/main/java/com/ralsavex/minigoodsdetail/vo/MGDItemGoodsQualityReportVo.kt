/*
 * Pairs the quality report's summary card with its detailed section; either may be null.
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep

@Keep
class MGDItemGoodsQualityReportVo {

    val summaryInfo: MGDItemGoodsQualityReportSummaryVo? = null

    val detailedInfo: MGDItemGoodsQualityReportDetailedVo? = null

}
