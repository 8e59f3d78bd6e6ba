/*
 * Describes an activity tied to a sale method: a picture URL, a description, a countdown state
 * code, its background colour and the countdown text. All five are kept as strings with plain
 * getters and setters. As a Parcelable it writes them in a fixed order that the Parcel constructor
 * reads back. writeToParcel and both CREATOR methods first consult PatchProxy.proxy and use its
 * outcome when isSupported is true.
 */
package com.ralsavex.publish.pangu.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 活动信息
 */
@Keep
public class SellWayActivityInfo implements Parcelable {
    /**
     * Used by writeToParcel, while CREATOR declares its own field of this name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 图片url
     */
    private String activityPic;
    /**
     * 文字描述
     */
    private String activityDesc;

    /**
     * 倒计时是非， ’ 0 ‘ 无倒计时；’ 1‘ 应该有没有时间； ’ 2‘有时间
     */
    private String countDown;
    /**
     * 倒计时的背光颜色
     */
    private String bgColor;

    /**
     * 倒计时描述文字
     */
    private String countDownDesc;

    public SellWayActivityInfo() {
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public String getActivityPic() {
        return activityPic;
    }

    public String getBgColor() {
        return bgColor;
    }

    /**
     * Returns the code exactly as stored, with no parsing or default, and null when it was never
     * set.
     */
    public String getCountDown() {
        return countDown;
    }

    public String getCountDownDesc() {
        return countDownDesc;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public void setActivityPic(String activityPic) {
        this.activityPic = activityPic;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }

    public void setCountDownDesc(String countDownDesc) {
        this.countDownDesc = countDownDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 81245, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The order is activityPic, activityDesc, countDown, bgColor, countDownDesc. The Parcel
        // constructor reads in this same order, so swapping two lines on one side exchanges their
        // values after a round trip.
        dest.writeString(this.activityPic);
        dest.writeString(this.activityDesc);
        dest.writeString(this.countDown);
        dest.writeString(this.bgColor);
        dest.writeString(this.countDownDesc);
    }

    /**
     * Has no proxy check and always reads the five strings directly.
     */
    public SellWayActivityInfo(Parcel in) {
        this.activityPic = in.readString();
        this.activityDesc = in.readString();
        this.countDown = in.readString();
        this.bgColor = in.readString();
        this.countDownDesc = in.readString();
    }

    public static final Creator<SellWayActivityInfo> CREATOR = new Creator<SellWayActivityInfo>() {
        // The creator's own redirect, used only by its two methods.
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public SellWayActivityInfo createFromParcel(Parcel source) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 81246, new Class[]{Parcel.class}, SellWayActivityInfo.class);
            return proxyResult.isSupported ? (SellWayActivityInfo) proxyResult.result : new SellWayActivityInfo(source);
        }

        @Override
        public SellWayActivityInfo[] newArray(int size) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 81247, new Class[]{Integer.TYPE}, Object[].class);
            // Without a proxy result this gives an array of size nulls for the caller to fill.
            return proxyResult.isSupported ? (SellWayActivityInfo[]) proxyResult.result : new SellWayActivityInfo[size];
        }
    };
}
