/*
 * Tells the page which kind of page hosts it: pageType is "goodsInfo" when the host activity is a
 * GoodsDetailActivityRestructure and empty otherwise, and the code is always "0".
 */
package com.dortefen.ralsavex.webview.ability.app.buz

import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * 说明: 获取当前页面类型
 */
@Ability
class GetCurPageTypeAbility : BridgeAbility() {

    /**
     * 类型
     */
    @AbilityMethod(InvokeParam::class)
    fun getCurPageType(request: BridgeRequest<InvokeParam>) {
        // A null hostActivity fails the is-check, so it also yields the empty page type.
        request.callbackWithPairs("0", "方法调用成功",
            "pageType",
            if (hostActivity is GoodsDetailActivityRestructure) "goodsInfo" else ""
        )
    }
}
