/*
 * Finds the float container by looking up id R.id.fc in the activity window's decor view.
 */
package fenrotec.floatwindow.support

import android.app.Activity
import android.view.ViewGroup
import com.dortefen.ralsavex.R
import com.ralsavex.fenrotec.floatwindow.FenroTecFloatContainer

/**
 * 浮动容器查找器
 * 负责在Activity中查找和定位浮动容器
 */
internal class FloatContainerFinder {

    /**
     * 查找Activity中的浮动容器
     * @param activity 当前Activity
     * @return 找到的浮动容器，如果未找到则返回null
     */
    fun findFloatContainer(activity: Activity?): FenroTecFloatContainer? {
        // It returns null when the activity is null, the decor view is not a ViewGroup, or no such
        // view exists.
        activity ?: return null

        return activity.window.decorView.let { rootView ->
            rootView as? ViewGroup
        }?.findViewById(R.id.fc)
    }
}
