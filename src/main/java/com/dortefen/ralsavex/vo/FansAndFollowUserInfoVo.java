/*
 * Describes one user in a following or fans list: identity, avatar, labels, follow status, new-fan
 * flag and count of items on sale. Raw labels are filtered lazily and cached on the first
 * getLabels call, the status code is read through three boolean checks, and the on-sale count
 * becomes a display string.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.dao.LabInfo;

import app.main.biz.util.AppHelper;
import data.label.LabInfoFilter;

import java.util.List;

/**
 * 用户关注列表、粉丝列表信息VO类：uid、昵称、头像、认证用户信息、用户标签信息、时间、关注状态等
 */
public class FansAndFollowUserInfoVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    // 用户UID
    private String uid;
    // 用户昵称
    private String nickname;
    // 头像地址
    private String portrait;
    // 用户标签
    private List<LabInfo> labels;
    // 过滤后的用户标签，首次获取时生成
    private List<LabInfo> mUserLabels;
    // 认证资料
    private String signature;
    private long timestamp;
    // 关注状态：0 未关注，1 单向关注，2 互相关注
    private int status;
    // 是否是新粉丝 0表示不是新粉丝,1表示新粉丝
    private int isNew;
    // 正在出售数量
    private int infoCount;
    // 标签位置
    private LabelModelVo labelPosition;

    public String getAuthUserInfo() {
        return signature;
    }

    public LabelModelVo getLabelPosition() {
        return labelPosition;
    }

    public List<LabInfo> getLabels() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32610, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List<LabInfo>) proxyResult.result;
        }
        // Filtered labels are computed once and cached; setLabels does not clear the cache, so
        // labels set after the first getLabels call are not reflected. If the filter returns null,
        // filtering runs again on the next call.
        if (mUserLabels == null) {
            mUserLabels = LabInfoFilter.filterLabels(labels);
        }
        return mUserLabels;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getSellingGoodsTip() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32609, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Zero or negative counts give null, so callers must handle null; e.g. infoCount 3 is
        // substituted into the string resource's format, while 0 returns null.
        if (infoCount <= 0) return null;
        return String.format(AppHelper.getString4(R.string.a6d), infoCount);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Status 2 means mutual follow; with 1 only isFollowSingle is true, with 0 only isNoFollow,
     * and any other value leaves all three false.
     */
    public boolean isFollowEachOther() {
        return status == 2;
    }

    public boolean isFollowSingle() {
        return status == 1;
    }

    public boolean isNewFlag() {
        return isNew == 1;
    }

    public boolean isNoFollow() {
        return status == 0;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setLabels(List<LabInfo> labels) {
        this.labels = labels;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
