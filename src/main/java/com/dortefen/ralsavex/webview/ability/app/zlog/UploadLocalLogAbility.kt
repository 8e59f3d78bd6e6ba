/*
 * Lets a web page ask for the local log to be compressed and uploaded, and cancels pending uploads
 * when the page goes back or is destroyed. uploadLocalLog registers a compression callback with
 * LocalLogManager, and uploadLog uploads the first compressed file. uploadLog records each started
 * path in uploadingLog, and stopUploadLog cancels every recorded path and drops the map. An empty
 * result replies with code "0" and an empty "url".
 */
package com.dortefen.ralsavex.webview.ability.app.zlog

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.framework.network.OkHttpClientFactory
import com.dortefen.ralsavex.utils.ListUtils
import com.dortefen.ralsavex.utils.LoginManager
import com.dortefen.ralsavex.utils.UploadUtils
import com.dortefen.ralsavex.utils.ResourceUtils
import com.dortefen.upload.core.UploadTaskBuilder
import com.ralsavex.locallog.LocalLogManager
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BackAbility
import com.ralsavex.module.webview.container.buz.bridge.LifecycleAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest

import java.util.HashMap

/**
 * 上传 zlog 日志
 *
 * @filename UploadLocalLogAbility
 */
@Ability
class UploadLocalLogAbility : BridgeAbility(), BackAbility, LifecycleAbility {

    companion object {
        /**
         * PatchProxy reads this field: each method here passes it to PatchProxy.proxy and returns
         * early when that call reports isSupported.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    @AbilityMethod(paramType = InvokeParam::class)
    fun uploadLocalLog(req: BridgeRequest<InvokeParam>) {
        if (PatchProxy.proxy(arrayOf(req), this, changeQuickRedirect, false, 25674, arrayOf(BridgeRequest::class.java), Void.TYPE).isSupported) return
        // With an invalid callback the method returns before registering anything, so no reply is
        // ever sent.
        if (req.invokeParam.isCallbackInvalid()) return
        // Only the first compressed file is uploaded; an empty list or a null first entry replies
        // at once with code "0" and an empty "url".
        LocalLogManager.getInstance().addCompressCallback { compressedFiles ->
            if (ListUtils.isEmpty(compressedFiles) || compressedFiles[0] == null) {
                req.respond("0", "", "url", "")
            } else {
                uploadLog(compressedFiles[0].absolutePath, req)
            }
        }
    }

    /**
     * Started uploads keyed by local path, with null values. It is created lazily by uploadLog and
     * reset to null by stopUploadLog, so null and empty both mean nothing is tracked.
     */
    internal var uploadingLog: MutableMap<String, String?>? = null

    /**
     * 上传日志到服务器
     *
     * @param localPath 本地路径
     * @param req req下有个js传进来的callback，H5传的上传之后需要取调的函数，有些地方需要用到
     */
    private fun uploadLog(localPath: String, req: BridgeRequest<InvokeParam>) {
        if (PatchProxy.proxy(arrayOf(localPath, req), this, changeQuickRedirect, false, 25675, arrayOf(String::class.java, BridgeRequest::class.java), Void.TYPE).isSupported) return
        if (localPath.isEmpty()) {
            req.respond("0", "", "url", "")
            return
        }
        if (uploadingLog == null) {
            uploadingLog = HashMap()
        }
        // This file is already being uploaded
        if (uploadingLog!!.containsKey(localPath)) {
            return
        }
        // The path is recorded before the upload starts, so a second request for the same file is
        // dropped. retry(false) keeps a failed upload from being retried.
        uploadingLog!![localPath] = null
        UploadUtils.upload(localPath, UploadTaskBuilder
                .create(ResourceUtils.getContext())
                .listener(UploadLogListener(this, req))
                .client(OkHttpClientFactory.getOkHttpClient())
                .headers(LoginManager.getRequestHeaders())
                .retry(false)
                .build())
    }

    @Suppress("KotlinConstantConditions")
    private fun stopUploadLog() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 25676, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
        // Cancels by the same path string used as the key in uploadLog, skipping empty keys, then
        // discards the map.
        if (uploadingLog != null && !uploadingLog!!.isEmpty()) {
            for (it in uploadingLog!!.keys) {
                if (!it.isEmpty()) {
                    UploadUtils.cancel(it)
                }
            }
            uploadingLog = null
        }

    }

    override fun onDestroy() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 25677, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
        stopUploadLog()
    }

    /**
     * Back press cancels uploads but returns false, so this ability never blocks back navigation.
     */
    override fun onBackMayBeIntercept(): Boolean {
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 25678, arrayOfNulls<Class<*>>(0), Boolean::class.javaPrimitiveType)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        stopUploadLog()
        return false
    }

}
