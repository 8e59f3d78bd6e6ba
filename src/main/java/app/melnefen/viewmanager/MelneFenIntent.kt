/*
 * Describes a request to show an AbsMelneFenView subclass. The defaults are evaluated when the
 * intent is constructed: the top activity at that moment, no bundle, a tag equal to
 * ClassNameUtil's name for the target class, and SINGLE_INSTANCE mode. JvmOverloads generates Java
 * constructors that omit trailing defaults.
 */
package app.melnefen.viewmanager

import android.app.Activity
import android.os.Bundle
import com.ralsavex.melnefen.entry.kitview.AbsMelneFenView
import com.ralsavex.melnefen.entry.viewmanager.MelneFenViewLaunchMode
import app.melnefen.activity.ActivityProvider
import reflect.ClassNameUtil

/**
 * melnefen Intent，使用方式类似Android原生的Intent。
 */
data class MelneFenIntent @JvmOverloads constructor(
        var targetClass: Class<out AbsMelneFenView>,
        var activity: Activity? = ActivityProvider.getTopActivity(),
        var bundle: Bundle? = null,
        @JvmField
        var tag: String = ClassNameUtil.getClassName(targetClass),
        @JvmField
        var mode: MelneFenViewLaunchMode = MelneFenViewLaunchMode.SINGLE_INSTANCE
) {
    fun setLaunchMode(launchMode: MelneFenViewLaunchMode) {
        this.mode = launchMode
    }

    fun setTag(tag: String) {
        this.tag = tag
    }
}
