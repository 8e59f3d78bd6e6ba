/*
 * A single shared, stateless callback that takes a view, an integer and a string, and binds
 * sort-box click-tracking parameters for that view through ZPMManager.
 */
package com.ralsavex.home.mango

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import kotlin.jvm.internal.Lambda

object InitViewTabClickLambda : Lambda<Unit>(3),
    Function3<View, Int, String, Unit> {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(p1: View, p2: Int, p3: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(p1, p2, p3), this, changeQuickRedirect, false, 42462, arrayOf<Class<*>?>(View::class.java, Int::class.javaPrimitiveType, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // An empty string falls back to the fixed default label, which is used both as the name
        // and inside ClickCommonParams; for example, "Shoes" binds "Shoes" twice, while "" binds
        // the default label twice.
        ZPMManager.instance.bindSortBoxWithParams(p1, p2, if (p3.isEmpty()) "首页Tab" else p3, ClickCommonParams(if (p3.isEmpty()) "首页Tab" else p3))
    }
}
