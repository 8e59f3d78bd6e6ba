/*
 * One page of the follow feed: the followed items, a lastTime string and a flag for showing
 * recommendations. The flag arrives as a string, and isShowRec is the only method that interprets
 * it.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class CyHomeFollowFeedVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String lastTime;
    private List<CyHomeRecommendItemVo> followList;
    private String isShowRec;

    public List<CyHomeRecommendItemVo> getFollowList() {
        return followList;
    }

    public String getLastTime() {
        return lastTime;
    }

    /**
     * True only for exactly "1"; null, "0" and "true" all give false. A patch may supply the
     * answer first.
     */
    public boolean isShowRec() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,53948,new Class[0],boolean.class);
        if(result.isSupported){ return (Boolean) result.result;}
        return "1".equals(isShowRec);
    }
}
