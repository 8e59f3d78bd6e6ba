package com.ralsavex.home.reach

import com.ralsavex.module.network.retrofitzz.ZZCall

import q.a0.f_2
import q.a0.t

interface IReachReportService {

    /**
     * All nine arguments are non-null Strings, so callers must supply each one; the response body
     * is untyped.
     */
    @f_2("/zz/v2/zzlogic/reportPushChannelStatus")
    fun reportPushChannelStatus(
        @t("pageId") pageId: String,
        @t("postId") postId: String,
        @t("channelStyleId") channelStyleId: String,
        @t("groupName") groupName: String,
        @t("type") type: String,
        @t("buttonId") buttonId: String,
        @t("callbackParam") callbackParam: String,
        @t("position") position: String,
        @t("sectionId") sectionId: String,
    ): ZZCall<Any>

}
