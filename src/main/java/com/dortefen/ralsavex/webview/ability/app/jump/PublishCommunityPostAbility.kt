/*
 * Lets a web page open the native community publish page and learn whether a post was published.
 * publishCommunityPost keeps the request, passes the post and topic fields plus a fixed
 * publishForM flag to the router, and starts the page for a result from the host fragment.
 * onActivityResult answers the kept request with success and the new postId, or with failure when
 * no postId comes back. onDetach drops the request.
 */
package com.dortefen.ralsavex.webview.ability.app.jump

import android.content.Intent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityActivityRequestCode
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.ActivityResultAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.zzrouter.core.RouterBuilder

@Ability
class PublishCommunityPostAbility : BridgeAbility(), ActivityResultAbility {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Pending request; a later call replaces it, so only the most recent one gets an answer.
     */
    private var mReq: BridgeRequest<PublishCommunityPostParam>? = null

    /**
     * This field feeds setRequestCode and the filter in onActivityResult, so the two always match
     * each other.
     */
    @AbilityActivityRequestCode
    private var requestCode = 0

    @AbilityMethod(paramClass = PublishCommunityPostParam::class)
    fun publishCommunityPost(mReq: BridgeRequest<PublishCommunityPostParam>) {
        if (PatchProxy.proxy(arrayOf<Any>(mReq), this, changeQuickRedirect, false, 25292, arrayOf(BridgeRequest::class.java), Void.TYPE).isSupported) {
            return
        }
        // Stored before navigating so the result can be matched to this request.
        this.mReq = mReq
        val param: PublishCommunityPostParam = mReq.param

        RouterBuilder.create()
                .setTradeLine("community")
                .setPageType("publish")
                .setAction("jump")
                .putString("postId", param.postId)
                .putString("topicId", param.topicId)
                .putString("topicTitle", param.topicTitle)
                .putString("from", param.from)
                .putString("publishForM", "1")
                .setRequestCode(requestCode)
                .navigateForResult(hostFragment)

        // The bridge call completes at once; the outcome arrives later through a callback on the
        // kept request.
        mReq.complete()
    }

    override fun onDetach() {
        mReq = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (PatchProxy.proxy(arrayOf(requestCode, resultCode, intent), this, changeQuickRedirect, false, 25293, arrayOf(Integer.TYPE, Integer.TYPE, Intent::class.java), Void.TYPE).isSupported) {
            return
        }
        // Results carrying any other request code are ignored here.
        if (this.requestCode != requestCode) {
            return
        }
        mReq?.let {
            // The result code is not checked: a cancel with no data yields a null postId and
            // reports "-1", and an empty postId is also treated as failure.
            val postId = intent?.getStringExtra("postId")
            if (postId.isNullOrEmpty()) {
                mReq?.callback("-1", "社区发布失败")
            } else {
                // Success returns code "0" with the new postId under the key "postId".
                mReq?.callbackWithData("0", "社区发布成功", "postId", postId)
            }
        }
    }

    data class PublishCommunityPostParam(
            val postId: String?,
            val topicId: String?,
            val topicTitle: String?,
            val from: String?,
    ) : InvokeParam() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
