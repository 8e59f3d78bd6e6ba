/*
 * Reports the screen capture state to a web page. When there is a host activity, the helper's text
 * for the application context is returned under "captureState" with code "0". Without a host
 * activity, the call completes through completeWithDebugMsg with -1.
 */
package app.webview.bridge

import app.network.callback2.ScreenCaptureStateHelper
import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/*为H5页面提供获取截屏录屏状态接口*/
@BridgeBinding
@BridgeAnnotation
class ScreenCaptureStateBridge: AbilityBase() {

    /*获取当前是否处于录屏状态*/
    @AbilityMethod(param = InvokeParam::class)
    fun getScreenCaptureState(response: JsInvokeResponder<InvokeParam>){
        val activity = hostActivity

        if (activity != null) {
            response.completeWithStringVarargs(
                "0",
                "获取成功",
                "captureState",
                ScreenCaptureStateHelper.getScreenCaptureStateText(activity.applicationContext)
            )
        }else{
            response.completeWithDebugMsg(-1,"获取失败")
        }
    }


}
