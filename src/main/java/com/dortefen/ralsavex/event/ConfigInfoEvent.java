/*
 * Carries configuration response data plus a flag saying whether it came from the server. The flag
 * defaults to false, so the data counts as not from the server unless the sender sets it.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.ConfigInfoVo;

public class ConfigInfoEvent extends BaseEvent{

    private boolean dataFromServer = false;//确定配置接口是不是从服务器返回的数据
    private ConfigInfoVo configInfoVo;//配置接口响应数据的实例对象

    public ConfigInfoVo getConfigInfoVo() {
        return configInfoVo;
    }

    public boolean isDataFromServer() {
        return dataFromServer;
    }

    public void setConfigInfoVo(ConfigInfoVo configInfoVo) {
        this.configInfoVo = configInfoVo;
    }

    public void setDataFromServer(boolean dataFromServer) {
        this.dataFromServer = dataFromServer;
    }

}
