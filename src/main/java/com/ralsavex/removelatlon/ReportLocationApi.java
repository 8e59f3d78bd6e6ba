package com.ralsavex.removelatlon;

import com.ralsavex.module.network.retrofitzz.ZZCall;

import retrofit2.http.GET;
import q.a0.t;

/**
 * token1 takes b, a and timestamp, all as strings, and returns a ZZCall of LocationReportResp.
 */
public interface ReportLocationApi {

    /**
     * 上报地址
     */
    @GET("zzopen/token1")
    ZZCall<LocationReportResp> token1(@t("b") String b, @t("a") String a, @t("timestamp") String timestamp);

}
