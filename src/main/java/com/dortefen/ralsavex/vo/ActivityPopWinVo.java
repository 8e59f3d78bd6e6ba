/*
 * Carries the data for an activity pop-up: an int target-page code plus picture, icon and link
 * strings, read and written through plain getters and setters and Serializable under a fixed
 * serialVersionUID. Only toString is routed through the Robust PatchProxy.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

/**
 * 活动弹框信息
 */
public class ActivityPopWinVo implements Serializable {
    /**
     * PatchProxy reads this static redirect; while no redirect is installed, proxied methods run
     * their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 4412793911719260531L;
    /**
     * 活动跳转位置
     */
    private int activityTargetPage;

    /**
     * 弹框图片链接
     */
    private String pic;

    /**
     * 小icon链接
     */
    private String icon;

    /**
     * 跳转链接
     */
    private String url;

    public int getActivityTargetPage() {
        return activityTargetPage;
    }

    public String getIcon() {
        return icon;
    }

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }

    public void setActivityTargetPage(int activityTargetPage) {
        this.activityTargetPage = activityTargetPage;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // If an installed redirect reports isSupported, its string replaces the one built below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32542, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Builds a one-line dump of all four fields for logging; a null string field appears as
        // the text null.
        return "ActivityPopWinVo{" +
                "activityTargetPage='" + activityTargetPage + '\'' +
                ", pic='" + pic + '\'' +
                ", icon='" + icon + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
