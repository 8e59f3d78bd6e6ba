/*
 * Gathers device identifiers, the WebView user agent, the IPv4 and IPv6 tokens and a first-install
 * flag, and posts them in a single call through IReportInfoService. reportAdInfo is the public
 * entry point: it hands the work to reportDeviceAdInfo on the RxJava io scheduler. That method
 * reads every value and enqueues one asynchronous request, with a FailReportCallback built from
 * the first-install flag.
 */
package com.dortefen.ralsavex.utils

import com.dortefen.ralsavex.request.retrofit.IReportInfoService
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.webview.common.init.IPv6Boot
import app.data.model.AppVersionGuide
import app.privacy.collect.DeviceIdentifiers
import app.util.FailReportCallback
import app.util.XorBase64Codec
import app.util.impl.UtilRegistry
import network.callback.NetworkHolder
import rx.Observable
import rx.schedulers.Schedulers

class ReportAdInfoUtils {

    companion object {
        /**
         * Lets Java callers write ReportAdInfoUtils.reportAdInfo() without going through
         * Companion.
         */
        @JvmStatic
        fun reportAdInfo() {
            // The report is read and sent on the io scheduler, off the calling thread.
            Observable.just("").subscribeOn(Schedulers.io()).subscribe {
                reportDeviceAdInfo()
            }
        }

        private fun reportDeviceAdInfo() {
            // The raw OAID is encoded with XorBase64Codec before it is sent; the result is
            // nullable, so orEmpty is applied at the call.
            val ossOaidInfo = XorBase64Codec.encodeBase64Xor(UtilRegistry.getDeviceUtil().deviceOaidRaw)
            val androidId =
                DeviceIdentifiers.BOOKER.getEncryptedAndroidId(UtilExport.APP.getApplicationContext())
            val imeiId = UtilRegistry.getDeviceUtil().imei
            val wifiMac = UtilRegistry.getDeviceUtil().wifiMAC
            val deviceId = UtilRegistry.getDeviceUtil().deviceId
            val userAgent = AppVersionGuide.getInstance().webviewUserAgent
            // The flag is sent as the string "1" or "0", and the same string is handed to
            // FailReportCallback.
            val firstInstallApp = if (AppVersionGuide.getInstance().isFirstInstall) "1" else "0"
            val identifyId: String = "0"

            val iReportInfoService = NetworkHolder.client.createService(IReportInfoService::class.java)
            // Arguments must follow the parameter order of reportInfoToServer. The MAC, both IP
            // tokens and the encoded OAID become empty strings when null; the other values are
            // passed as read.
            iReportInfoService.reportInfoToServer(
                identifyId,
                androidId,
                imeiId,
                wifiMac.orEmpty(),
                userAgent,
                IPv6Boot.ipv4Token.orEmpty(),
                IPv6Boot.ipv6Token.orEmpty(),
                firstInstallApp,
                ossOaidInfo.orEmpty(),
                deviceId
            ).enqueue(FailReportCallback(firstInstallApp))
        }
    }
}
