/*
 * One entry of a pop-up menu: title, icon address, jump address, operate id, message count, action
 * type and a login flag. Two convenience setters build addresses from parts, one from a resource
 * id and package name and one from a module and action. Both then store the result through the
 * plain setters. The class is Serializable, so its fields make up its stored form, guarded by a
 * fixed serialVersionUID.
 */
package com.ralsavex.shortvideo.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;

import java.io.Serializable;

/**
 * 包 com.ralsavex.shortvideo.vo
 * 描述 记录用户选择弹出栏信息
 */
@SuppressWarnings("unused")
public class PopWindowItemVo implements Serializable {


    //已发布
    public static final String SV_FANS = "sv_fans";
    //评论
    public static final String SV_COMMENT = "sv_comment";
    //热评
    public static final String SV_COMMENDING = "sv_commending";
    //我的评论+回复
    public static final String SV_MY_COMMENTED = "sv_my_commented";
    /**
     * Static, so it is not part of the serialized form.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed so that serialized copies still load after compatible edits. Changing it makes copies
     * stored earlier fail to deserialize.
     */
    private static final long serialVersionUID = -5722548633384444736L;

    /**
     * title
     */
    private String title;

    /**
     * 图标
     */
    private String iconUrl;
    /**
     * 弹框进页面标记
     */
    private String operateId;
    /**
     * 弹框进页面跳转链接
     */
    private String jumpUrl;

    /**
     * Reads as true unless setNeedLogin(false) is called.
     */
    private boolean isNeedLogin = true;

    /**
     * 消息数
     */
    private int msgCount;

    /**
     * 功能标记
     */
    private String actionType;


    public String getActionType() {
        return actionType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public String getOperateId() {
        return operateId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isNeedLogin() {
        return isNeedLogin;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIconUrl(int iconRes, String packageName) {
        if (PatchProxy.proxy(new Object[]{new Integer(iconRes), packageName}, this, changeQuickRedirect, false, 89645,
                new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        setIconUrl("res://" + packageName + "/" + iconRes);
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setJumpUrl(String module, String action) {
        if (PatchProxy.proxy(new Object[]{module, action}, this, changeQuickRedirect, false, 89646,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        setJumpUrl(String.format("ralsavex://jump/%s/%s/jump", module, action));
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public void setNeedLogin(boolean needLogin) {
        isNeedLogin = needLogin;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Shows title, operateId, isNeedLogin and jumpUrl only. iconUrl, msgCount and actionType are
     * left out.
     */
    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89647,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder sb = StringUtils2.newBuilderWithString("PopWindowItemVo{title='");
        StringUtils2.appendStringCharString(sb, this.title, '\'', ", operateId='");
        StringUtils2.appendStringCharString(sb, this.operateId, '\'', ", isNeedLogin=");
        return StringUtils2.appendStringTwoChars(sb.append(this.isNeedLogin).append(", jumpUrl='"), this.jumpUrl, '\'', '}');
    }

}
