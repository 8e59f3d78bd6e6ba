package com.ralsavex.module.incognito.page.home

import com.ralsavex.module.network.retrofitzz.ZZCall
import q.a0.f_2
import q.a0.t

/**
 * Each call returns the top image and one page of cards, and either field may be null.
 */
internal interface IncognitoHomeRequests {

    /**
     * 匿名首页-瀑布流商品
     *
     * @param pageNum   分页号
     * @param pageSize  分页大小
     */
    @f_2("/zz/v2/zzinfoshow/getsimpleindexpage")
    fun getSimpleIndexPage(
        @t("pageNum") pageNum: Int,
        @t("pageSize") pageSize: Int,
    ): ZZCall<IncognitoHomeResponse>

}
