/*
 * Returns the orderArea section of a GetMyMienVo response, or null when the response is null.
 */
package com.ralsavex.myself.v5

import com.ralsavex.myself.vo.GetMyMienVo
import com.ralsavex.myself.vo.MySelfOrderAreaVo

class OrderAreaLiveDataMapper : Function1<GetMyMienVo?, MySelfOrderAreaVo?> {
    override fun invoke(vo: GetMyMienVo?): MySelfOrderAreaVo? {
        return vo?.orderArea
    }
}
