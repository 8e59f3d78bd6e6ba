/*
 * Lets a web page start the native moment publisher. enterPublishMoment gets the
 * ZZWebViewBuzViewModel scoped to the host fragment and asks its momentPublisher to open the
 * publish flow with the page's callback, source and topic. It then completes the request at once.
 */
package com.dortefen.ralsavex.webview.ability.app.jump

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.webview.ability.viewmodel.ZZWebViewBuzViewModel
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@Ability
class PublishMomentJumpAbility : BridgeAbility() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @AbilityMethod(paramClass = EnterPublishMomentParam::class)
    fun enterPublishMoment(req: BridgeRequest<EnterPublishMomentParam>) {
        if (PatchProxy.proxy(arrayOf<Any>(req), this, changeQuickRedirect, false, 25339, arrayOf(BridgeRequest::class.java), Void.TYPE).isSupported) {
            return
        }
        // The cast requires hostFragment to be a ViewModelStoreOwner; ViewModelProvider returns
        // the same ViewModel on each call for that fragment, so every call shares one
        // momentPublisher.
        ViewModelProvider(hostFragment as ViewModelStoreOwner).get(ZZWebViewBuzViewModel::class.java)
                .momentPublisher
                .jumpToPublishMoment(hostActivity, req.param.callback, req.param.from, req.param.topicId)
        // Completes right after handing off, without waiting for the publish flow to finish.
        req.complete()
    }

    data class EnterPublishMomentParam(
            val from: String?,
            val topicId: String?) : InvokeParam() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

}
