package app.activity.cache

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * 作用：维护 activity 的弱引用表。
 */
object ActivityRefCache {

    /** value 为 activity 的弱引用。 */
    @JvmField
    val activities = WeakHashMap<String, WeakReference<Activity>>()
}
