/*
 * Carries the state of one follow button: the target user's follow status and jump address, the
 * logged-in user's id, and tracking fields for action, page, position and tab. The is* methods
 * read followStatus as a code, where "0" means add a follow, "1" means followed and "2" means go
 * into the store, while isMyself compares the two user ids. Each of these methods first asks
 * PatchProxy whether a loaded patch replaces it and returns the patch's result if so. The tracking
 * setters return this, so they can be chained after the constructor.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

/**
 * 类描述：关注按钮请求类
 */
public class CyFollowBtnVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 关注状态 0--未关注；1--已关注
     */
    private String followStatus;

    /**
     * 页面跳转协议
     */
    private String jumpUrl;

    /**
     * 用户编号
     */
    private String uid;

    /**
     * 登录用户编号
     */
    private String loginUid;

    /**
     * 动作类型
     */
    private String actionType;

    /**
     * 页面类型
     */
    private String pageType;
    /**
     * 位置
     */
    private String position;
    /**
     * tab编号
     */
    private String tabId;

    /**
     * Sets only the four identity fields; actionType, pageType, position and tabId stay null until
     * the chained setters run.
     */
    public CyFollowBtnVo(String followStatus, String jumpUrl, String uid, String loginUid) {
        this.followStatus = followStatus;
        this.jumpUrl = jumpUrl;
        this.uid = uid;
        this.loginUid = loginUid;
    }

    public String getActionType() {
        return actionType;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getLoginUid() {
        return loginUid;
    }

    public String getPageType() {
        return pageType;
    }

    public String getPosition() {
        return position;
    }

    public String getTabId() {
        return tabId;
    }

    public String getUid() {
        return uid;
    }

    /**
     * 是否是添加关注
     */
    public boolean isAddFellow() {
        // Patch hook: if a loaded patch supports this method, its boxed result is returned and the
        // body below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,53940,new Class[0],boolean.class);
        if(result.isSupported){ return (Boolean) result.result;}
        // The literal comes first, so a null status gives false rather than throwing.
        return "0".equals(getFollowStatus());
    }

    /**
     * 是否是关注状态
     */
    public boolean isFollowed() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,53941,new Class[0],boolean.class);
        if(result.isSupported){ return (Boolean) result.result;}
        // Reads the field directly rather than through getFollowStatus. isSeeTa uses the getter,
        // so the two give the same answer unless a subclass overrides getFollowStatus.
        return "1".equals(followStatus);
    }

    /**
     * 是否进入店铺
     */
    public boolean isIntoStore() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,53943,new Class[0],boolean.class);
        if(result.isSupported){ return (Boolean) result.result;}
        // With the checks for "0" and "1", at most one of isAddFellow, isFollowed and isIntoStore
        // can be true; any other value, null included, makes all three false.
        return "2".equals(getFollowStatus());
    }

    /**
     * 是否是自己
     */
    public boolean isMyself() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,53939,new Class[0],boolean.class);
        if(result.isSupported){ return (Boolean) result.result;}
        // loginUid is checked first, so when the string util reports it null or empty the result
        // is false, even if uid is empty too; otherwise the result is true only when the two ids
        // are equal.
        return !UtilRegistry.getStringUtil().isNullOrEmpty(loginUid, true) && UtilRegistry.getStringUtil().isEqual(loginUid, uid);
    }

    /**
     * 是否是一个follow状态是1
     */
    public boolean isSeeTa() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,53942,new Class[0],boolean.class);
        if(result.isSupported){ return (Boolean) result.result;}
        return "1".equals(getFollowStatus());
    }

    /**
     * Returns this so tracking fields chain, for example new CyFollowBtnVo(s, url, uid,
     * me).setActionType(a).setPageType(p); the identity setters return void and cannot be chained.
     */
    public CyFollowBtnVo setActionType(String actionType) {
        this.actionType = actionType;
        return this;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLoginUid(String loginUid) {
        this.loginUid = loginUid;
    }

    public CyFollowBtnVo setPageType(String pageType) {
        this.pageType = pageType;
        return this;
    }

    public CyFollowBtnVo setPosition(String position) {
        this.position = position;
        return this;
    }

    public CyFollowBtnVo setTabId(String tabId) {
        this.tabId = tabId;
        return this;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
