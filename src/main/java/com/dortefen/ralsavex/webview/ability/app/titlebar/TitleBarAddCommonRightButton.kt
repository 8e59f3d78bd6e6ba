/*
 * Lets a web page add a right-side button to the title bar. The handler reads the button fields
 * from the request and passes them, with the host activity, to CommonRightButtonHelper. It then
 * completes the request.
 */
package com.dortefen.ralsavex.webview.ability.app.titlebar

import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * 在标题栏添加一个通用的右侧按钮
 */
@Ability
class TitleBarAddCommonRightButton : BridgeAbility() {

    /**
     * Every field is nullable, and nulls are passed to the helper unchanged.
     */
    data class ButtonParam(
            val imgUrl: String?,
            val label: String?,
            val color: String?,
            val jumpUri: String?,
            val tag: String?
    ) : InvokeParam()


    @AbilityMethod(ButtonParam::class)
    fun addCommonRightButton(req: BridgeRequest<ButtonParam>) {
        val tag = req.getInvokeParam().tag
        val label = req.getInvokeParam().label
        val color = req.getInvokeParam().color
        val imgUrl = req.getInvokeParam().imgUrl
        val jumpUri = req.getInvokeParam().jumpUri
        val helper = CommonRightButtonHelper(req,getHostActivity())
        /**
         * The helper takes tag first and imgUrl after color, which differs from the ButtonParam
         * order, so keep this argument order when changing either side.
         */
        helper.addRightButton(tag,label,color,imgUrl,jumpUri,null)
        /**
         * The request completes once addRightButton returns, and the handler sends no result data
         * of its own.
         */
        req.complete()
    }
}
