package com.ralsavex.maintab.request

import com.ralsavex.maintab.bean.MySelfTabRedDotVo
import com.ralsavex.module.network.retrofitzz.ZZCall

import m.o.f_2
import m.o.t

interface IMyselfTabReddotService {

    /**
     * The path is relative, so the host comes from the client building this service.
     */
    @f_2("/zz/v2/zzusercenter/personalcenterreddot")
    fun getMySelfTabRedDot(@t("accessType") accessType: String): ZZCall<MySelfTabRedDotVo>
}
