/*
 * Reports an ad-router jump to a configurable server endpoint once a routing result arrives. The
 * callback takes the ad platform and jump URL when built. On invoke it builds a GET URL carrying
 * them with device and WebView identifiers, attaches the login request headers, and sends it
 * asynchronously through the shared OkHttp client. The response goes to an OuterAdTraceCallback
 * for the same jump URL.
 */
package com.dortefen.ralsavex.function.ad

import com.dortefen.ralsavex.framework.network.OkHttpClientFactory
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.webview.common.init.IPv6Boot

import ad.invoke.stats.OuterAdTraceCallback
import app.data.model.AppVersionGuide
import app.privacy.collect.DeviceIdentifiers
import app.util.impl.UtilRegistry

import okhttp3.HttpUrl
import okhttp3.Request

class CheckRouterResultCallback constructor(private val adPlat: String, private val routerUrl: String) :
    (String?) -> Unit {

    override fun invoke(result: String?) {
        // The configured endpoint wins; a null or empty value falls back to the fixed default
        // below.
        var reportPvUrl = StaticConfigDataUtils.INSTANCE.loadStaticConfig().reportPvUrl130
        if (reportPvUrl.isNullOrEmpty()) {
            reportPvUrl = "https://ad.shop.example/ad/promote/callback"
        }
        // If the URL cannot be parsed, no request is sent.
        val urlBuilder = HttpUrl.parse(reportPvUrl)?.newBuilder() ?: return
        urlBuilder?.addQueryParameter("adPlat",adPlat)
        urlBuilder?.addQueryParameter("jumpUrl",routerUrl)
        // The os parameter is always sent as "0".
        urlBuilder?.addQueryParameter("os","0")
        urlBuilder?.addQueryParameter("device_id",UtilRegistry.getDeviceUtil().deviceId)
        // Null user agent and equipment ids are sent as empty strings, so these parameters are
        // always present.
        urlBuilder?.addQueryParameter("ua",AppVersionGuide.getInstance().webviewUserAgent?:"")
        urlBuilder?.addQueryParameter("equipmentId2", IPv6Boot.getEquipmentId2()?:"")
        urlBuilder?.addQueryParameter("equipmentId3", IPv6Boot.getEquipmentId3()?:"")
        // Unlike the parameters above, each optional identifier from here on is omitted entirely
        // when it is null or empty.
        UtilRegistry.getDeviceUtil().imei?.takeIf { it.isNotEmpty() }?.let {
            urlBuilder?.addQueryParameter("imei", it)
        }
        UtilRegistry.getDeviceUtil().deviceOaidRaw?.takeIf { it.isNotEmpty() }?.let {
            urlBuilder?.addQueryParameter("oaidRaw", it)
        }
        UtilRegistry.getDeviceUtil().deviceOaidCache?.takeIf { it.isNotEmpty() }?.let {
            urlBuilder?.addQueryParameter("oaid", it)
        }
        // The encrypted Android ID is read with the application context and added only when
        // non-empty.
        DeviceIdentifiers.getEncryptedAndroidId(UtilExport.APP.getApplicationContext()).let {
            if (it.isNotEmpty()) {
                urlBuilder?.addQueryParameter("androidIdX", it)
            }
        }
        UtilRegistry.getDeviceUtil().wifiMAC?.takeIf { it.isNotEmpty() }?.let {
            urlBuilder?.addQueryParameter("mac", it)
        }
        val request = Request.Builder()
            .url(urlBuilder?.build().toString())
            .get()
            .apply {
                // Each login header is copied onto the request; an empty map adds none.
                LoginInfo.getRequestHeaders().takeIf {
                    it.isNotEmpty()
                }?.entries?.iterator()?.forEach {
                    header(it.key, it.value)
                }
            }
        // enqueue returns at once, so invoke finishes before the report is sent or answered.
        OkHttpClientFactory.getOkHttpClient().newCall(request.build()).enqueue(OuterAdTraceCallback(routerUrl))
    }
}
