/*
 * One tracking record with the event text, carrier name, timestamp and id as public fields, plus a
 * sub-text and a face-to-face flag that have setters. Its methods only read and write these fields
 * without computing anything.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class LogisticsItemVo {

    public String context;
    public String companyName;
    public long time;
    public String id;
    private String subContext;
    private boolean isFaceDeal;

    /**
     * Returns the context field under the action name.
     */
    public String getAction() {
        return context;
    }

    public String getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public String getSubContext() {
        return subContext;
    }

    public void setSubContext(String subContext) {
        this.subContext = subContext;
    }

    public boolean isFaceDeal() {
        return isFaceDeal;
    }

    public void setIsFaceDeal(boolean faceDeal) {
        isFaceDeal = faceDeal;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
