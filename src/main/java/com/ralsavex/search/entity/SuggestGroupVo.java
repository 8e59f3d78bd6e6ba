/*
 * Holds one suggested group for search results as plain string fields plus a list of
 * GroupSectionListVo sections, with @Keep so shrinking tools keep the class and its members. Most
 * accessors only read or write a field. The two that compute are the ones that first give a Robust
 * patch, registered through changeQuickRedirect, the chance to return its own result. showViewType
 * chooses which layout a list shows for this entry. goodsImageUrls is a cache that
 * getGoosImageList fills from infoPicUrls.
 */
package com.ralsavex.search.entity;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.vo.GroupSectionListVo;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.List;

@Keep
public class SuggestGroupVo {
    /**
     * Robust hook read by getGoosImageList and isJoin; when a patch supports a call, the patch's
     * result is returned and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int VIEW_TYPE_MORE_QZ = 1;
    /**
     * Default value of showViewType, so an entry shows the detail layout unless setShowViewType
     * says otherwise.
     */
    public static final int VIEW_TYPE_QZ_DETAIL = 0;
    private String groupName;
    private String icon;
    private String title;
    private String infoCount;
    private String yesterdayInfoCount;
    private String userCount;
    /**
     * Raw join flag as a string; isJoin() treats only the exact text "1" as joined.
     */
    private String isJoin;
    private String groupId;
    private String jumpUrl;
    private String groupDesc;
    private String groupLevelPic;
    private List<GroupSectionListVo> groupSectionList;
    /**
     * Source string that getGoosImageList hands to UIImageUtils.getResizedUrls, which turns it
     * into image URLs.
     */
    private String infoPicUrls;
    private String metric;

    /**
     * Cache filled on the first getGoosImageList call and never cleared here, so later changes to
     * infoPicUrls do not refresh it.
     */
    private List<String> goodsImageUrls;

    // 用于显示VH类型
    private int showViewType = VIEW_TYPE_QZ_DETAIL;

    /**
     * Same field as getGroupDesc; setDesc and setGroupDesc also both write groupDesc.
     */
    public String getDesc() {
        return groupDesc;
    }

    /**
     * The size from the first call decides the cached list: calling with 200 and then 400 returns
     * the list built for 200 both times, and the same List object is returned to every caller.
     */
    public List<String> getGoosImageList(int size) {
        // Lets a registered patch replace this method; its result is cast to List and returned as
        // is.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 84158, new Class[]{Integer.TYPE}, List.class);
        if (patchProxyResult.isSupported) {
            return (List) patchProxyResult.result;
        }
        // Built only while the cache is null, so a null result from getResizedUrls leads to a
        // rebuild on the next call.
        if (goodsImageUrls == null) {
            goodsImageUrls = UIImageUtils.getResizedUrls(infoPicUrls, size);
        }
        return goodsImageUrls;
    }

    public String getGroupDesc() {
        return this.groupDesc;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getGroupLevelPic() {
        return this.groupLevelPic;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public List<GroupSectionListVo> getGroupSectionList() {
        return this.groupSectionList;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getInfoCount() {
        return this.infoCount;
    }

    public String getInfoPicUrls() {
        return this.infoPicUrls;
    }

    public String getIsJoin() {
        return this.isJoin;
    }

    public String getJumpUrl() {
        return this.jumpUrl;
    }

    public String getMetric() {
        return this.metric;
    }

    public int getShowViewType() {
        return this.showViewType;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUserCount() {
        return this.userCount;
    }

    public String getYesterdayInfoCount() {
        return this.yesterdayInfoCount;
    }

    public boolean isJoin() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84157, new Class[0], Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // isEmpty covers null, so equals never runs on null; null, "", "0" or "true" all give
        // false, and only "1" gives true.
        if (TextUtils.isEmpty(this.isJoin) || !this.isJoin.equals("1")) {
            return false;
        }
        return true;
    }

    public void setDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupSectionList(List<GroupSectionListVo> groupSectionList) {
        this.groupSectionList = groupSectionList;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setInfoCount(String infoCount) {
        this.infoCount = infoCount;
    }

    public void setInfoPicUrls(String infoPicUrls) {
        this.infoPicUrls = infoPicUrls;
    }

    public void setIsJoin(String isJoin) {
        this.isJoin = isJoin;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public void setShowViewType(int showViewType) {
        this.showViewType = showViewType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public void setYesterdayInfoCount(String yesterdayInfoCount) {
        this.yesterdayInfoCount = yesterdayInfoCount;
    }
}
