/*
 * Gives web content three page abilities: reporting whether the host fragment is visible, setting
 * or toggling the host activity's orientation, and a content-height update that does nothing
 * beyond its PatchProxy check. Replies go back through JsInvokeResponder with a string code and a
 * message. The code "0" is used with the success message, and "-100" is used when there is no
 * activity. Each method first offers its call to PatchProxy.proxy and returns early when that
 * reports it as supported.
 */
package web.page.bridge

import android.content.pm.ActivityInfo

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

import app.util.impl.UtilRegistry
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.rn.bridge.BridgeBinding

@BridgeAnnotation
@BridgeBinding
class WebPageBridge : AbilityBase() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @AbilityMethod
    fun getPageVisibility(invokeResp: JsInvokeResponder<*>) {
        if (PatchProxy.proxy(arrayOf<Any>(invokeResp), this, changeQuickRedirect, false, 73542, arrayOf<Class<*>>(JsInvokeResponder::class.java), Void.TYPE).isSupported) {
            return
        }
        // The answer is "1" only when hostFragment exists and isVisible is true; a null fragment
        // reports "0".
        invokeResp.completeWithStringCode("0", "操作成功", mapOf("visibility" to if (hostFragment?.isVisible == true) "1" else "0"))
    }

    @AbilityMethod(param = OrientationParam::class)
    fun setPageOrientation(invokeResp: JsInvokeResponder<OrientationParam>) {
        if (PatchProxy.proxy(arrayOf<Any>(invokeResp), this, changeQuickRedirect, false, 73541, arrayOf<Class<*>>(JsInvokeResponder::class.java), Void.TYPE).isSupported) {
            return
        }

        val activity = hostActivity
        if (activity == null) {
            invokeResp.completeWithStringCode("-100", "activity is null", null)
            return
        }
        // The -1 passed to parseInt is the default it returns for input it cannot parse, and -1
        // then falls into the toggle branch below.
        val orientation =
            UtilRegistry.getParseUtil().parseInt(invokeResp.invokeParam.orientation, -1)
        // 非横竖屏取值时，在横屏与竖屏之间切换
        val result = if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            orientation
        } else {
            if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
        activity.requestedOrientation = result
        // The reply reports the orientation actually applied, as a string; for example, a toggle
        // from portrait replies "0".
        invokeResp.completeWithStringVarargs("0", "操作成功", "orientation", result.toString())
    }

    @AbilityMethod
    fun updateWebContentHeight(invokeResp: JsInvokeResponder<*>) {
        if (PatchProxy.proxy(arrayOf<Any>(invokeResp), this, changeQuickRedirect, false, 73543, arrayOf<Class<*>>(JsInvokeResponder::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    /**
     * The orientation arrives as text and is parsed to an int in setPageOrientation.
     */
    data class OrientationParam(
        @field:FieldMarker
        val orientation: String
    ) : InvokeParam()
}
