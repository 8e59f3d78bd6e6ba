package com.dortefen.ralsavex.framework.wormhole.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One configured trace point: the method path and the page and action types it is traced with.
 * JSON names as in the config file (desc, mp, pt, at).
 */
public class Element {

    @SerializedName("desc")
    private String description;
    @SerializedName("mp")
    private String methodPath;
    @SerializedName("pt")
    private String pageType;
    @SerializedName("at")
    private String actionType;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMethodPath() {
        return methodPath;
    }

    public void setMethodPath(String methodPath) {
        this.methodPath = methodPath;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }
}
