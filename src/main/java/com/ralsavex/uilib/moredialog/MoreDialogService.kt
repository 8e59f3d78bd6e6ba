package com.ralsavex.uilib.moredialog

import com.ralsavex.module.network.retrofitzz.ZZCall
import q.a0.c_2
import q.a0.e_2
import q.a0.o_2

interface MoreDialogService {

    /**
     * All three fields are non-null Strings, so callers need a value for each. The response body
     * is a MoreDialogVo.
     */
    @e_2
    @o_2("/zzopen/userplatform/getmoreitemcomponent")
    fun getMoreDialogVoByZPMPageId(@c_2("pageId") zpmPageId: String, @c_2("extend") extend: String, @c_2("custom") custom: String): ZZCall<MoreDialogVo>
}
