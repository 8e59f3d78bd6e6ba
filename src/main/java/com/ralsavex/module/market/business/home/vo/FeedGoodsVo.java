/*
 * Holds one goods entry of a feed list as plain string fields with getters and setters, plus a few
 * derived reads. getInfoImage lazily computes a resized cover URL and caches it. isVideo and
 * isOnlineStatus turn "1" flags into booleans. The class also implements IAdShowTraceRecorder with
 * a one-way flag: once setAdShowTraced runs, isAdShowTraced stays true for the life of the object.
 * @Keep stops shrinking tools from removing or renaming its members.
 */
package com.ralsavex.module.market.business.home.vo;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.adtrace.IAdShowTraceRecorder;
import com.ralsavex.uilib.labinfo.ZZLabelModelVo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * 列表商品信息
 */
@Keep
public class FeedGoodsVo implements IAdShowTraceRecorder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String area;                                    //所在地区
    private String desc;                                    //商品描述
    private String infoId;                                  //商品id
    private String infoImage;                               //商品图片
    private String nowPrice;                                //商品价格
    private String uid;                                     //发布者uid
    private String portrait;                                //发布者头像
    private String videoFlag;                               //是否视频商品, 1-视频
    private String metric;                                  //数值表现
    private String onlineStatus;                            //在线状态, 1-在线
    private String jumpUrl;                                 //点击跳转
    private String adTicket;                                //广告字段
    private ZZLabelModelVo labelPosition;                   //标签位置
    /**
     * Cache for getInfoImage, null until first computed; setInfoImage does not reset it, so once
     * filled it keeps the URL derived from the earlier infoImage.
     */
    private String sPicture;
    /**
     * Starts false; only setAdShowTraced changes it, and only to true.
     */
    private boolean isAdShowTraced;

    public String getAdTicket() {
        return adTicket;
    }

    public String getArea() {
        return area;
    }

    public String getDesc() {
        return desc;
    }

    public String getInfoId() {
        return infoId;
    }

    /**
     * 封面单张切图
     */
    public String getInfoImage() {
        // If PatchProxy handles the call, its result is returned and the cache is neither read nor
        // filled.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65590, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // TextUtils.isEmpty treats null and "" alike, so a computation that yields null or empty
        // is repeated on every call instead of being cached.
        if (TextUtils.isEmpty(sPicture)) {
            // Asks for infoImage resized to the default image width; the helper returns a list of
            // URLs.
            List<String> imageUrlList = UIImageUtils.getResizedUrls(infoImage, UIImageUtils.getDefaultImageWidth());
            // Only the first entry of that list is kept as the cover, fetched through the
            // collection utility rather than by direct indexing.
            sPicture = UtilRegistry.getCollectionUtil().getItem(imageUrlList, 0);
        }
        return sPicture;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public ZZLabelModelVo getLabelPosition() {
        return labelPosition;
    }

    public String getMetric() {
        return metric;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getUid() {
        return uid;
    }

    public String getVideoFlag() {
        return videoFlag;
    }

    public boolean isOnlineStatus() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65592, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the exact string "1" counts as online; null, "0" or " 1" give false, and calling
        // equals on the literal keeps a null field from throwing.
        return "1".equals(this.onlineStatus);
    }

    public boolean isVideo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65591, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Same rule as isOnlineStatus, applied to videoFlag: "1" means video and anything else,
        // including null, does not.
        return "1".equals(this.videoFlag);
    }

    public void setAdTicket(String adTicket) {
        this.adTicket = adTicket;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setInfoImage(String infoImage) {
        this.infoImage = infoImage;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLabelPosition(ZZLabelModelVo labelPosition) {
        this.labelPosition = labelPosition;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVideoFlag(String videoFlag) {
        this.videoFlag = videoFlag;
    }

    @Override
    public boolean isAdShowTraced() {
        return isAdShowTraced;
    }

    @Override
    public void setAdShowTraced() {
        // One-way: no method clears the flag again.
        isAdShowTraced = true;
    }
}
