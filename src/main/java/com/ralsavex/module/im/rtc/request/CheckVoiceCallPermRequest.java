package com.ralsavex.module.im.rtc.request;

import app.im.plugin.ImConfig;
import com.ralsavex.module.im.rtc.vo.CheckVoiceVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;

public class CheckVoiceCallPermRequest extends TypedSender<CheckVoiceVo> {

    @Override
    public String getApiPath() {
        // The endpoint name is appended directly to ImConfig.rawUrl, so that value must end
        // with a separator.
        return ImConfig.rawUrl + "checkvoicecallperm";
    }

    /**
     * 设置 infoId
     *
     * @param infoId infoId
     * @return this
     */
    public CheckVoiceCallPermRequest setInfoId(String infoId) {
        // With no executor the parameter is skipped, but this is still returned for chaining.
        if(executor!=null){
            executor.addParam("infoid", infoId);
        }
        return this;
    }

    /**
     * 设置 toUid
     *
     * @param toUid toUid
     * @return this
     */
    public CheckVoiceCallPermRequest setToUid(String toUid) {
        if(executor!=null){
            executor.addParam("touid", toUid);
        }
        return this;
    }

    /**
     * 设置 type
     *
     * @param type 选填，为 null 时不传
     * @return this
     */
    public CheckVoiceCallPermRequest setType(String type) {
        // Unlike infoid and touid, type is left out entirely when it is null.
        if(executor!=null && type!=null ){
            executor.addParam("type", type);
        }
        return this;
    }
}
