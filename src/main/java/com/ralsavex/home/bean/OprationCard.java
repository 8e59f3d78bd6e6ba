/*
 * Holds one operation card inside HomeOpration: a big image, pipe-separated avatar URLs, title,
 * description, jump URL, post id and a PV-report flag. getAvatars and getRealBigImg turn raw URLs
 * into formatted ones through ImageUtils.formatUrl and cache the results on the object. Both let
 * an installed Robust patch answer first.
 */
package com.ralsavex.home.bean;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.ImageUtils;

@Deprecated
public class OprationCard {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 是否上报pv
     */
    private boolean isReportShowPV = false;
    /**
     * 大图
     */
    private String bigImg;
    /**
     * 头像地址，多个头像以"|"分开
     */
    private String avatar;
    /**
     * 标题
     */
    private String title;
    /**
     * 跳转url地址
     */
    private String jumpUrl;
    /**
     * 描述
     */
    private String desc;

    /**
     * Transient cache of the formatted avatars, filled by getAvatars and not serialized with the
     * card.
     */
    private transient String[] avatarArray;
    /**
     * Cache for getRealBigImg, filled from bigImg on the first call.
     */
    private String realBigImg;
    private String postId;

    public String getBigImg() {
        return bigImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJumpUrl() {
        return jumpUrl == null ? "" : jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isReportShowPV() {
        return isReportShowPV;
    }

    public void setReportShowPV(boolean reportShowPV) {
        isReportShowPV = reportShowPV;
    }

    /**
     * 获得所有头像
     *
     * @return 格式化后的头像地址数组
     */
    public String[] getAvatars() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28252, new Class[0], String[].class);
        if (proxyResult.isSupported) {
            return (String[])proxyResult.result;
        } else if (this.avatarArray == null && !TextUtils.isEmpty(this.avatar)) {
            this.avatarArray = this.avatar.split("\\|");

            for(int i = 0; i < this.avatarArray.length; ++i) {
                this.avatarArray[i] = ImageUtils.formatUrl(this.avatarArray[i]);
            }
        }

        return this.avatarArray;
    }

    /**
     * 获得格式化后的大图
     *
     * @return 格式化后的大图地址
     */
    public String getRealBigImg(int height) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{height}, this, changeQuickRedirect, false, 28253, new Class[]{Integer.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String)proxyResult.result;
        } else {
            // Only the first height is used: after a call with 200, a call with 400 still returns
            // the URL formatted with 200 until the object is recreated.
            if (this.realBigImg == null) {
                this.realBigImg = ImageUtils.formatUrl(this.bigImg, height);
            }

            return this.realBigImg;
        }
    }

    public String getPostId() {
        return this.postId;
    }
}
