/*
 * Bundles a room id, a target uid, a business code and three nested parcelables (UserInfo,
 * GoodsInfo, RtcCompanyInfo) into one object that can be written to and rebuilt from an Android
 * Parcel. Code outside this class obtains instances through buildInstance or the CREATOR, since
 * the no-argument constructor is private. writeToParcel and the Parcel constructor walk the fields
 * in one shared order, strings and nested objects interleaved, and each nested object is written
 * and read through its own CREATOR. The creator, buildInstance and writeToParcel each first offer
 * the call to PatchProxy; a result marked isSupported is returned in place of the normal body.
 */
package com.ralsavex.module.im.rtc.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 实时音视频页面展示需要的信息
 */
@Keep
public class RtcInfoVo implements Parcelable {
    /**
     * Patch hook passed to PatchProxy by buildInstance and writeToParcel.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * roomID
     */
    private String roomId;

    /**
     * 好友uid
     */
    private String targetUid;

    /**
     * 该业务的code
     */
    private String businessCode;

    /**
     * 用户信息
     */
    private UserInfo userInfo;

    /**
     * 商品信息
     */
    private GoodsInfo goodInfo;

    /**
     * 小站信息
     */
    private RtcCompanyInfo companyInfo;

    /**
     * Framework entry point for rebuilding an RtcInfoVo from a Parcel, for example when it is read
     * back out of a Bundle.
     */
    public static final Creator<RtcInfoVo> CREATOR = new Creator<RtcInfoVo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public RtcInfoVo createFromParcel(Parcel in) {
            // A supported patch result is cast and returned without reading the Parcel.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 62224, new Class[]{Parcel.class}, RtcInfoVo.class);
            if(result.isSupported) {
                return (RtcInfoVo) result.result;
            }
            return new RtcInfoVo(in);
        }

        @Override
        public RtcInfoVo[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 62225, new Class[]{int.class}, Object[].class);
            if(result.isSupported) {
                return (RtcInfoVo[]) result.result;
            }
            return new RtcInfoVo[size];
        }
    };

    /**
     * Private, so only buildInstance, the CREATOR path and other code in this class can produce
     * instances.
     */
    private RtcInfoVo() {
    }

    /**
     * Read order must mirror writeToParcel: roomId, targetUid, userInfo, goodInfo, companyInfo,
     * businessCode.
     */
    public RtcInfoVo(Parcel in) {
        roomId = in.readString();
        targetUid = in.readString();
        // Each nested read uses that class's loader to locate its CREATOR; a null written by
        // writeToParcel is read back as null.
        userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        goodInfo = in.readParcelable(GoodsInfo.class.getClassLoader());
        companyInfo = in.readParcelable(RtcCompanyInfo.class.getClassLoader());
        businessCode = in.readString();
    }

    public static RtcInfoVo buildInstance(String roomId, String targetUid, UserInfo userInfo, GoodsInfo goodInfo, RtcCompanyInfo companyInfo, String businessCode) {
        // The method is static, so PatchProxy is given null as the instance and true as the static
        // flag.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{roomId, targetUid, userInfo, goodInfo, companyInfo, businessCode}, null, changeQuickRedirect, true, 62223, new Class[]{String.class, String.class, UserInfo.class, GoodsInfo.class, RtcCompanyInfo.class, String.class}, RtcInfoVo.class);
        if(result.isSupported) {
            return (RtcInfoVo) result.result;
        }
        // Assigns every argument without checks, so any of them may be null; nulls survive a
        // Parcel round trip as nulls.
        RtcInfoVo rtcInfoVo = new RtcInfoVo();
        rtcInfoVo.targetUid = targetUid;
        rtcInfoVo.roomId = roomId;
        rtcInfoVo.userInfo = userInfo;
        rtcInfoVo.goodInfo = goodInfo;
        rtcInfoVo.companyInfo = companyInfo;
        rtcInfoVo.businessCode = businessCode;
        return rtcInfoVo;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public RtcCompanyInfo getCompanyInfo() {
        return companyInfo;
    }

    public GoodsInfo getGoodInfo() {
        return goodInfo;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setGoodInfo(GoodsInfo goodInfo) {
        this.goodInfo = goodInfo;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int describeContents() {
        // Zero because neither the strings nor the nested objects carry file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if(PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 62222, new Class[]{Parcel.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(roomId);
        dest.writeString(targetUid);
        // writeParcelable stores the class name ahead of the content, which is what lets
        // readParcelable pick the right CREATOR on the other side.
        dest.writeParcelable(userInfo, flags);
        dest.writeParcelable(goodInfo, flags);
        dest.writeParcelable(companyInfo, flags);
        // businessCode goes last, after the three nested objects, matching the final read in the
        // Parcel constructor.
        dest.writeString(businessCode);
    }
}
