/*
 * Close-button InterceptCallback. closePage closes the container directly and never attempts back
 * navigation. closePop and callback behave the same as in BackPopCallback, removing the url entry
 * unless alwaysShow is "1".
 */
package com.ralsavex.module.webview.ability.app.callback

import com.ralsavex.module.webview.ability.app.callback.BackInterceptAbility.BackInterceptPopVo
import com.ralsavex.module.webview.ability.app.callback.BackInterceptAbility.InterceptCallback
import com.ralsavex.module.webview.container.buz.bridge.JSMethodParam

class ClosePopCallback
constructor(private val vo: BackInterceptPopVo, private val ability: BackInterceptAbility) : InterceptCallback {
    override fun closePop() {
        if (!vo.isAlwaysShow()) {
            ability.cancelBackInterceptPopInternal()
        }
    }

    override fun closePage() {
        ability.webContainer.close()
    }

    override fun callback(type: String) {
        ability.webContainer.invokeJs(vo.callback, JSMethodParam("0", "按钮点击回调", mapOf("clickType" to type)))
    }
}
