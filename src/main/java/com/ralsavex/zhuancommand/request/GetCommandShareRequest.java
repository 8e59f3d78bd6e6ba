/*
 * Builds the request that fetches share info. Its path is TRANSFER_URL plus getcommandshareinfo,
 * and the response is parsed as ZhuanCommandShareVo.
 */
package com.ralsavex.zhuancommand.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.zhuancommand.vo.ZhuanCommandShareVo;

public class GetCommandShareRequest extends TypedSender<ZhuanCommandShareVo> {
    @Override
    public String getApiPath() {
        return AppConfig.TRANSFER_URL + "getcommandshareinfo";
    }

    public GetCommandShareRequest withParams(String businessType, String jumpUrl, String commendDesc) {
        // All three values are added under lowercase keys, or none are when there is no executor;
        // the method returns this for chaining in both cases.
        if (executor != null) {
            executor.addParam("businesstype", businessType);
            executor.addParam("jumpurl", jumpUrl);
            executor.addParam("commenddesc", commendDesc);
        }
        return this;
    }
}
