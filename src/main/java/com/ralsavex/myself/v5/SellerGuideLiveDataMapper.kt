/*
 * Returns the sellerGuide string from a GetMyMienVo, or null for null input.
 */
package com.ralsavex.myself.v5

import com.ralsavex.myself.vo.GetMyMienVo

class SellerGuideLiveDataMapper : Function1<GetMyMienVo?, String?> {
    override fun invoke(vo: GetMyMienVo?): String? {
        return vo?.sellerGuide
    }
}
