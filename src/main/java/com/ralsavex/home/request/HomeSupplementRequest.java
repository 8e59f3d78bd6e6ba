package com.ralsavex.home.request;

// Home supplement request of HomeFragmentV3: the cached biz info entries (nearby, famous, video, standard) under the home data. Endpoint named nowhere: "getindexsupplementinfo" follows the sibling getindexbasicinfo/getindexbizinfo naming.

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.home.bean.HakeHomeBizInfoResponse;


public class HomeSupplementRequest extends CachedHomeRequest {
    public static String key = HomeSupplementRequest.class.getName();

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getindexsupplementinfo";
    }

    public static rx.Observable<HakeHomeBizInfoResponse> getCache() {
        return fromCache(key, HakeHomeBizInfoResponse.class).map(new rx.functions.Func1<HakeHomeBizInfoResponse, HakeHomeBizInfoResponse>() {
            @Override
            public HakeHomeBizInfoResponse call(HakeHomeBizInfoResponse data) {
                if (data != null) {
                    data.setCache(true);
                }
                return data;
            }
        });
    }
}
