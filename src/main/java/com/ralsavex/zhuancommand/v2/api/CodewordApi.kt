package com.ralsavex.zhuancommand.v2.api

import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.zhuancommand.v2.vo.CodewordResponseVo
import q.a0.c_2
import q.a0.e_2
import q.a0.o_2

/**
 * 口令请求接口
 * 以表单方式传递加密后的口令内容
 */
interface CodewordApi {

    /**
     * Receives text already passed through XorBase64Codec.encode, not raw clipboard content.
     */
    @e_2
    @o_2("api/zzlogic/codeword")
    fun decodeCodeword(
        @c_2("c1") encodedContent: String
    ): ZZCall<CodewordResponseVo>
}
