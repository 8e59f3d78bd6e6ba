/*
 * Declares the Retrofit endpoints for the search result more dialog. One fetches the dialog's item
 * config for a given source. The other uploads clicked items and brand parameters for search
 * sharing.
 */
package com.ralsavex.searchresult.request

import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.searchresult.vo.UploadSearchShareParamVo
import com.ralsavex.uilib.moredialog.MoreDialogVo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ISearchMoreService {
    @FormUrlEncoded
    @POST("/zz/v2/zzlogic/getmoreitemconfigv2")
    fun getmoreitemconfigv2(@Field("from" ) from: String ): ZZCall<MoreDialogVo>

    @FormUrlEncoded
    @POST("/api/zzinfoshow/uploadsearchshareparam")
    fun uploadSearchShareParam(@Field("clickItems") clickItems: String, @Field("sysBrandParam") sysBrandParam: String): ZZCall<UploadSearchShareParamVo>
}
