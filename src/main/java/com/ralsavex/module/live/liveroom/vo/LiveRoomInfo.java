/*
 * Holds one live room's data as read from JSON, with keys taken from field names or
 * @SerializedName, and carries it between Android components as a Parcelable. Display getters turn
 * raw fields into UI strings: image URLs sized through UIImageUtils, a location line with an
 * optional suffix, a viewer-count label, and flags decoded from string codes. Two getters store
 * their derived URL back into the field they read, so that cached value also travels through the
 * Parcel. Most methods first call PatchProxy.proxy and return its result when isSupported is true;
 * only otherwise does their own body run.
 */
package com.ralsavex.module.live.liveroom.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.live.liveroom.vo.msg.LiveEndinfoVo;
import com.ralsavex.uilib.util.UIImageUtils;

import lib.base.util.core.AppUtils;

import java.util.List;

/**
 * 直播房间信息
 */
@Keep
public class LiveRoomInfo implements Parcelable, Cloneable {

    /**
     * Static and shared by the whole class; every PatchProxy.proxy call in the outer class passes
     * it, while Appraisal and each CREATOR declare their own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 直播状态，4为已结束
     */
    public String status;

    /**
     * 直播业务类型，9时不支持通用链接
     */
    public String liveBusiType;

    /**
     * 直播类型
     */
    public String liveType;

    /**
     * 用户昵称
     */
    public String nickName;

    /**
     * 用户头像
     */
    public String photo;

    /**
     * 处理后的头像url
     */
    public String photoUrl;

    /**
     * 频道ID
     */
    public String cateId;

    /**
     * 主播账号类型
     */
    public String type;

    /**
     * 直播地址
     */
    public String url;

    /**
     * url旋转角度
     */
    public String rotation;

    /**
     * 角色，1为管理员
     */
    public String actualRole;
    /**
     * 更新商品地址
     */
    public String sendProductUrl;

    /**
     * 发送订单地址
     */
    public String sendOrderUrl;

    /**
     * 直播封面
     */
    public String cover;
    /**
     * 小尺寸的直播封面
     */
    public String smallCover;
    /**
     * 开始时间
     */
    public String startTime;

    /**
     * 直播名称
     */
    @SerializedName("name")
    public String roomName;

    /**
     * 直播房间ID
     */
    public String roomId;

    /**
     * 腾讯云的直播房间ID
     */
    public String tencentRoomId;
    /**
     * 腾讯云的应用ID
     */
    public int appId;

    /**
     * 结束直播页面URL
     */
    public String liveEndUrl;

    /**
     * Parcelled right after appId, and printed in full by both toString and toSimpleString.
     */
    public String userSig;
    /**
     * 来源，为1时在城市名后追加（源头）
     */
    public String source;

    /**
     * 商家uid
     */
    @SerializedName("anchorUid")
    public String merchantUid;

    /**
     * 头部标签位置
     */
    public LabelModelVo labelPosition;

    /**
     * 用户所在城市ID
     */
    private String city;

    /**
     * 用户所在城市名称
     */
    private String cityName;

    /**
     * 用户所在区域ID
     */
    private String area;

    /**
     * 用户所在区域名称
     */
    private String areaName;

    /**
     * 用户观看人数
     */
    private String userCount;

    /**
     * 当前开播实例流id
     */
    public String streamId;

    /**
     * 主播主页地址
     */
    public String anchorHomeUrl;

    /**
     * 鉴定服务
     */
    public AppraisalServiceBean appraisalService;

    /**
     * Like liveRedPacket, appraisalService, labelPosition, followBtn, rightEntrance and
     * serviceLables, this field is not written by writeToParcel, so an instance rebuilt from a
     * Parcel has it null.
     */
    public LiveActivityInfo liveActivity;

    public LiveRedPacket liveRedPacket;

    /**
     * 关注按钮信息
     */
    private FollowButtonStyle followBtn;

    /**
     * 右侧入口列表
     */
    public List<LiveHelperEntranceInfo> rightEntrance;

    /**
     * 当前直播特色服务标签
     */
    private List<LiveLabelInfo> serviceLables;

    /**
     * 当前主播商铺展示背景图
     */
    private String shopShowBackGround;

    /**
     * 当前主播商铺名称前的皇冠图标
     */
    private String shopShowCrownImg;

    /**
     * 标签模块id
     */
    public String topid;

    /**
     * 主播身份信息
     */
    public LiveViewUserInfo liveViewUser;

