package com.ralsavex.maintab.net;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.vo.BabyInfoListVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;

/**
 * 推送消息网络请求
 */
public class PushMessageRequest extends TypedSender<BabyInfoListVo> {

    @Override
    public String getApiPath() {
        // The relative path is appended to AppConfig.transferUrl; the response is typed as
        // BabyInfoListVo.
        return AppConfig.transferUrl + "pushmessage";
    }
}
