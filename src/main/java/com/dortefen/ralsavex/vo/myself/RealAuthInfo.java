/*
 * Holds six display strings for a real-name authentication entry and lets them travel either as an
 * Android Parcel or through Java serialization. writeToParcel writes the strings in a fixed order,
 * and both the Parcel constructor and readFromParcel read them in that same order, so adding or
 * reordering a field means editing all three together. CREATOR builds instances from a parcel.
 * PatchProxy checks in front of the non-trivial methods let a hot patch replace their bodies.
 */
package com.dortefen.ralsavex.vo.myself;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

public class RealAuthInfo implements Parcelable, Serializable {
    private String authTitle;
    private String authLabel;
    private String jumpUrl;
    private String type;
    private String goAuthDesc;//去实名认证或查看实名认证文案
    private String uiType;//ui样式标识，1：9.3新样式 0：兼容原样式
    /**
     * Hot-patch hook read by PatchProxy; with no patch installed, each method falls through to its
     * own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pinned so Java serialization does not compute the version from the class shape; streams stay
     * readable while this number is unchanged.
     */
    private static final long serialVersionUID = -8729997769898700396L;

    public String getAuthLabel() {
        return authLabel;
    }

    public String getAuthTitle() {
        return authTitle;
    }

    public String getGoAuthDesc() {
        return goAuthDesc;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getType() {
        return type;
    }

    public String getUiType() {
        return uiType;
    }

    public boolean is9dot3Style() {
        // Only the exact string "1" gives true; null, "0" or any other value gives false. For
        // example, uiType "1" gives true and "01" gives false.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33312, new Class[0], Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : "1".equals(this.uiType);
    }

    /**
     * Refills an existing instance in place, using the same field order as the Parcel constructor;
     * unlike the constructor, a hot patch can replace it.
     */
    public void readFromParcel(Parcel in) {
        if (PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 33311, new Class[]{Parcel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.authTitle = in.readString();
        this.authLabel = in.readString();
        this.jumpUrl = in.readString();
        this.type = in.readString();
        this.goAuthDesc = in.readString();
        this.uiType = in.readString();
    }

    public void setAuthLabel(String authLabel) {
        this.authLabel = authLabel;
    }

    public void setAuthTitle(String authTitle) {
        this.authTitle = authTitle;
    }

    public void setGoAuthDesc(String goAuthDesc) {
        this.goAuthDesc = goAuthDesc;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: authTitle, authLabel, jumpUrl, type, goAuthDesc,
        // uiType.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 33310, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(this.authTitle);
        dest.writeString(this.authLabel);
        dest.writeString(this.jumpUrl);
        dest.writeString(this.type);
        dest.writeString(this.goAuthDesc);
        dest.writeString(this.uiType);
    }

    public RealAuthInfo() {
    }

    public RealAuthInfo(Parcel in) {
        this.authTitle = in.readString();
        this.authLabel = in.readString();
        this.jumpUrl = in.readString();
        this.type = in.readString();
        this.goAuthDesc = in.readString();
        this.uiType = in.readString();
    }

    /**
     * Static accessor for the pinned serialization version.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public static final Creator<RealAuthInfo> CREATOR = new Creator<RealAuthInfo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public RealAuthInfo createFromParcel(Parcel source) {
            // The bridge check covers the erased Object-returning form, then the typed check; the
            // parcel constructor runs only if neither is patched.
            PatchProxyResult bridgeProxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 33315, new Class[]{Parcel.class}, Object.class);
            if (bridgeProxy.isSupported) {
                return (RealAuthInfo) bridgeProxy.result;
            }
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 33313, new Class[]{Parcel.class}, RealAuthInfo.class);
            return proxy.isSupported ? (RealAuthInfo) proxy.result : new RealAuthInfo(source);
        }

        @Override
        public RealAuthInfo[] newArray(int size) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 33314, new Class[]{Integer.TYPE}, Object[].class);
            return proxy.isSupported ? (RealAuthInfo[]) proxy.result : new RealAuthInfo[size];
        }
    };
}
