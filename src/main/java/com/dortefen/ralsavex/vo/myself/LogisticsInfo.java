/*
 * Carries a shipment status snapshot as plain strings: status, status detail, a picture, an update
 * time with its title, and a target URL. Nothing here parses any field, so the time stays in
 * whatever text form it arrived in.
 */
package com.dortefen.ralsavex.vo.myself;

public class LogisticsInfo {
    private String logisticsStatus;
    private String infoPic;
    private String logisticsStatusDetail;
    private String updateTime;
    private String updateTimeTitle;
    private String targetURL;

    public String getLogisticsStatus() {
        return logisticsStatus;
    }

    public String getInfoPic() {
        return infoPic;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getLogisticsStatusDetail() {
        return logisticsStatusDetail;
    }

    public String getUpdateTimeTitle() {
        return updateTimeTitle;
    }

    public String getTargetURL() {
        return targetURL;
    }
}
