package com.ralsavex.removelatlon;

import com.ralsavex.module.network.retrofitzz.ZZCall;

import q.a0.f_2;
import q.a0.t;

/**
 * token1 takes b, a and timestamp, all as strings, and returns a ZZCall of LocationReportResp.
 */
public interface ReportLocationApi {

    /**
     * 上报地址
     */
    @f_2("zzopen/token1")
    ZZCall<LocationReportResp> token1(@t("b") String b, @t("a") String a, @t("timestamp") String timestamp);

}
