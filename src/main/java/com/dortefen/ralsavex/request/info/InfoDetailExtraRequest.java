package com.dortefen.ralsavex.request.info;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * The extra detail data (InfoDetailExtraVo) of a goods, asked for by CamelInfoDetailFragment; same endpoint as app.infodetail.data.InfoDetailExtraRequest.
 */
public class InfoDetailExtraRequest extends BaseSender {
    @Override
    public String getApiPath() {
        return AppConfig.SERVER_URL + "getgoodsdetailextrainfo";
    }

    public InfoDetailExtraRequest setInfoId(String infoId) {
        if (executor != null) {
            executor.addParam("infoid", infoId);
        }
        return this;
    }

    public InfoDetailExtraRequest setExtraParam(String extraParam) {
        if (executor != null) {
            executor.addParam("extraparam", extraParam);
        }
        return this;
    }

    public InfoDetailExtraRequest setFrom(String from) {
        if (executor != null) {
            executor.addParam("from", from);
        }
        return this;
    }
}
