package com.ralsavex.uilib.zzcommand;

import androidx.annotation.Keep;

/**
 * One button of the command-judge result dialog: its text, what it does (operationId, 0 for a
 * plain button), and the goods (infoId, metric) or page (url) it opens.
 */
@Keep
public class ZZCmdButtonVo {

    private String btnText;

    private int operationId;

    private String infoId;

    private String metric;

    private String url;

    public String getBtnText() {
        return btnText;
    }

    public int getOperationId() {
        return operationId;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getMetric() {
        return metric;
    }

    public String getUrl() {
        return url;
    }
}
