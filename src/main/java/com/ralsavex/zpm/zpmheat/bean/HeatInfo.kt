package com.ralsavex.zpm.zpmheat.bean

import androidx.annotation.Keep

/**
 * Heat data of one page as the heat api returns it: one HeatBean a section or sort position.
 * A null list leaves the heat manager's earlier data in place.
 */
@Keep
data class HeatInfo(
    val heatList: List<HeatBean>? = null
)