    /**
     * 是否可滚动，0为可滚动
     */
    private int allowScroll;

    /**
     * 鉴定师信息
     */
    public Appraisal appraisal;

    /**
     * IM登录使用的uid
     */
    public String imLoginUid;

    /**
     * 鉴定师&主播信息
     */
    @Keep
    public static class Appraisal implements Parcelable, Cloneable {
        /**
         * Appraisal's own redirect field, passed by its writeToParcel.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        public String identifyLabel;
        public String identifyLabelId;
        public String identifyTitle;
        public String nickName;

        public Appraisal() {
        }

        /**
         * Reads the four strings in the same order writeToParcel writes them; the two must change
         * together or every later string shifts.
         */
        public Appraisal(Parcel in) {
            identifyLabel = in.readString();
            identifyLabelId = in.readString();
            identifyTitle = in.readString();
            nickName = in.readString();
        }

        /**
         * Used when the outer constructor reads appraisal through readParcelable with Appraisal's
         * class loader.
         */
        public static final Creator<Appraisal> CREATOR = new Creator<Appraisal>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Appraisal createFromParcel(Parcel in) {
                // When the proxy reports isSupported its result is returned as is; otherwise the
                // Parcel constructor runs.
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 60779, new Class[]{Parcel.class}, Appraisal.class);
                if (proxyResult.isSupported) {
                    return (Appraisal) proxyResult.result;
                }
                return new Appraisal(in);
            }

