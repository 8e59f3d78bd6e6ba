/*
 * Handles the response to a red packet receive request for SearchLuxuryRedPackManager. Every
 * outcome first clears manager.receiveCall. A success marks the packet as received, stores the
 * returned pendant, and then either rebinds the pendant view directly or tracks a pop-up show and
 * opens a dialog whose result goes to RedPackPendantCallback. Errors show a network toast. Failed
 * responses show the server message, if there is one, and hide the pendant.
 */
package app.search.redpack

import androidx.lifecycle.LifecycleOwner
import app.tracking.zpm.ZpmTracker
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.support.AnimIds
import app.toast.ToastStyle
import app.toast.Toaster
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.searchresult.redpack.RedPackReceivedRespVo
import com.ralsavex.searchresult.redpack.SearchLuxuryRedPackManager

/**
 * owner is only passed on to the ZZCallback base.
 */
class LuxuryRedPackCallback(
    owner: LifecycleOwner,
    private val manager: SearchLuxuryRedPackManager
) : ZZCallback<RedPackReceivedRespVo>(owner) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onSuccess(o: RedPackReceivedRespVo?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(o), this, changeQuickRedirect, false, 85880,
                arrayOf<Class<*>?>(Any::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        val response = o as RedPackReceivedRespVo?
        if (PatchProxy.proxy(
                arrayOf<Any?>(response), this, changeQuickRedirect, false, 85877,
                arrayOf<Class<*>?>(RedPackReceivedRespVo::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // This is cleared before the body is read, so even a null response frees the manager for a
        // new receive call; a null response changes nothing else and shows nothing.
        manager.receiveCall = null
        response?.let {
            manager.received = true
            manager.receivedPendant = it.pendantInfo
            val popInfo = it.popInfo
            if (popInfo != null) {
                // When either patch check takes over, return@let leaves only the let block, so
                // received and receivedPendant stay set but the pendant view is not rebound.
                if (PatchProxy.proxy(
                        arrayOf<Any?>(manager, popInfo),
                        null,
                        SearchLuxuryRedPackManager.changeQuickRedirect,
                        true,
                        85870,
                        arrayOf<Class<*>?>(
                            SearchLuxuryRedPackManager::class.java,
                            RedPackReceivedRespVo.PopInfo::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@let
                }
                if (PatchProxy.proxy(
                        arrayOf<Any?>(popInfo),
                        manager,
                        SearchLuxuryRedPackManager.changeQuickRedirect,
                        false,
                        85866,
                        arrayOf<Class<*>?>(RedPackReceivedRespVo.PopInfo::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@let
                }
                // 没有弹窗图片时直接刷新挂件，否则展示领取成功弹窗
                if (popInfo.imgUrl.isNullOrEmpty()) {
                    manager.pendantView?.bindSuccessData(manager.receivedPendant)
                } else {
                    ZpmTracker.trackPopupShowDirect(
                        "E1007",
                        "主搜二奢新客红包领取成功弹窗",
                        "3",
                        null,
                        "20002"
                    )
                    val launcher = DialogLauncher.create()
                    launcher.token = "SearchRedPackSuccessDialog"
                    val args = ArgsBuilder<Any>()
                    args.data = popInfo
                    launcher.params = args
                    val config = DialogConfig()
                    config.type = 7
                    config.canceledOnTouch = true
                    // A zero resource id counts as absent, and then this code leaves the matching
                    // config field unset.
                    val enterAnim = AnimIds.popwindowAlphaIn
                    if (enterAnim != 0) {
                        config.enterAnimRes = enterAnim
                    }
                    val exitAnim = AnimIds.popwindowAlphaOut
                    if (exitAnim != 0) {
                        config.exitAnimRes = exitAnim
                    }
                    config.showMask = true
                    launcher.config = config
                    // After the dialog closes with one of the codes it handles, this callback
                    // rebinds the pendant with receivedPendant.
                    launcher.callback = RedPackPendantCallback(manager)
                    launcher.show(manager.childFragmentManager)
                }
            } else {
                manager.pendantView?.bindSuccessData(manager.receivedPendant)
            }
        }
    }

    override fun onError(throwable: Throwable?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(throwable), this, changeQuickRedirect, false, 85879,
                arrayOf<Class<*>?>(Throwable::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        manager.receiveCall = null
        // Unlike onFail, an error leaves the pendant view as it was.
        Toaster.makeWithStyle("网络异常，请稍后重试", ToastStyle.DEFAULT).show()
    }

    override fun onFail(respCode: Int, errMsg: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(respCode, errMsg),
                this,
                changeQuickRedirect,
                false,
                85878,
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        manager.receiveCall = null
        if (!errMsg.isNullOrEmpty()) {
            Toaster.makeWithStyle(errMsg, ToastStyle.DEFAULT).show()
        }
        // The pendant is hidden even when errMsg is null or empty and no toast appeared.
        manager.pendantView?.hide()
    }
}
