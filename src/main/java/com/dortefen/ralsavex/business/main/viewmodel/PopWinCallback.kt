/*
 * Handles the reply to the request started by PopSequenceViewModel.requestAllPopWin. On success it
 * first decides whether to navigate, then publishes the pop-up window, bottom float and top
 * operation to the ViewModel and stamps receive times on the pop-up. It then closes the codeword
 * dialog if a pop-up arrived, or checks the clipboard if none did. onFail and onError update no
 * LiveData and only check the clipboard. Each override, and some inner steps, first asks
 * PatchProxy, and a supported redirect replaces that step.
 */
package com.dortefen.ralsavex.business.main.viewmodel

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.vo.home.AllPopWinVo
import com.dortefen.ralsavex.vo.home.HomePopupConfigVo
import com.ralsavex.maintab.MainPageJumpManager
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.zhuancommand.v2.CodewordHelperV2

import app.data.model.AppVersionGuide
import app.home.reach.PageJumpSubscribe
import app.home.reach.Function1Mapper
import app.home.reach.Function1Consumer
import codeword.CodewordClipboardChecker
import app.track2.LegoTracker
import app.apm.log.ApmLog
import app.abtest2.RemoteConfig
import app.router.RouteHelper

import rx.Observable
import rx.schedulers.Schedulers

class PopWinCallback(
    private val manager: MainPageJumpManager?,
    private val model: PopSequenceViewModel,
    private val time: Long?
) : ZZCallback<AllPopWinVo>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onSuccess(vo: AllPopWinVo?) {

        if (PatchProxy.proxy(arrayOf<Any?>(vo), this, changeQuickRedirect, false, 3918, arrayOf<Class<*>>(AllPopWinVo::class.java), Void.TYPE).isSupported) {
            return
        }
        vo?.toString()
        val manager = manager
        // A null manager skips all jump handling; time is read only for hitOcd windows.
        if (manager != null) {
            val popWindow: HomePopupConfigVo? = vo?.popWindow
            // The jump decision runs only when the redirect of MainPageJumpManager does not claim
            // it for this popWindow.
            if (!PatchProxy.proxy(arrayOf<Any?>(popWindow), manager, MainPageJumpManager.changeQuickRedirect, false, 51151, arrayOf<Class<*>>(HomePopupConfigVo::class.java), Void.TYPE).isSupported) {
                // One-shot flag: it suppresses jump handling for this reply only and is then reset
                // to false.
                if (manager.ignorePopJumpOnce) {
                    manager.ignorePopJumpOnce = false
                } else if (AppVersionGuide.getInstance().isFirstInstall()
                    && popWindow?.popupType != "jump"
                    && !manager.jumped
                ) {
                    // Reached on first install when no jump has happened yet and the popup type is
                    // not jump, which includes a null popWindow. PageJumpSubscribe emits on the IO
                    // scheduler, items pass only when the mapper returns true, and they go to
                    // CheckNewMediaHitJump3 with the manager.
                    val observable = Observable.create(PageJumpSubscribe.instance).subscribeOn(Schedulers.io())
                    val mapFunction = MainPageJumpManager.CheckNewMediaHitJump2()
                    val mapper = Function1Mapper(mapFunction)
                    val mappedObservable = observable.filter { mapper.call(it) as Boolean }
                    val subscribeAction = MainPageJumpManager.CheckNewMediaHitJump3(manager)
                    mappedObservable.subscribe(Function1Consumer(subscribeAction))
                } else if (popWindow != null && popWindow.popupType == "jump") {
                    // 跳转类型的弹窗直接跳转并上报曝光
                    val jumpUrl = popWindow.jumpUrl
                    // A null or empty jumpUrl does nothing. jumped is set before navigating, so
                    // later replies cannot enter the first-install branch, which requires jumped
                    // to be false.
                    if (!jumpUrl.isNullOrEmpty()) {
                        manager.jumped = true
                        RouteHelper.parseRouteBusFromString(popWindow.jumpUrl).navigate(manager.activity)
                        val map = mutableMapOf(
                            "postid" to popWindow.resourceMetric?.postId,
                            "sortName" to popWindow.resourceMetric?.sortName,
                            "groupName" to popWindow.resourceMetric?.groupName
                        )
                        val params: MutableMap<String, String?> = HashMap()
                        params["sectionId"] = "137"
                        params.putAll(map)
                        LegoTracker.trace("Areaexposure", "G1001", params)
                        // The report is enqueued with a null callback, so its outcome is not
                        // observed. A null reachReportService skips it.
                        manager.reachReportService?.reportPushChannelStatus(
                            "G1001",
                            popWindow.resourceMetric?.postId,
                            null,
                            popWindow.resourceMetric?.groupName,
                            "0",
                            null,
                            popWindow.callbackParam,
                            null,
                            null
                        )?.enqueue(null)
                    }
                }
            }
        }
        // Published even when null, so observers also learn that no pop-up came. This runs after
        // the jump handling.
        model._popWindowResp.value = vo?.popWindow
        if (vo?.popWindow?.window?.type == "hitOcd") {
            val config = RemoteConfig.getInstance().getConfig("homePagePopUpWindowAB")
            ApmLog.logInfoArgs(
                "ocdPopUpWindow",
                "receivedWindowData",
                "homePagePopUpWindowAB", config
            )
            // The time is stored as a decimal string, e.g. 1700000000000L becomes "1700000000000".
            // A null time leaves curTime unchanged.
            time?.let { vo?.popWindow?.window?.ocdPackage?.curTime = it.toString() }
        }
        if (vo?.popWindow != null) {
            vo?.popWindow?.resourceMetric?.receivePopWinTime = System.currentTimeMillis().toString()
            // 收到弹窗后关闭口令弹窗
            val clipboardChecker = CodewordClipboardChecker
            // The dialog is closed only when neither the CodewordClipboardChecker redirect nor the
            // CodewordHelperV2 redirect claims the step. A null dialog is skipped.
            if (!PatchProxy.proxy(arrayOf<Any?>(), clipboardChecker, CodewordClipboardChecker.changeQuickRedirect, false, 94470, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                val helper = CodewordHelperV2.getInstance()
                if (!PatchProxy.proxy(arrayOf<Any?>(), helper, CodewordHelperV2.changeQuickRedirect, false, 94452, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                    helper.dialog?.close()
                }
            }
        }
        // Both become null when vo is null, replacing any earlier values.
        model._popOrderResp.value = vo?.bottomFloat
        model._topOperaResp.value = vo?.topOperation
        // When there is no pop-up, the clipboard is checked instead of the dialog being closed,
        // the same as in onFail and onError.
        if (vo?.popWindow == null) {
            CodewordClipboardChecker.checkClipboard()
        }

    }

    override fun onFail(respCode: Int, errMsg: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(respCode, errMsg), this, changeQuickRedirect, false, 3919, arrayOf<Class<*>>(Int::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // No LiveData is touched on failure, so observers keep their previous values.
        CodewordClipboardChecker.checkClipboard()
    }

    override fun onError(throwable: Throwable?) {
        if (PatchProxy.proxy(arrayOf<Any?>(throwable), this, changeQuickRedirect, false, 3920, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE).isSupported) {
            return
        }
        CodewordClipboardChecker.checkClipboard()
    }
}
