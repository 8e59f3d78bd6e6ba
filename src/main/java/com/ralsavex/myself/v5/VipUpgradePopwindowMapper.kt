/*
 * Returns the newMemberCenter section of a GetMyMienVo response, or null when the response is
 * null.
 */
package com.ralsavex.myself.v5

import com.ralsavex.myself.vo.GetMyMienVo
import com.ralsavex.myself.vo.NewMemberCenter

class VipUpgradePopwindowMapper : Function1<GetMyMienVo?, NewMemberCenter?> {
    override fun invoke(vo: GetMyMienVo?): NewMemberCenter? {
        return vo?.newMemberCenter
    }
}
