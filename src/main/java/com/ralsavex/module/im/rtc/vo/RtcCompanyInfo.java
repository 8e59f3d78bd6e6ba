/*
 * Carries a company's name and icon string through an Android Parcel. writeToParcel writes
 * companyName then companyIcon, and the Parcel constructor reads them in that same order, which
 * differs from the order the fields are declared. The creator and writeToParcel first offer the
 * call to PatchProxy with their changeQuickRedirect; a result marked isSupported replaces the
 * normal body.
 */
package com.ralsavex.module.im.rtc.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 小站信息
 */
@Keep
public class RtcCompanyInfo implements Parcelable {
    /**
     * Patch hook passed to PatchProxy by writeToParcel; the creator keeps its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String companyIcon;
    private String companyName;

    public static final Creator<RtcCompanyInfo> CREATOR = new Creator<RtcCompanyInfo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public RtcCompanyInfo createFromParcel(Parcel in) {
            // A supported patch result is returned instead of building from the Parcel.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 62219, new Class[]{Parcel.class}, RtcCompanyInfo.class);
            if(result.isSupported) {
                return (RtcCompanyInfo) result.result;
            }
            return new RtcCompanyInfo(in);
        }

        @Override
        public RtcCompanyInfo[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 62220, new Class[]{int.class}, Object[].class);
            if(result.isSupported) {
                return (RtcCompanyInfo[]) result.result;
            }
            return new RtcCompanyInfo[size];
        }
    };

    public RtcCompanyInfo() {

    }

    /**
     * Reads name before icon to mirror writeToParcel, not the field declarations; swapping one
     * side alone would exchange the two values after a round trip.
     */
    public RtcCompanyInfo(Parcel in) {
        companyName = in.readString();
        companyIcon = in.readString();
    }

    public String getCompanyIcon() {
        return companyIcon;
    }

    public void setCompanyIcon(String companyIcon) {
        this.companyIcon = companyIcon;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @Override
    public int describeContents() {
        // Zero since only plain strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if(PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 62218, new Class[]{Parcel.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Must stay name first, icon second to match the Parcel constructor.
        dest.writeString(companyName);
        dest.writeString(companyIcon);
    }
}
