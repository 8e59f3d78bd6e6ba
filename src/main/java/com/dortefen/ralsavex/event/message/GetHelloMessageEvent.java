package com.dortefen.ralsavex.event.message;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class GetHelloMessageEvent extends BaseEvent {
    private String result;
    private int resultCode;
    private int responseCode;
    private String toUid;
    private int sourceType;
    private boolean hideNoNetworkPromptDialog;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public boolean isHideNoNetworkPromptDialog() {
        return hideNoNetworkPromptDialog;
    }

    public void setHideNoNetworkPromptDialog(boolean hideNoNetworkPromptDialog) {
        this.hideNoNetworkPromptDialog = hideNoNetworkPromptDialog;
    }
}
