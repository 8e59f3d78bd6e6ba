package app.ui.util

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.ComponentActivity

/**
 * Activity 工具类
 * 用于从 View 的 Context 中安全提取 ComponentActivity，不持有强引用
 */
object ActivityUtils {

    /**
     * 从任意 View 的 context 提取 ComponentActivity
     *
     * @param view 任意 View，可为 null
     * @return ComponentActivity 实例，如果无法提取则返回 null
     */
    fun getActivity(view: View?): ComponentActivity? {
        return view?.context?.let { context ->
            var ctx: Context? = context
            // Walks down the ContextWrapper chain until it reaches a ComponentActivity. It returns
            // null when the chain ends at a context that is not one.
            while (ctx !is ComponentActivity && ctx is ContextWrapper) {
                ctx = ctx.baseContext
            }
            ctx as? ComponentActivity
        }
    }
}
