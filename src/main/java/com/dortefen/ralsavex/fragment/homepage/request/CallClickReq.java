/*
 * Request to callClick under AppConfig.apiMobileUrl, sending the same metric and adTicket pair as
 * ButtonClickReq and declared on raw TypedSender. The setter returns this so it can be chained
 * before sending.
 */
package com.dortefen.ralsavex.fragment.homepage.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.wormhole.Wormhole;

public class CallClickReq extends TypedSender {
    public CallClickReq setMetricAndAdTicket(String metric,String adTicket) {
            if (Wormhole.isEnabled(-1169044489)) {
                Wormhole.dispatch("1d5414b4e178ffbcbd0bf108ec2f2ca9", metric, adTicket);
            }
            // Without an executor, neither parameter is recorded and no error is raised.
            if (executor != null) {
                executor.addParam("metric", metric);
                executor.addParam("adTicket", adTicket);
            }
            return this;
        }

    @Override
    public String getApiPath() {
        if (Wormhole.isEnabled(777995682)) {
            Wormhole.dispatch("0123bba99bb28a743f5c3c87071ff32b");
        }
        return AppConfig.apiMobileUrl + "callClick";
    }

}
