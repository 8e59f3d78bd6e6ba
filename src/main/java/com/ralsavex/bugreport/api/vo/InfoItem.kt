/*
 * Pairs a nullable label with a nullable detail string for display.
 */
package com.ralsavex.bugreport.api.vo

import androidx.annotation.Keep

@Keep
class InfoItem(val infoLabel: String?, val infoDetail: String?)
