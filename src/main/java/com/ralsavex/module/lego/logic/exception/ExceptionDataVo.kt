/*
 * Holds one exception report as strings about page, action and device; timestamp and clienttime
 * default to the same creation time in milliseconds, and extra pairs go into an optional map.
 */
package com.ralsavex.module.lego.logic.exception

import androidx.annotation.Keep

@Keep
data class ExceptionDataVo(
    val cookieid: String? = "",
    val timestamp: String = System.currentTimeMillis().toString(),
    val appid: String = "ralsavex",
    val pagetype: String,
    val actiontype: String,
    val ua: String? = "",
    val version: String?,
    val clienttime: String = timestamp,
    val os: String = "android",
    val osv: String,
    val resolution: String,
    val devid: String,
    val clientip: String? = "",
    val city: String? = "",
    val apn: String? = "",
    var backup: MutableMap<String, String>? = null
) {
    /**
     * Creates the backup map on first use, and a repeated key overwrites its earlier value.
     */
    fun addBackUp(key: String, value: String) {
        (backup ?: HashMap<String, String>().also { backup = it }).apply {
            this[key] = value
        }
    }
}
