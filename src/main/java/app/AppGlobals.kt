/*
 * Process-wide holder for a shared screen-size Point, the Application reference and a patch
 * redirect field.
 */
package app

import android.app.Application
import android.graphics.Point
import com.meituan.robust.ChangeQuickRedirect

/**
 * 全局保存 app 相关数据
 */
object AppGlobals {
    val screenSize = Point()
    val instance: AppGlobals? = null

    @Volatile
    var application: Application? = null

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
