/*
 * Returns the logged-in user's session data to the page. Login fields come from LoginManager, the
 * mobile number from UserInfoHolder and a device ID from ErrorReporter. A user who is not logged
 * in gets "-1" and no data.
 */
package com.dortefen.ralsavex.webview.ability.app.buz

import com.dortefen.ralsavex.utils.LoginManager
import com.dortefen.ralsavex.utils.UserInfoHolder
import com.dortefen.ralsavex.utils.ErrorReporter
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * 说明: 用户信息
 */
@Ability
class GetUserInfoAbility : BridgeAbility() {

    /**
     * 用户信息
     */
    @AbilityMethod(InvokeParam::class)
    fun getUserInfo(request: BridgeRequest<InvokeParam>) {
        val loginManager = LoginManager.getInstance()
        if (!loginManager.haveLogged()) {
            request.callback("-1", "用户未登录")
            return
        }
        val userInfo = UserInfoHolder.getInstance()
        val userVo = userInfo.getUserInfo()
        // Double quotes in ppu are escaped with a backslash, so ab"c becomes ab\"c. A null ppu
        // stays null.
        val ppu = loginManager.ppu?.replace("\"", "\\\"")
        val deviceID = ErrorReporter.getDeviceID()
        val nickName = loginManager.nickName
        val portrait = loginManager.portrait
        // The device ID is sent under the key token. mobile falls back to an empty string when no
        // user object is held, while the other values are passed as read.
        request.callbackWithPairs("0", "调用成功",
            "ppu", ppu,
            "token", deviceID,
            "nickname", nickName,
            "mobile", if (userVo != null) userVo.mobile else "",
            "portrait", portrait
        )
    }
}
