/*
 * A serializable holder for one error report. APMReportScene fills its code, type, description and
 * business id and passes it to ErrorReporter; toString prints every field, and unset ones print as
 * null.
 */
package com.ixlelor.apm;

import java.io.Serializable;

public class ErrorBean implements Serializable {

    public String errorCode;

    public String errorType;

    public String pageUrl;

    public String businessId;

    public String errorDesc;

    public String extendMsg;

    public Throwable throwable;

    @Override
    public String toString() {
        return "ErrorBean{" +
                "errorCode='" + errorCode + '\'' +
                ", errorType='" + errorType + '\'' +
                ", pageUrl='" + pageUrl + '\'' +
                ", businessId='" + businessId + '\'' +
                ", errorDesc='" + errorDesc + '\'' +
                ", extendMsg='" + extendMsg + '\'' +
                ", throwable=" + throwable +
                '}';
    }
}
