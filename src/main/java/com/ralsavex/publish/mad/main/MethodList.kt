/*
 * Holds one list entry's nullable image, subtitle, sort and jump strings, and hands
 * IdentifiedModel an identity built from titleImg and subTitle.
 */
package com.ralsavex.publish.mad.main

import androidx.annotation.Keep

import app.adapter.state.IdentifiedModel
import app.util.text.StringUtils2

/**
 * zpmParams is the only non-null and only mutable property.
 */
@Keep
data class MethodList(
    val titleImg: String?,
    val subTitle: String?,
    val sortName: String?,
    val sortId: String?,
    val jumpUrl: String?,
    var zpmParams: Map<String, String>
) : IdentifiedModel(StringUtils2.concatTwoStrings(titleImg, subTitle))
