/*
 * Holds one category entry. Its IdentifiedModel id is built from icon and title, so reassigning
 * zpmParams never changes it.
 */
package com.ralsavex.publish.mad.main

import androidx.annotation.Keep

import app.adapter.state.IdentifiedModel
import app.util.text.StringUtils2

@Keep
data class CateList(
    val icon: String?,
    val title: String?,
    val url: String?,
    var zpmParams: Map<String, String>,
) : IdentifiedModel(StringUtils2.concatTwoStrings(icon, title))
