package com.dortefen.ralsavex.event.login;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.ralsavex.login.vo.WxAndUserInfoVo;
import java.util.Map;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class GetWXAndUserInfoEvent extends BaseEvent {
    private Map<String,String> params;
    private WxAndUserInfoVo wxAndUserInfoVo;

    public Map<String,String> getParams() {
        return params;
    }

    public void setParams(Map<String,String> params) {
        this.params = params;
    }

    public WxAndUserInfoVo getWxAndUserInfoVo() {
        return wxAndUserInfoVo;
    }

    public void setWxAndUserInfoVo(WxAndUserInfoVo wxAndUserInfoVo) {
        this.wxAndUserInfoVo = wxAndUserInfoVo;
    }
}
