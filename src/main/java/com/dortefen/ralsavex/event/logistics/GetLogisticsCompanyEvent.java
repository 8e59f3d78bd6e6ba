/*
 * Holds a logistics company value object and an int version number in one event; they stay null
 * and 0 until their setters run.
 */
package com.dortefen.ralsavex.event.logistics;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.LogisticsCompanyVo;

public class GetLogisticsCompanyEvent extends BaseEvent{

    private LogisticsCompanyVo vo;  //物流公司
    private int ver;    //快递版本号

    public int getVer() {
        return ver;
    }

    public LogisticsCompanyVo getVo() {
        return vo;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }

    public void setVo(LogisticsCompanyVo vo) {
        this.vo = vo;
    }
}
