package com.ralsavex.publish.request;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.publish.PublishConfig;
import com.ralsavex.publish.pangu.vo.PublishGuideInfo;

/**
 * The tip window shown on the sell-way page before the user picks how to sell.
 */
public class GetSaleTipWindowRequest extends TypedSender<PublishGuideInfo.NewUserWindow> {

    @Override
    public String getApiPath() {
        return PublishConfig.serverUrl + "getsaletipwindow";
    }
}
