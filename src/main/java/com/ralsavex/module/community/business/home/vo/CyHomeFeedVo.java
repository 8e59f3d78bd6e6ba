/*
 * One page of the home feed, holding the items, an interest toast text and a server time string.
 * lastServerTime is kept as text with no parsing here, and feedList is stored and returned as the
 * same list reference.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class CyHomeFeedVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String lastServerTime;
    private String interestToast;
    private List<CyHomeFeedItemVo> feedList;

    public List<CyHomeFeedItemVo> getFeedList() {
        return feedList;
    }

    public String getInterestToast() {
        return interestToast;
    }

    public String getLastServerTime() {
        return lastServerTime;
    }

    public void setFeedList(List<CyHomeFeedItemVo> feedList) {
        this.feedList = feedList;
    }

    public void setInterestToast(String interestToast) {
        this.interestToast = interestToast;
    }

    public void setLastServerTime(String lastServerTime) {
        this.lastServerTime = lastServerTime;
    }
}
