/*
 * Lets a web page open the community publish page and get the new post id back.
 * publishCommunityPost keeps the responder in mReq and jumps with this bridge's request code.
 * onActivityResult later matches that code and completes the saved responder. onDetach drops the
 * responder, so a result arriving after detach is ignored.
 */
package address.bridge

import android.content.Intent
import com.ralsavex.module.webview.container.buz.bridge.IOnActivityResult
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.WantCodeField
import app.rn.bridge.BridgeBinding
import app.router.RouteHelper

@BridgeBinding
@BridgeAnnotation
class CommunityPublishBridge : AbilityBase(), IOnActivityResult {

    /**
     * Holds only the most recent call's responder, so a second call made before a result arrives
     * replaces the first.
     */
    private var mReq: JsInvokeResponder<PublishCommunityPostParam>? = null

    @WantCodeField
    private var requestCode: Int = 0


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results carrying another request code belong to other callers and are left alone.
        if (this.requestCode != requestCode) {
            return
        }

        val myReq = mReq ?: return
        val postId = data?.getStringExtra("postid")
        // A missing intent, a missing extra and an empty string all count as failure and yield
        // code -1.
        if (postId.isNullOrEmpty()) {
            myReq.completeWithStringCode("-1", "社区发布失败", null)
        } else {
            myReq.completeWithStringVarargs(
                "0",
                "社区发布成功",
                "postid",
                postId
            )
        }
    }


    data class PublishCommunityPostParam(
        val postId: String?,
        val topicId: String?,
        val topicTitle: String?,
        val from: String?
    ) : InvokeParam()



    override fun onDetach() {
        this.mReq = null
    }

    @AbilityMethod(param = PublishCommunityPostParam::class)
    fun publishCommunityPost(responder: JsInvokeResponder<PublishCommunityPostParam>) {
        mReq = responder
        RouteHelper.newJumpRouteBus()
            .setTradeLine("community")
            .setPageType("publish")
            .setAction("jump")
            .putString("postId", responder.invokeParam.postId)
            .putString("topicId", responder.invokeParam.topicId)
            .putString("topicTitle", responder.invokeParam.topicTitle)
            .putString("from", responder.invokeParam.from)
            .putString("publishForM", "1")
            .apply {
                // Inside apply, this is the route bus, so the labeled reference copies the
                // bridge's request code onto the jump for onActivityResult to match.
                this.requestCode = this@CommunityPublishBridge.requestCode
            }
            .jump2(hostFragment)
        responder.complete2()
    }
}
