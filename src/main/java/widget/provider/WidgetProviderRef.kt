/*
 * Looks up, through the system AppWidgetManager, the home-screen widget instances placed for one
 * provider class name of this app.
 */
package widget.provider

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * Widget 实体类名的引用。
 *
 * 包含查询“是否存在已添加的小组件”的能力。
 */
class WidgetProviderRef(private val className: String) {

    /** 获取对应的 ComponentName */
    fun getComponentName(): ComponentName {
        return ComponentName(UtilExport.APP.getContext(), className)
    }

    /** 获取当前已添加的小组件 ID 集合 */
    fun getWidgetIds(): IntArray {
        val manager = AppWidgetManager.getInstance(UtilExport.APP.getContext())
        // A null manager gives an empty array, so hasWidgetInstances returns false rather than
        // failing.
        return manager?.getAppWidgetIds(getComponentName()) ?: intArrayOf()
    }

    /** 判断是否存在已添加的小组件实例 */
    fun hasWidgetInstances(): Boolean {
        return getWidgetIds().isNotEmpty()
    }
}
