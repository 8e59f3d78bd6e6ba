/*
 * Lets a web page get a union id through a two-step exchange. checkWechatLogin keeps the responder
 * and opens the login screen. The answer arrives later as a GetUnionIdEvent from ApiRouter, and
 * getUnionId uses it to complete that stored responder. Events reach this bridge only between
 * onAttach and onDetach.
 */
package i.n0.d.b2.h.a.login

import app.apirouter.ApiRouter
import app.apirouter.annotation.ApiAction
import app.apirouter.annotation.ApiController
import app.apirouter.core.EventMessage
import app.rn.bridge.BridgeBinding
import app.util.text.StringUtils2
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.ralsavex.login.page.LoginActivity
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@ApiController(controller = "changeMobilePhone", module = "fragment")
@BridgeAnnotation
@BridgeBinding
class ChangeMobilePhoneBridge : AbilityBase() {

    /**
     * Pending request shared by checkWechatLogin and getUnionId; cleared once answered, so a later
     * event has nothing to complete.
     */
    private var mReq: JsInvokeResponder<InvokeParam>? = null

    /**
     * 检查是否登录过微信
     */
    @AbilityMethod(param = InvokeParam::class)
    fun checkWechatLogin(mReq: JsInvokeResponder<InvokeParam>) {
        this.mReq = mReq
        if (hostActivity != null) {
            LoginActivity.JumpToLoginActivity(hostActivity, false)
        } else {
            this.mReq = null
            // Without a host activity the login screen can't open, so the request fails at once
            // with code -100.
            mReq.completeWithStringCode("-100", "context为空", null)
        }
    }


    @ApiAction(action = "GetUnionIdEvent", workThread = false)
    fun getUnionId(message: EventMessage?) {
        val unionId = message?.data?.getString("unionId") ?: ""
        val data = StringUtils2.newLinkedMapOne("unionId", unionId)
        mReq?.completeWithStringCode("0", "调用成功", data)
        mReq = null
    }

    override fun onAttach() {
        super.onAttach()
        ApiRouter.getInstance().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        ApiRouter.getInstance().unregister(this)
    }

}
