package com.ralsavex.maintab.net;

import com.dortefen.ralsavex.AppConfig;
import app.data.model.BabyInfoList;
import com.ralsavex.netcontroller.interfaces.TypedSender;

/**
 * 推送消息网络请求
 */
public class PushMessageRequest extends TypedSender<BabyInfoList> {

    @Override
    public String getApiPath() {
        // The relative path is appended to AppConfig.transferUrl; the response is typed as
        // BabyInfoList.
        return AppConfig.transferUrl + "pushmessage";
    }
}
