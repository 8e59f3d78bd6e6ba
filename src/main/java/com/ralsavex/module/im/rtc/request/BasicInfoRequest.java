package com.ralsavex.module.im.rtc.request;

import app.im.plugin.ImConfig;
import com.ralsavex.module.im.rtc.vo.BasicInfoVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;

public class BasicInfoRequest extends TypedSender<BasicInfoVo> {

    @Override
    public String getApiPath() {
        // The endpoint name is appended directly to ImConfig.rawUrl.
        return ImConfig.rawUrl + "getbasicinfos";
    }

    /**
     * 设置 queryUid
     *
     * @param queryUid 用户uid
     * @return this
     */
    public BasicInfoRequest setQueryUid(String queryUid) {
        // With no executor the parameter is skipped, but this is still returned for chaining.
        if(executor!=null){
            executor.addParam("queryuid", queryUid);
        }
        return this;
    }

    /**
     * 设置 infoId
     *
     * @param infoId infoId
     * @return this
     */
    public BasicInfoRequest setInfoId(String infoId) {
        if(executor!=null){
            executor.addParam("infoid", infoId);
        }
        return this;
    }
}
