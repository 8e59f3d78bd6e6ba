/*
 * Extracts the bmNewInfo section from a GetMyMienVo response, passing a null response through as
 * null.
 */
package com.ralsavex.myself.v5

import com.ralsavex.myself.vo.GetMyMienVo
import com.ralsavex.myself.vo.MySelfRecyclingVo

class BmNewInfoLiveDataMapper : Function1<GetMyMienVo?, MySelfRecyclingVo?> {
    override fun invoke(vo: GetMyMienVo?): MySelfRecyclingVo? {
        return vo?.bmNewInfo
    }
}
