/*
 * Hands a string from a web page shown in a dialog to the host of its WebContainerFragment through
 * transferInfoByWebDialog. The request completes only when hostFragment is a WebContainerFragment
 * with a non-null host; otherwise the method returns without calling req.complete().
 */
package com.ralsavex.module.webview.ability.app.dialog

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.page.WebContainerFragment

/**
 * 弹框页面需要的定制化能力
 */
@Ability
class TransferInfoByDialogAbility: BridgeAbility() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 通过弹框将数据从弹框中传递给前端页面
     * (这个能力最终是要删除的)
     */
    @Deprecated("基础框架完善后会移除此能力，请勿增加新业务")
    @AbilityMethod(param = TransferInfoByWebDialogParam::class)
    fun transferInfoByWebDialog(req: BridgeRequest<TransferInfoByWebDialogParam>) {
        // Copying hostFragment into a local val lets the is check below smart-cast it to
        // WebContainerFragment.
        val targetFragment = hostFragment
        if (targetFragment is WebContainerFragment) {
            targetFragment.getWebContainerFragmentHost()?.let {
                it.transferInfoByWebDialog(req.param.transferInfo)
                req.complete()
            }
        }
    }

    /**
     * transferInfo is a non-null String and is the only value forwarded.
     */
    data class TransferInfoByWebDialogParam(
        @field:BridgeFieldAnnotation val transferInfo: String) : InvokeParam()
}
