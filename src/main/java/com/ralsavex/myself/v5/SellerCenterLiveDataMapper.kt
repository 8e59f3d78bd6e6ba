/*
 * Returns the sellerCenter section of a GetMyMienVo response, or null when the response is null.
 */
package com.ralsavex.myself.v5

import com.ralsavex.myself.vo.GetMyMienVo
import com.ralsavex.myself.vo.SellerCenterVo

class SellerCenterLiveDataMapper : Function1<GetMyMienVo?, SellerCenterVo?> {
    override fun invoke(vo: GetMyMienVo?): SellerCenterVo? {
        return vo?.sellerCenter
    }
}
