/*
 * Returns the toolbarArea item list of a GetMyMienVo response, or null when the response is null.
 */
package com.ralsavex.myself.v5

import com.ralsavex.myself.vo.GetMyMienVo
import com.ralsavex.myself.vo.ToolbarAreaItemVo

class ToolBarListMapper : Function1<GetMyMienVo?, List<ToolbarAreaItemVo>?> {
    override fun invoke(vo: GetMyMienVo?): List<ToolbarAreaItemVo>? {
        return vo?.toolbarArea
    }
}
