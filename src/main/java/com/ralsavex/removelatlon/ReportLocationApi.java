/*
 * Retrofit endpoint issuing a GET to zzopen/token1 with query parameters b, a and timestamp,
 * returning a ZZCall of LocationReportResp.
 */
package com.ralsavex.removelatlon;

import com.ralsavex.module.network.retrofitzz.ZZCall;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ReportLocationApi {

    /**
     * 上报地址
     */
    @GET("zzopen/token1")
    ZZCall<LocationReportResp> token1(@Query("b") String b, @Query("a") String a, @Query("timestamp") String timestamp);

}
