/*
 * Answers a JS bridge call with the kind of page hosting the web container: "goodsInfo" when the
 * host activity is a GoodsDetailActivityRestructure, otherwise an empty string.
 */
package app.caltania.bridge

import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeAnnotation
@BridgeBinding
class CurPageTypeBridge : AbilityBase() {

    @AbilityMethod(param = InvokeParam::class)
    fun getCurPageType(responder: JsInvokeResponder<InvokeParam>) {
        //当前为商详页
        val pageType =
                if (hostActivity is GoodsDetailActivityRestructure) "goodsInfo" else ""
        // The status is always "0", including when pageType is empty.
        responder.completeWithStringVarargs("0", "方法调用成功", "pageType", pageType)
    }
}
