/*
 * Holds a key, value, label and unit entry, together with update-time, version and business-line
 * columns, and carries only the first four through an Android Parcel. writeToParcel writes key,
 * value, label and unit as strings, and the Parcel constructor reads them back in that order.
 * lastTimeStr, version and cateBusinessLine are not parcelled, so they come back null.
 * writeToParcel and the CREATOR methods first let Robust's PatchProxy take the call.
 */
package com.dortefen.ralsavex.pangucategory;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ExtraInfo implements Parcelable {
    /**
     * Patch hook passed to each PatchProxy.proxy call here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public String key;
    public String value;
    public String label;
    public String unit;
    /** Columns of the pangu EXTRA_INFO table (ExtraInfoDao). */
    public String lastTimeStr;
    public String version;
    public String cateBusinessLine;

    /**
     * Reads the same four strings writeToParcel writes, in the same order. There is no id flag,
     * since this class has no Long field.
     */
    public ExtraInfo(Parcel in) {
        key = in.readString();
        value = in.readString();
        label = in.readString();
        unit = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If a patch reports the call as supported, nothing is written.
        if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 26507, new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        dest.writeString(key);
        dest.writeString(value);
        dest.writeString(label);
        dest.writeString(unit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Raw Creator whose Object-typed methods build ExtraInfo objects.
     */
    public static final Creator<ExtraInfo> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            // The Object-typed patch check runs, then the typed one. The Parcel constructor runs
            // only if neither is supported.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 26510, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 26508, new Class[]{Parcel.class}, ExtraInfo.class);
            return typedResult.isSupported ? (ExtraInfo) typedResult.result : new ExtraInfo(in);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 26509, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            return new ExtraInfo[size];
        }
    };

    /**
     * Leaves lastTimeStr, version and cateBusinessLine null.
     */
    public ExtraInfo(String key, String value, String label, String unit) {
        this.key = key;
        this.value = value;
        this.label = label;
        this.unit = unit;
    }

    public ExtraInfo() {
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Stores the value in lastTimeStr; no other field is touched.
     */
    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastTimeStr = lastUpdateTime;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
