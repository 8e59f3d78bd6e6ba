/*
 * Server reply payload; saveServerLocation parses seconds as the saved location's lifetime.
 */
package com.ralsavex.removelatlon

import androidx.annotation.Keep

@Keep
class LocationReportResp(
    val seconds: String?
)
