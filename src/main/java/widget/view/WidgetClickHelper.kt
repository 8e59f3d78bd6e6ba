/*
 * Builds click handlers for widget views: each click sends a broadcast to the widget's own
 * component carrying the jump URL, tracking params and extra strings; a short toast helper sits
 * alongside.
 */
package widget.view

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import android.widget.Toast
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.widget.info.Widget

object WidgetClickHelper {

    /**
     * 绑定点击事件，处理跳转和埋点
     * @param views RemoteViews
     * @param clickViewId 点击的控件id
     * @param jumpUrl 要跳转的url
     * @param widget 小组件
     * @param sectionId 页面id
     * @param postId 组件id
     * @param sortId 类型id
     * @param sortName 类型名称
     * @param extras 附加到点击 Intent 的参数
     */
    @JvmStatic
    fun bindClickIntent(
        views: RemoteViews,
        clickViewId: Int,
        jumpUrl: String?,
        widget: Widget,
        sectionId: String?,
        postId: String?,
        sortId: Int?,
        sortName: String?,
        extras: Map<String, String>?
    ) {
        // The intent is explicit, addressed to the widget's provider component, and its fixed
        // action string marks it as this click.
        var clickIntent = Intent().setComponent(widget.info.getComponentName()).apply {
            action = "com.ralsavex.widget.action.CLICK_JUMP_AND_TRACE"
        }
        // 封装点击需要传递的参数
        val extraBundle = Bundle().apply {
            putString("com.ralsavex.widget.extra.CLICK_JUMP_URL", jumpUrl)
            // 添加一些 lego 请求需要的参数
            putString("com.ralsavex.widget.extra.EXTRA_LEGO_PARAM_ACTION_TYPE", "zpmclick")
            // Tracking params sit in a nested bundle; null ids stay null, and sortId becomes text
            // only when present.
            putBundle("com.ralsavex.widget.extra.LEGO_PARAMS_BUNDLE", Bundle().apply {
                putString("sectionId", sectionId)
                putString("postid", postId)
                putString("sortId", sortId?.toString())
                putString("sortName", sortName)
                putString("widgetTypeId", widget.type.toString())
            })
            // 添加 tracker 需要的参数
            extras?.forEach {
                // Extras go into the top-level bundle, so a key equal to one of the fixed keys
                // above overwrites it.
                putString(it.key, it.value)
            }
        }
        // Using the view id as request code keeps one PendingIntent per clicked view; with
        // FLAG_UPDATE_CURRENT, rebinding the same id replaces its extras.
        val clickPendingIntent = PendingIntent.getBroadcast(
            UtilExport.APP.getContext(),
            clickViewId,
            clickIntent.putExtras(extraBundle),
            PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                0
            }
        )
        views.setOnClickPendingIntent(clickViewId, clickPendingIntent)
    }

    /**
     * Toast 提示
     */
    @JvmStatic
    fun showToast(message: String?, context: Context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
