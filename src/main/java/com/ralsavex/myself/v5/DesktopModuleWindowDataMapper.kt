/*
 * Pulls the desktopMoudleWindow section out of a GetMyMienVo response, and a null response yields
 * null instead of throwing.
 */
package com.ralsavex.myself.v5

import com.ralsavex.myself.vo.GetMyMienVo
import com.ralsavex.myself.vo.MyselfDesktopModuleWindowVo

class DesktopModuleWindowDataMapper : Function1<GetMyMienVo?, MyselfDesktopModuleWindowVo?> {
    override fun invoke(vo: GetMyMienVo?): MyselfDesktopModuleWindowVo? {
        return vo?.desktopMoudleWindow
    }
}
