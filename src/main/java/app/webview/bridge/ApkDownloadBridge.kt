/*
 * Lets a web page start an APK download and, if it wants, receive progress updates. Each call with
 * a usable callback records that callback in downloadListenerCallbacks and maps it to the call's
 * responder. One shared listener is registered once on the ApkDownloadManager singleton and sends
 * every progress event to all saved responders. The download needs a host activity, a connected
 * network and fewer than three active downloads; on a non-Wi-Fi connection a confirmation dialog
 * is shown instead of starting at once. onDetach unregisters the listener and drops every saved
 * callback.
 */
package app.webview.bridge

import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.download.apk.ApkDownloadCallback
import app.network.state.NetworkStateProvider
import app.rn.bridge.BridgeBinding
import app.toast.ToastStyle
import app.toast.Toaster
import app.util.AppHelper
import app.util.NetworkUtils
import app.util.TextSpanUtils
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import com.dortefen.ralsavex.R
import com.ralsavex.apkdownload.ApkDownloadManager
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeBinding
@BridgeAnnotation
class ApkDownloadBridge : AbilityBase() {

    /**
     * 保存callback的引用
     * */
    var downloadListenerCallbacks: MutableList<String>? = null

    /*下载状态监听*/
    var mApkDownloadListener: ApkDownloadManager.DownloadListener? = null
    /**
     * Keyed by callback name. A repeated name replaces the earlier responder while the list above
     * gains a second entry, so the newer responder gets each event once per entry.
     */
    private val callbackResponders = mutableMapOf<String, JsInvokeResponder<DownloadApkParams>>()


    override fun onDetach() {
        super.onDetach()

        // 页面退出后，取消监听
        if (mApkDownloadListener != null) {
            val manager = ApkDownloadManager.getInstance()
            val listener = mApkDownloadListener
            // The listener list is changed only while holding the manager's monitor, matching the
            // add in registerCallbackAndDownloadApk.
            synchronized(manager) {
                manager.listeners.remove(listener)
            }
        }

        // 取消引用
        downloadListenerCallbacks = null
        callbackResponders.clear()
    }



    /*接收H5调用并启动下载*/
    @AbilityMethod(param = DownloadApkParams::class)
    fun registerCallbackAndDownloadApk(
        response: JsInvokeResponder<DownloadApkParams>
    ){
        // 保存下载监听的callback
        val params = response.invokeParam

        if (params.url.isEmpty()){
            response.completeWithStringCode("-100","参数错误: url为空",null)
            return
        }

        // Only calls whose callback passes the isCallbackInvalid check are tracked for progress,
        // and the callback is asserted non-null here.
        if (!params.isCallbackInvalid){
            if (downloadListenerCallbacks == null) {
                downloadListenerCallbacks = ArrayList()
            }
            downloadListenerCallbacks?.add(params.callback!!)
            callbackResponders[params.callback!!] = response
        }

        // 添加下载监听
        val manager = ApkDownloadManager.getInstance()
        // The listener is created on the first call only; later calls reuse it and just add their
        // callbacks, so one event reaches every tracked page callback.
        if (mApkDownloadListener == null) {
            val listener = ApkDownloadManager.DownloadListener { name, type, progress ->
                downloadListenerCallbacks?.forEach {
                    // Each event goes to every saved callback's responder with name, type and
                    // progress; progress is sent as text through toString.
                    callbackResponders[it]?.completeWithStringVarargs(
                        "0",
                        "下载回调",
                        "name",name,
                        "type",type,
                        "progress",progress.toString()
                    )
                }
            }
            mApkDownloadListener = listener
            synchronized(manager) {
                manager.listeners.add(listener)
            }
        }

        // 发起下载
        val currentActivity = hostActivity
        if (currentActivity != null){
            val fm = currentActivity.supportFragmentManager
            // 不合法的地址
            val downloadUrl = params.url
            // A null fragment manager, or a url that TextSpanUtils reports as blank, completes the
            // call without starting anything.
            if (fm == null || TextSpanUtils.isBlank(downloadUrl)) {
                response.complete2()
                return
            }
            val networkInfo = NetworkStateProvider.getActiveNetworkInfo(UtilExport.APP.context)
            val isNetworkAvailable = networkInfo != null && networkInfo.isConnected
            // 没网络
            if (!isNetworkAvailable) {
                Toaster.makeWithStyle("请检查网络后重试", ToastStyle.ERROR).show()
                response.complete2()
                return
            }
            // 超过最大下载个数
            if (manager.downloadCount >= 3) {
                Toaster.makeWithStyle("超过最大下载个数", ToastStyle.DEFAULT).show()
                response.complete2()
                return
            }


            // 非wifi
            if (!NetworkUtils.isWifiConnected()) {
                val dialog = DialogLauncher.create().apply {
                    this.token = "titleContentLeftAndRightTwoBtnType"
                    this.params = ArgsBuilder<Any>().apply {
                        title = AppHelper.getStringById(R.string.agk)
                        message = AppHelper.getStringById(R.string.agr)
                        items = arrayOf(AppHelper.getStringById(R.string.nq), AppHelper.getStringById(R.string.tc))
                    }
                    this.config = DialogConfig().apply {
                        this.type = 0
                    }
                    this.callback = ApkDownloadCallback(
                        manager, downloadUrl
                    )
                }
                dialog.show(fm)
            } else {
                manager.startDownload(downloadUrl, true)
            }
        }

        // This line is also reached when there is no host activity, so the call still completes
        // even though no download was tried.
        response.complete2()
    }

    data class DownloadApkParams(
        @FieldMarker val url: String
    ): InvokeParam()

}
