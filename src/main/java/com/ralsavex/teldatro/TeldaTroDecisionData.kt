/*
 * Decision response with a config version and a rule list, both null by default.
 */
package com.ralsavex.teldatro

import androidx.annotation.Keep

@Keep
data class TeldaTroDecisionData(
    val configVersion: String? = null,
    val data: List<TeldaTroRule>? = null
)
