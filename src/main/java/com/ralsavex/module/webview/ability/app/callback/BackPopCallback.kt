/*
 * Back-press InterceptCallback. closePage first tries webContainer.back() and closes the container
 * only when back returns false. callback sends clickType to the js function named by vo.callback.
 */
package com.ralsavex.module.webview.ability.app.callback

import com.ralsavex.module.webview.ability.app.callback.BackInterceptAbility.BackInterceptPopVo
import com.ralsavex.module.webview.ability.app.callback.BackInterceptAbility.InterceptCallback
import com.ralsavex.module.webview.container.buz.bridge.JSMethodParam

class BackPopCallback
constructor(private val vo: BackInterceptPopVo, private val ability: BackInterceptAbility) : InterceptCallback {
    override fun closePop() {
        // Keeps the popup registered when alwaysShow is "1".
        if (!vo.isAlwaysShow()) {
            ability.cancelBackInterceptPopInternal()
        }
    }

    override fun closePage() {
        if (!ability.webContainer.back()) {
            ability.webContainer.close()
        }
    }

    override fun callback(type: String) {
        ability.webContainer.invokeJs(vo.callback, JSMethodParam("0", "按钮点击回调", mapOf("clickType" to type)))
    }
}
