/*
 * Builds launch Intents for RN container activities. It also holds the read-only list of
 * single-instance container classes and a mutable map from container class to tag, and instance
 * returns the object itself. createIntent first lets a patch on changeQuickRedirect supply the
 * Intent. Otherwise it targets activityClass, adds the bundle as extras and sets flags that bring
 * an existing instance forward.
 */
package app.rn.state

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.rn.network.RNLogger
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.rn.container.RNContainerActivity
import com.ralsavex.module.rn.container.RNContainerSSOneActivity
import com.ralsavex.module.rn.container.RNContainerSSThreeActivity
import com.ralsavex.module.rn.container.RNContainerSSTwoActivity

/**
 * 单实例 RN 容器池
 */
object RNActivityLauncher {
    /** This object, for callers that reach it as RNActivityLauncher.instance. */
    val instance: RNActivityLauncher
        get() = this


    var changeQuickRedirect: ChangeQuickRedirect? = null

    internal val logger: RNLogger = RNLogger("RNSingleInstanceActivityPool")

    // 单实例容器 Activity 列表
    internal val singleInstanceActivities = listOf<Class<out RNContainerActivity>>(
        RNContainerSSOneActivity::class.java,
        RNContainerSSTwoActivity::class.java,
        RNContainerSSThreeActivity::class.java
    )

    // key 是容器类，value 是对应的标识
    internal val activityTags = mutableMapOf<Class<*>, String>()
    internal val lock = Any()

    fun createIntent(
        context: Context?,
        activityClass: Class<*>,
        bundle: Bundle,
    ): Intent {
        val result = PatchProxy.proxy(
            arrayOf(
                context,
                activityClass,
                bundle
            ),
            this,
            changeQuickRedirect,
            false,
            69726,
            arrayOf<Class<*>>(
                Context::class.java,
                Class::class.java,
                Bundle::class.java
            ),
            Intent::class.java
        )

        return if (result.isSupported) {
            return result.result as Intent
        } else {
            Intent(context, activityClass).apply {
                putExtras(bundle)
                // SINGLE_TOP reuses the activity when it is already on top, and REORDER_TO_FRONT
                // brings an existing instance in the task forward instead of starting another one.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
        }
    }
}
