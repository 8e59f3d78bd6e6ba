/*
 * Gson-mapped pair of series id and name; both are nullable and stay mutable after parsing.
 */
package com.ralsavex.publish.spider.vo

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class SeriesInfo(
    @SerializedName("seriesId")
    var seriesId: String?,
    @SerializedName("seriesName")
    var seriesName: String?
)
