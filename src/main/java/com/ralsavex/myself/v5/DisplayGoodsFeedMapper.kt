/*
 * Maps every GetMyMienVo, including null, to the constant string "1".
 */
package com.ralsavex.myself.v5

import com.ralsavex.myself.vo.GetMyMienVo

class DisplayGoodsFeedMapper : Function1<GetMyMienVo?, String> {
    override fun invoke(vo: GetMyMienVo?): String {
        return "1"
    }
}
