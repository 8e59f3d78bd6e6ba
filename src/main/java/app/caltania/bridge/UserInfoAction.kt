/*
 * Answers the page's request for the signed-in user's details, replying "0" with several named
 * fields when logged in and "-1" otherwise.
 */
package app.caltania.bridge

import app.util.AppUtil2
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.rn.bridge.BridgeBinding
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.utils.UserUtil
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeAnnotation
@BridgeBinding
class UserInfoAction : AbilityBase() {

    @AbilityMethod(param = InvokeParam::class)
    fun getUserInfo(resp: JsInvokeResponder<InvokeParam>) {
        val info = LoginInfo.getInstance()
        if (info.isLogin) {
            val userVo = UserUtil.instance.userVo
            // Double quotes in ppu are escaped with a backslash, so a"b is sent as a\"b. The token
            // field carries the device id, and mobile is empty when no user object is loaded.
            resp.completeWithStringVarargs("0", "调用成功",
                "ppu", info.ppu?.replace("\"","\\\""),
                "token", AppUtil2.getDeviceId2(),
                "nickname", info.nickName,
                "mobile", if (userVo == null) "" else userVo.mobile,
                "portrait",info.portrait
            )
        }else {
            resp.completeWithStringCode("-1", "用户未登录", null)
        }
    }
}
