/*
 * Asks the home screen to pin a given widget and returns whether the system accepted the request.
 * Every call is tracked first. The pin is attempted only on Android O and above, when neither
 * WallpaperTipsHelper ROM check matches and the launcher supports pinning. In that case
 * requestPinAppWidget is called with a broadcast PendingIntent that the system sends to the
 * widget's own component once pinning succeeds. Every other path shows a toast and returns false,
 * and the ROM-check path also opens a guide page through RouteHelper.
 */
package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import app.router.RouteHelper
import app.apm.log.ApmLog
import wallpaper.helper.WallpaperTipsHelper
import widget.view.WidgetClickHelper
import widget.view.WidgetReporter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.widget.info.Widget

class WidgetPinner {
    fun requestPinWidget(context: Context, widget: Widget, scene: String?): Boolean {
        PatchProxy.proxy(arrayOf(context, widget, scene),
            this,
            changeQuickRedirect,
            false,
            94081,
            arrayOf(Context::class.java, Widget::class.java, String::class.java),
            Boolean::class.javaPrimitiveType
        ).run {
            if (isSupported){
                return result as Boolean
            }
        }
        // Tracking happens before any capability check, so it counts attempts that fail below; a
        // null scene is sent as an empty string.
        WidgetReporter.trackAction("requestAddComponent", mapOf("scene" to scene.orEmpty(),"widgetTypeId" to widget.type.toString()))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(!WallpaperTipsHelper.isRestrictedRom() && !WallpaperTipsHelper.matchesFirstRom()){
                val appWidgetManager = AppWidgetManager.getInstance(context.applicationContext)
                if (appWidgetManager.isRequestPinAppWidgetSupported) {
                    // Addressed to the widget's own provider component, with nested extras
                    // carrying the success action type, the scene and the widget type for tracing.
                    val pinnedWidgetCallbackIntent = Intent()
                        .setComponent(widget.info.getComponentName())
                        .setAction("com.ralsavex.widget.action.LEGO_TRACE")
                        .putExtras(bundleOf("com.ralsavex.widget.extra.EXTRA_LEGO_PARAM_ACTION_TYPE" to "requestAddComponentSuccess","com.ralsavex.widget.extra.LEGO_PARAMS_BUNDLE" to bundleOf("scene" to scene,"widgetTypeId" to widget.type.toString())))
                    // widget.type is the request code, so each widget type gets its own
                    // PendingIntent; FLAG_UPDATE_CURRENT refreshes the scene extra on a repeat
                    // request.
                    val successCallback: PendingIntent = PendingIntent.getBroadcast(context, widget.type, pinnedWidgetCallbackIntent,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
                    val success = try {
                       // A true result only means the launcher received the request. The user can
                       // still cancel it, and the callback broadcast is what signals an actual
                       // pin.
                       appWidgetManager.requestPinAppWidget(widget.info.getComponentName(), null, successCallback)
                    } catch (e:Exception){
                        ApmLog.logErrorArgs("P1006", "系统桌面组件添加失败异常信息：${e.message}")
                        false
                    }
                    if (!success) {
                        WidgetClickHelper.showToast("添加失败",context)
                    }
                    return success
                } else {
                    WidgetClickHelper.showToast("添加失败，桌面不支持",context)
                }
            }else {
                WidgetClickHelper.showToast("系统不支持，请根据引导添加。",context)
                // Sends the user to a guide page instead of the system prompt; the method still
                // returns false.
                RouteHelper.parseRouteBusFromString("https://m.market.example/activity/magic/PAGE_ID/index.html?magicplatform=app&needNewWebview=1").navigate(context)
            }
        } else {
            WidgetClickHelper.showToast("添加失败，版本低于8.0",context)
        }
        // Every path reaches this line except the actual pin attempt, which returns its own result
        // above.
        return false
    }

    companion object {
        @Keep
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @JvmField
        val instance: WidgetPinner = WidgetPinner()
    }
}
