/*
 * Metric fields of a pop window; postId is always "-1" and only receivePopWinTime is publicly
 * writable.
 */
package com.ralsavex.module.reach.vo

import androidx.annotation.Keep

@Keep
class MetricVo {
    var popWinId: String? = null
        private set
    var groupName: String? = null
        private set
    val postId: String = "-1"
    var sortName: String? = null
        private set

    var receivePopWinTime: String? = null
}
