/*
 * Holds the data drawn on a live-stream share poster: avatar, nickname, location, viewer count,
 * title, cover and QR code image, plus the share info it belongs to. Setters return this so the
 * fields can be filled in one chained call, and getUserCount turns the stored count into display
 * text.
 */
package com.ralsavex.module.live.util.share;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.liveroom.vo.LabelModelVo;
import com.ralsavex.module.live.liveroom.vo.LiveShareInfo;

public class LivePosterInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stored and returned as given; no method here derives poster fields from it.
     */
    private LiveShareInfo liveShareInfo;
    private String portrait;        //海报中展示的头像URL
    private String nickName;        //海报中展示的昵称
    private String location;        //海报中展示的位置信息
    private int userCount;          //海报中展示的观看人数

    /**
     * 海报中展示的标题
     */
    private String liveTitle;
    private LabelModelVo labelPosition;
    private String liveCover;       //海报展示的封面

    private String qrCodeImgUrl;    //二维码
    private String actionDesc;

    public LivePosterInfo setLiveShareInfo(LiveShareInfo liveShareInfo) {
        this.liveShareInfo = liveShareInfo;
        return this;
    }

    public LiveShareInfo getLiveShareInfo() {
        return liveShareInfo;
    }

    public String getPortrait() {
        return portrait;
    }

    public LivePosterInfo setPortrait(String portrait) {
        this.portrait = portrait;
        return this;
    }

    public String getNickName() {
        return nickName;
    }

    public LivePosterInfo setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public String getLocation() {
        return location;
    }

    public LivePosterInfo setLocation(String location) {
        this.location = location;
        return this;
    }

    /**
     * Returns display text rather than the number. A count of 50 gives "50 观看", while any count
     * below 50, including the default 0, gives null.
     */
    public String getUserCount() {
        if (userCount >= 50) { // 人数小于50的话就不要展示了
            return userCount + " 观看";
        } else {
            return null;
        }
    }

    /**
     * Any int is accepted; the 50 threshold is applied only when reading.
     */
    public LivePosterInfo setUserCount(int userCount) {
        this.userCount = userCount;
        return this;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public LivePosterInfo setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
        return this;
    }

    public String getLiveCover() {
        return liveCover;
    }

    public LivePosterInfo setLiveCover(String liveCover) {
        this.liveCover = liveCover;
        return this;
    }

    public String getQrCodeImgUrl() {
        return qrCodeImgUrl;
    }

    public LivePosterInfo setQrCodeImgUrl(String qrCodeImgUrl) {
        this.qrCodeImgUrl = qrCodeImgUrl;
        return this;
    }

    /**
     * Nested objects print through their own toString, and null fields print as null.
     */
    @Override
    public String toString() {
        return "LivePosterInfo{" +
                "liveShareInfo=" + liveShareInfo +
                ", portrait='" + portrait + '\'' +
                ", labelPosition=" + labelPosition +
                ", nickName='" + nickName + '\'' +
                ", location='" + location + '\'' +
                ", userCount=" + userCount +
                ", liveTitle='" + liveTitle + '\'' +
                ", liveCover='" + liveCover + '\'' +
                ", qrCodeImgUrl='" + qrCodeImgUrl + '\'' +
                ", actionDesc='" + actionDesc + '\'' +
                '}';
    }
}
