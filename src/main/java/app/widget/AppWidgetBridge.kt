/*
 * Exposes two bridge abilities to web callers. One reports hasWidgetInstances() for a widget type;
 * the other asks the system to pin that widget. Both read appWidgetId from the invoke parameters
 * and resolve it with Widget.findByType. They reply through JsInvokeResponder.complete with code
 * -1 and a message when the id is missing or resolves to Widget.Unknown, and otherwise with code 0
 * and one named result. Pinning is handed to WidgetPinner.instance with the host activity's
 * application context.
 */
package app.widget

import android.content.Context
import androidx.annotation.Keep
import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.widget.info.Widget

@BridgeAnnotation
@BridgeBinding
/**
 * @description Lego Widget相关 WebView Bridge
 * 
*/
class AppWidgetBridge : AbilityBase() {

    @AbilityMethod(param = IsAppWidgetEnabledParam::class)
    /**
    * @name 检查Widget是否已被添加至桌面
    * @param IsAppWidgetEnabledParam invokeParam bridge传值
    * @field appWidgetId 类型：number、 描述：Widget的Id
    * @paramExample {"appWidgetId":1}
    * @return enabled 是否已添加至桌面
    * @resultExample {"enabled":true}
    */    
fun isAppWidgetEnabled(invokeParam: JsInvokeResponder<IsAppWidgetEnabledParam>) {
        // When PatchProxy reports isSupported, this method returns at once and the body below
        // sends no reply.
        PatchProxy.proxy(arrayOf(
            invokeParam
        ) ,this ,changeQuickRedirect, false,94070, arrayOf(JsInvokeResponder::class.java), Void.TYPE).run {
            if(isSupported) return
        }
        // The elvis return sends the -1 reply and exits, so no lookup runs for a missing id.
        val appWidgetId = invokeParam.invokeParam.appWidgetId ?: return invokeParam.complete(
            -1, "缺少appWidgetId。"
        )
        val widgetStatus = Widget.findByType(appWidgetId)
        // Unknown is compared by identity; any other lookup result is treated as a real widget.
        if (widgetStatus === Widget.Unknown) {
            return invokeParam.complete(-1, "未找到改组件，请检appWidgetId。")
        }
        // The reply carries only the enabled key, taken directly from the widget info.
        invokeParam.complete(
            0, "执行成功", "enabled", widgetStatus.info.hasWidgetInstances()
        )
    }

    @AbilityMethod(param = RequestPinAppWidgetParams::class)
    /**
    * @name 请求添加Widget至桌面
    * @param RequestPinAppWidgetParams invokeParam bridge传值
    * @field appWidgetId 类型：number、 描述：Widget的Id
    * @field scene 类型：string、 描述：添加渠道（用于统计添加失败、成功的渠道）
    * @paramExample {"appWidgetId":1,"scene":"layer-template"}
    * @return success 是否成功添加至桌面
    * @resultExample {"success":true}
    */    
fun requestPinAppWidget(invokeParam: JsInvokeResponder<RequestPinAppWidgetParams>) {
        PatchProxy.proxy(arrayOf(
            invokeParam
        ) ,this ,changeQuickRedirect, false,94069, arrayOf(JsInvokeResponder::class.java), Void.TYPE).run {
            if(isSupported) return
        }
        val appWidgetId = invokeParam.invokeParam.appWidgetId
        val scene = invokeParam.invokeParam.scene
        // Only appWidgetId is required here; scene may stay null and is passed on as is.
        val android = appWidgetId ?: return invokeParam.complete(
            -1, "缺少appWidgetId。"
        )
        val widgetStatus = Widget.findByType(android)
        if (widgetStatus === Widget.Unknown) {
            return invokeParam.complete(-1, "未找到改组件，请检appWidgetId。")
        }
        // With no host activity the context is null. The reply still uses code 0, with success
        // false, so callers must read success rather than the code.
        val activity = hostActivity
        val context: Context? = activity?.applicationContext
        val result = if (context == null) {
            false
        } else {
            // WidgetPinner returns false on every path except the pin request itself, and that
            // Boolean becomes the success field.
            WidgetPinner.instance.requestPinWidget(context, widgetStatus, scene)
        }
        invokeParam.complete(
            0, "执行成功", "success", result
        )
    }

    /**
     * A null scene reaches WidgetPinner, which tracks it as an empty string and puts it as null in
     * the success broadcast's bundle.
     */
    data class RequestPinAppWidgetParams(
        val scene: String?,
        @field:FieldMarker val appWidgetId: Int?
    ) : InvokeParam() {
        @Keep
        companion object {
            @Keep
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Only a nullable appWidgetId, which isAppWidgetEnabled checks before use.
     */
    data class IsAppWidgetEnabledParam(
        @field:FieldMarker val appWidgetId: Int?
    ) : InvokeParam() {
        @Keep
        companion object {
            @Keep
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    @Keep
    companion object {
        /**
         * Read by both ability methods of this bridge.
         */
        @Keep
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
