/*
 * Carries three strings through a Parcel so they can be passed wherever Android expects a
 * Parcelable. writeToParcel writes them in field order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.ralsavex.searchpgcatedao;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class FenroVanExtraInfo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String firstValue;
    public String secondValue;
    public String thirdValue;

    /**
     * The read order must match the write order in writeToParcel, or the values land in the wrong
     * fields; a null written by writeString is read back as null.
     */
    public FenroVanExtraInfo(Parcel in) {
        firstValue = in.readString();
        secondValue = in.readString();
        thirdValue = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 84995, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(firstValue);
        dest.writeString(secondValue);
        dest.writeString(thirdValue);
    }

    @Override
    public int describeContents() {
        // No file descriptors are stored, so no content flags are reported.
        return 0;
    }

    /**
     * The platform looks up this static field by name to rebuild instances; without it,
     * unparcelling this type fails.
     */
    public static final Creator<FenroVanExtraInfo> CREATOR = new Creator<FenroVanExtraInfo>() {
        @Override
        public FenroVanExtraInfo createFromParcel(Parcel in) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 84996, new Class[]{Parcel.class}, FenroVanExtraInfo.class);
            if (proxyResult.isSupported) {
                return (FenroVanExtraInfo) proxyResult.result;
            }
            return new FenroVanExtraInfo(in);
        }

        @Override
        public FenroVanExtraInfo[] newArray(int size) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 84997, new Class[]{Integer.TYPE}, Object[].class);
            if (proxyResult.isSupported) {
                return (FenroVanExtraInfo[]) proxyResult.result;
            }
            return new FenroVanExtraInfo[size];
        }
    };

    public FenroVanExtraInfo(String firstValue, String secondValue, String thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    /**
     * Leaves all three strings null.
     */
    public FenroVanExtraInfo() {
    }
}
