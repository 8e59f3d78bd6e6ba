/*
 * Builds device and OS header values from the client's context and the Build fields, and returns
 * the same map to every caller of getHeaders.
 */
package com.ralsavex.module.lego.logic.core

import android.os.Build
import lego.device.DeviceInfo
import lego.device.StringUtils2

class NetworkHeaderProvider(private val legoClient: LegoClient) {

    /**
     * Built once, on the first getHeaders call, so legoClient.context must be usable at that
     * point; later calls reuse the same map.
     */
    private val headerMap: Map<String, String> by lazy {
        mutableMapOf<String, String>().apply {
            this["lego_resolution"] = DeviceInfo.resolution(legoClient.context)
            this["lego_ua"] = StringUtils2.urlEncode(Build.MODEL)
            this["lego_os"] = "android"
            this["lego_osv"] = StringUtils2.urlEncode(Build.VERSION.RELEASE)
            this["lego_ak47"] = ""
            this["lego_brand"] = Build.BRAND
            this["f"] = "58"
        }
    }

    fun getHeaders(): Map<String, String> = headerMap
}
