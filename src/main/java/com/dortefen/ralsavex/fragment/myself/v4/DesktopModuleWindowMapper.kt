/*
 * Hands back the profile's desktopMoudleWindow object unchanged, or null when the response is
 * null, unless a patch reached through changeQuickRedirect supplies the result first.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo
import com.ralsavex.myself.vo.MyselfDesktopModuleWindowVo

object DesktopModuleWindowMapper : (GetMyProfileVo?) -> MyselfDesktopModuleWindowVo? {
    override fun invoke(vo: GetMyProfileVo?): MyselfDesktopModuleWindowVo? {
        val result = PatchProxy.proxy(arrayOf<Any?>(vo), this, changeQuickRedirect, false, 20922, arrayOf<Class<*>>(GetMyProfileVo::class.java), MyselfDesktopModuleWindowVo::class.java)
        // When isSupported is true, the patch's result is cast and returned and the field read
        // below is skipped.
        if (result.isSupported) {
            return result.result as MyselfDesktopModuleWindowVo?
        }
        return vo?.desktopMoudleWindow
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
