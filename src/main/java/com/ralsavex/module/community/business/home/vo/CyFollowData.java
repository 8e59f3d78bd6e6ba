/*
 * Describes a follow request for one target user, holding either the logged-in user's id or a user
 * flag, plus tracking fields and an array of extra trace values. isMyself decides whether the
 * target is the current user, either from a userFlag of "2" or from matching ids. setTraceData
 * fills pageType, actionType and a private copy of the values in one call, while the fluent
 * setters set the other tracking fields one at a time.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

/**
 * 描述: 关注请求类
 */
public class CyFollowData {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 用户编号
     */
    private String uid;

    /**
     * 登录用户编号
     */
    private String loginUid;

    /**
     * 用户标识
     */
    private String userFlag;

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
     * Extra trace values. The field is null until setTraceData runs; after that it is never null
     * but may be empty. The getter returns the stored array itself, so callers can change its
     * contents.
     */
    private String[] legoParams;

    /**
     * 构造函数
     */
    public CyFollowData(String uid, String loginUid) {
        this.uid = uid;
        this.loginUid = loginUid;
    }

    /**
     * 构造函数
     */
    public CyFollowData(String uid, String userFlag, String tabId) {
        this.uid = uid;
        this.userFlag = userFlag;
        this.tabId = tabId;
    }

    public String getActionType() {
        return actionType;
    }

    public String[] getLegoParams() {
        return legoParams;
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

    public boolean isMyself() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,53944,new Class[0],boolean.class);
        if(result.isSupported){ return (Boolean) result.result;}
        // A userFlag of "2" marks the current user and returns true without looking at the ids.
        if (!UtilRegistry.getStringUtil().isEmpty(userFlag) && UtilRegistry.getStringUtil().isEqual(userFlag, "2")) {
            return true;
        }
        // Fallback check: a null or empty loginUid gives false, so two missing ids never count as
        // the same user.
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(loginUid, true) && UtilRegistry.getStringUtil().isEqual(loginUid, uid)) {
            return true;
        }
        return false;
    }

    public CyFollowData setActionType(String actionType) {
        this.actionType = actionType;
        return this;
    }

    public void setLoginUid(String loginUid) {
        this.loginUid = loginUid;
    }

    public CyFollowData setPageType(String pageType) {
        this.pageType = pageType;
        return this;
    }

    public CyFollowData setPosition(String position) {
        this.position = position;
        return this;
    }

    public CyFollowData setTabId(String tabId) {
        this.tabId = tabId;
        return this;
    }

    public void setTraceData(String pageType, String actionType, String... params) {
        // Patch hook for a void method: if a patch handles the call, nothing below runs and no
        // field changes.
        if(PatchProxy.proxy(new Object[]{pageType,actionType,params},this, changeQuickRedirect,false,53945,new Class[]{String.class,String.class,String[].class},Void.TYPE).isSupported){return;}
        this.pageType = pageType;
        this.actionType = actionType;
        // 复制参数数组，null 时得到空数组
        int length = params == null ? 0 : params.length;
        String[] copy = new String[length];
        if (length > 0) {
            System.arraycopy(params, 0, copy, 0, length);
        }
        // Storing a fresh copy keeps later changes to the caller's array out of legoParams; for
        // example setTraceData(p, a, "x", "y") stores a new two-element array.
        this.legoParams = copy;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


}