            @Override
            public Appraisal[] newArray(int size) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 60780, new Class[]{Integer.TYPE}, Object[].class);
                if (proxyResult.isSupported) {
                    return (Appraisal[]) proxyResult.result;
                }
                return new Appraisal[size];
            }
        };

        /**
         * 0 means the Parcel carries no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 60778, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            dest.writeString(identifyLabel);
            dest.writeString(identifyLabelId);
            dest.writeString(identifyTitle);
            dest.writeString(nickName);
        }
    }

    /**
     * Required by Parcelable; rebuilds a room through the Parcel constructor below.
     */
    public static final Creator<LiveRoomInfo> CREATOR = new Creator<LiveRoomInfo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public LiveRoomInfo createFromParcel(Parcel in) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 60775, new Class[]{Parcel.class}, LiveRoomInfo.class);
            if (proxyResult.isSupported) {
                return (LiveRoomInfo) proxyResult.result;
            }
            return new LiveRoomInfo(in);
        }

        @Override
        public LiveRoomInfo[] newArray(int size) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 60776, new Class[]{Integer.TYPE}, Object[].class);
            if (proxyResult.isSupported) {
                return (LiveRoomInfo[]) proxyResult.result;
            }
            return new LiveRoomInfo[size];
        }
    };

    /**
     * Leaves every field null or 0, so isAllowScroll is true and isLiveClose is false on a fresh
     * instance.
     */
    public LiveRoomInfo() {
    }

    /**
     * The only setter in the class; userCount is otherwise filled from JSON or from a Parcel.
     */
    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }


    public boolean isSupportCommonLink() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60758, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Example: liveBusiType "9" gives false; any other value, null included, gives true, since
        // equals is called on the constant.
        return !"9".equals(liveBusiType);
    }

    /**
     * Declared here but parcelled last, after imLoginUid, on both the write and the read side.
     */
    public LiveEndinfoVo liveEndinfo;

    /**
     * Must read fields in exactly the order and types writeToParcel writes them (appId and
     * allowScroll as ints, the three nested objects through readParcelable); inserting or moving a
     * field on one side only corrupts every read after it.
     */
    public LiveRoomInfo(Parcel in) {
        status = in.readString();
        liveBusiType = in.readString();
        liveType = in.readString();
        nickName = in.readString();
        photo = in.readString();
        photoUrl = in.readString();
        cateId = in.readString();
        type = in.readString();
        url = in.readString();
        rotation = in.readString();
        actualRole = in.readString();
        sendProductUrl = in.readString();
        sendOrderUrl = in.readString();
        cover = in.readString();
        smallCover = in.readString();
        startTime = in.readString();
        roomName = in.readString();
        roomId = in.readString();
        tencentRoomId = in.readString();
        liveEndUrl = in.readString();
        appId = in.readInt();
        userSig = in.readString();
        merchantUid = in.readString();
        source = in.readString();
        city = in.readString();
        cityName = in.readString();
        area = in.readString();
        areaName = in.readString();
        userCount = in.readString();
        streamId = in.readString();
        anchorHomeUrl = in.readString();
        shopShowBackGround = in.readString();
        shopShowCrownImg = in.readString();
        topid = in.readString();
        liveViewUser = in.readParcelable(LiveViewUserInfo.class.getClassLoader());
        allowScroll = in.readInt();
        appraisal = in.readParcelable(Appraisal.class.getClassLoader());
        imLoginUid = in.readString();
        liveEndinfo = in.readParcelable(LiveEndinfoVo.class.getClassLoader());
    }

    public String getCoverUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60766, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Values starting with "res" are passed back untouched; anything else, null or empty
        // included, goes to convertImageUrl with the display width, e.g. width 1080 on a
        // 1080-pixel-wide screen.
        if (!TextUtils.isEmpty(cover) && cover.startsWith("res")) {
            return cover;
        } else {
            int width = AppUtils.display().getDisplayWidth();
            return UIImageUtils.convertImageUrl(cover, width);
        }
    }

    public String getPortrait() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60770, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Caches the converted URL in photoUrl, so once set, later changes to photo are not
        // reflected and the cached value is parcelled with the rest; a null conversion result is
        // recomputed on the next call.
        if (photoUrl == null) {
            photoUrl = UIImageUtils.getPortraitUrl(photo);
        }
        return photoUrl;
    }

    public String getSmallCoverUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60767, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Same caching as getPortrait: a smallCover already supplied by JSON wins; otherwise cover
        // is converted at width 600 and stored, so the conversion runs once per instance.
        if ( smallCover == null ) {
            smallCover = UIImageUtils.convertImageUrl(cover, 600);
        }
        return smallCover;
    }

    public String getUserArea(boolean needSource) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(needSource ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 60768, new Class[]{Boolean.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String result;
        // Example: cityName "A" and areaName "B" give "A | B"; only one present gives that one
        // alone; neither gives "".
        if (!TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(areaName)) {
            result = cityName + " | " + areaName;
        } else if (TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(areaName)) {
            result = areaName;
        } else if (!TextUtils.isEmpty(cityName) && TextUtils.isEmpty(areaName)) {
            result = cityName;
        } else {
            result = "";
        }
        // The suffix is added only to a non-empty result, so source "1" with no location still
        // yields ""; with needSource true, "A | B" becomes "A | B(源头)".
        if (needSource && !TextUtils.isEmpty(result) && "1".equals(source)) {
            result = result + "(源头)";
        }
        return result;
    }

    /**
     * 获取城市名称，source为1时追加（源头）
     * @return 城市信息
     */
    public String getCityNameWithSource() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60769, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Unlike getUserArea, areaName is ignored here and there is no flag to skip the suffix.
        String result = "";
        if (!TextUtils.isEmpty(cityName)) {
            result = cityName;
        }
        if (!TextUtils.isEmpty(result) && "1".equals(source)) {
            result = result + "(源头)";
        }
        return result;
    }

    public int getUserCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60764, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // Parsing is left to AppUtils; the raw string stays stored so getUserCountText can show it
        // unchanged.
        return AppUtils.parse().parseInt(userCount);
    }

    public String getUserCountText() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60765, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Example: "1200" gives "1200观看"; null or empty gives null rather than an empty string, so
        // callers must handle null.
        return !TextUtils.isEmpty(userCount) ? new StringBuilder().append(userCount).append("观看").toString() : null;
    }

    /**
     * 是否是管理员角色
     */
    public boolean isAssistant() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60761, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Only the exact string "1" counts; null or any other value yields false.
        return "1".equals(actualRole);
    }

    /**
     * 是否直播结束
     */
    public boolean isLiveClose() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60760, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // A null status counts as not closed, since equals is called on the constant.
        return "4".equals(this.status);
    }

    public FollowButtonStyle getFollowBtn() {
        return followBtn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When the proxy handles the call nothing is written here; otherwise the sequence below is
        // the Parcel layout the constructor reads back.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 60759, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(status);
        dest.writeString(liveBusiType);
        dest.writeString(liveType);
        dest.writeString(nickName);
        dest.writeString(photo);
        dest.writeString(photoUrl);
        dest.writeString(cateId);
        dest.writeString(type);
        dest.writeString(url);
        dest.writeString(rotation);
        dest.writeString(actualRole);
        dest.writeString(sendProductUrl);
        dest.writeString(sendOrderUrl);
        dest.writeString(cover);
        dest.writeString(smallCover);
        dest.writeString(startTime);
        dest.writeString(roomName);
        dest.writeString(roomId);
        dest.writeString(tencentRoomId);
        dest.writeString(liveEndUrl);
        dest.writeInt(appId);
        dest.writeString(userSig);
        dest.writeString(merchantUid);
        dest.writeString(source);
        dest.writeString(city);
        dest.writeString(cityName);
        dest.writeString(area);
        dest.writeString(areaName);
        dest.writeString(userCount);
        dest.writeString(streamId);
        dest.writeString(anchorHomeUrl);
        dest.writeString(shopShowBackGround);
        dest.writeString(shopShowCrownImg);
        dest.writeString(topid);
        // The same flags are passed down to nested Parcelables; a null object is written as null
        // and comes back null from readParcelable.
        dest.writeParcelable(liveViewUser, flags);
        dest.writeInt(allowScroll);
        dest.writeParcelable(appraisal, flags);
        dest.writeString(imLoginUid);
        dest.writeParcelable(liveEndinfo, flags);
    }


    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60772, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Prints only a subset: status, liveBusiType, streamId, cover variants other than cover,
        // and nested objects other than labelPosition are left out.
        return "LiveRoomInfo{" +
                "nickName='" + nickName + '\'' +
                ", photo='" + photo + '\'' +
                ", cateId='" + cateId + '\'' +
                ", type='" + type + '\'' +
                ", url='" + url + '\'' +
                ", cover='" + cover + '\'' +
                ", startTime='" + startTime + '\'' +
                ", roomName='" + roomName + '\'' +
                ", roomId='" + roomId + '\'' +
                ", tencentRoomId='" + tencentRoomId + '\'' +
                ", appId=" + appId +
                ", liveEndUrl=" + liveEndUrl +
                ", userSig='" + userSig + '\'' +
                ", merchantUid='" + merchantUid + '\'' +
                ", city='" + city + '\'' +
                ", cityName='" + cityName + '\'' +
                ", area='" + area + '\'' +
                ", areaName='" + areaName + '\'' +
                ", userCount='" + userCount + '\'' +
                ", labelPosition=" + labelPosition +
                ", actualRole=" + actualRole +
                ", source=" + source +
                '}';
    }


    public String getShopShowBackGround() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60762, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Converted on every call with width 0 and not cached, unlike smallCover and photoUrl.
        return UIImageUtils.convertImageUrl(this.shopShowBackGround, 0);
    }

    public String getShopShowCrownImg() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60763, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return UIImageUtils.convertImageUrl(this.shopShowCrownImg, 0);
    }

    public static String toSimpleString(LiveRoomInfo value) {
        // Static, so a null receiver is passed to the proxy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 60773, new Class[]{LiveRoomInfo.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // A null room yields a fixed marker string instead of throwing.
        if (value == null) {
            return "LiveRoomInfo = null";
        }
        return "LiveRoomInfo{" +
                ", url='" + value.url + '\'' +
                ", roomId='" + value.roomId + '\'' +
                ", tencentRoomId='" + value.tencentRoomId + '\'' +
                ", appId=" + value.appId +
                ", userSig='" + value.userSig + '\'' +
                ", actualRole='" + value.actualRole + '\'' +
                '}';
    }

    public List<LiveLabelInfo> getServiceLables() {
        // Returns the stored list itself, which is also shared with any clone.
        return this.serviceLables;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60774, new Class[0], Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        // Delegates to cloneRoomInfo, which catches every exception, so CloneNotSupportedException
        // never leaves this method.
        return cloneRoomInfo();
    }

    public LiveRoomInfo cloneRoomInfo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60771, new Class[0], LiveRoomInfo.class);
        if (proxyResult.isSupported) {
            return (LiveRoomInfo) proxyResult.result;
        }
        // super.clone() makes a shallow copy: lists and nested objects are shared with the
        // original, so changing rightEntrance or appraisal through one is seen by both. On any
        // exception the catch leaves cloned null and null is returned.
        LiveRoomInfo cloned = null;
        try {
            cloned = (LiveRoomInfo) super.clone();
        } catch (Exception e) {
        }
        return cloned;
    }

    public boolean isAllowScroll() {
        // allowScroll stays 0 when JSON omits it, so rooms default to scrollable; any non-zero
        // value disables scrolling.
        return this.allowScroll == 0;
    }
}
