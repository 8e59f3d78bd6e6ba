/*
 * Declares one Retrofit GET that fetches a page of MaskUserVo records, paged by the lastUid and
 * pageSize query parameters.
 */
package com.dortefen.ralsavex.request.retrofit;

import com.dortefen.ralsavex.vo.setting.MaskUserVo;
import com.ralsavex.module.network.retrofitzz.ZZCall;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RequestGetBlockList {
    @GET("zz/transfer/getBlockList")
    ZZCall<MaskUserVo[]> get(
            @Query("lastUid") String lastUid,
            @Query("pageSize") int pageSize
    );
}
