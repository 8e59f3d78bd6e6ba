/*
 * Lets a web page start an APK download and receive progress updates. Each call with a usable
 * callback stores that callback name and its request. One listener, registered once with the
 * ApkDownloadManager singleton, sends every progress update to each stored request. onDetach
 * removes the listener and forgets the requests.
 */
package com.dortefen.ralsavex.webview.ability.app.function

import android.text.TextUtils
import com.ralsavex.apkdownload.ApkDownloadManager
import com.ralsavex.apkdownload.ApkDownloadManager.Listener
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@Ability
class DownLoadApkAbility : BridgeAbility(){
    data class DownloadApkParams(@BridgeFieldAnnotation val url : String) : InvokeParam()

    /**
     * Callback names in the order they arrived. A repeated name is added again, so it is called
     * back once per entry, while callbackRequests keeps only the latest request for that name.
     */
    var downloadListenerCallbacks: MutableList<String>? = null
    var mApkDownloadListener: Listener? = null
    private val callbackRequests = mutableMapOf<String, BridgeRequest<DownloadApkParams>>()

    @AbilityMethod(requestClass = DownloadApkParams::class)
    fun registerCallbackAndDownloadApk(req : BridgeRequest<DownloadApkParams>) {
        val params = req.getParam()
        if (TextUtils.isEmpty(params.url)){
            req.callbackParamInvalid()
            return
        }
        if (!params.isCallbackInvalid) {
            if (downloadListenerCallbacks == null) {
                downloadListenerCallbacks = mutableListOf()
            }
            downloadListenerCallbacks?.add(params.callback!!)
            callbackRequests[params.callback!!] = req
        }

        var apkDownloadManager = ApkDownloadManager.getInstance()
        // Registering only once per ability instance keeps later calls from stacking extra
        // listeners on the singleton.
        if (mApkDownloadListener == null) {
            mApkDownloadListener = object : Listener {
                override fun onDownloadUpdate(name: String?, type: String?, progress: Int) {
                    downloadListenerCallbacks?.forEach {
                        callbackRequests[it]?.callback("0", "下载回调", "name", name, "type", type, "progress", progress.toString())
                    }
                }
            }
            apkDownloadManager.addListener(mApkDownloadListener)
        }

        // Without a host activity no download starts, but the request is still completed below.
        hostActivity?.let {
            apkDownloadManager.startDownload(it.supportFragmentManager, params.url)
        }

        req.complete()
    }

    override fun onDetach() {
        super.onDetach()
        mApkDownloadListener?.let {
            ApkDownloadManager.getInstance().removeListener(it)
        }
        downloadListenerCallbacks = null
        callbackRequests.clear()
    }
}
