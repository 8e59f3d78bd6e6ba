package com.dortefen.ralsavex.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.netcontroller.interfaces.TypedSender;

/**
 * Reports the state of the local pangu category data to the server: the data version and, for
 * each table (category, brand, series, model, param, paramTemplate, paramValue), its data status.
 * The response carries no data.
 */
public class ReportCateParamStatusRequest extends TypedSender<Void> {

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "reportcateparamstatus";
    }

    private ReportCateParamStatusRequest param(String key, String value) {
        if (executor != null) {
            executor.addParam(key, value);
        }
        return this;
    }

    public ReportCateParamStatusRequest version(String version) {
        return param("version", version);
    }

    public ReportCateParamStatusRequest category(String status) {
        return param("category", status);
    }

    public ReportCateParamStatusRequest brand(String status) {
        return param("brand", status);
    }

    public ReportCateParamStatusRequest series(String status) {
        return param("series", status);
    }

    public ReportCateParamStatusRequest model(String status) {
        return param("model", status);
    }

    public ReportCateParamStatusRequest param(String status) {
        return param("param", status);
    }

    public ReportCateParamStatusRequest paramTemplate(String status) {
        return param("paramTemplate", status);
    }

    public ReportCateParamStatusRequest paramValue(String status) {
        return param("paramValue", status);
    }

    /**
     * Sends the report; cancelling the given container cancels it.
     */
    public void sendWithType(Cancellable cancellable, IReqWithEntityCaller<Void> caller) {
        sendTyped(cancellable, caller);
    }
}
