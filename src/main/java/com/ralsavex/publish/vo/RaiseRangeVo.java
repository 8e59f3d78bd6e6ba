/*
 * Carries five text values (tips, name, failedTip, values and maxLimit) between Android components
 * as a parcel, without parsing or checking any of them. The Parcel constructor reads the strings
 * in the order writeToParcel writes them, so the two must change together.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class RaiseRangeVo implements Parcelable {
    /**
     * Consulted by each PatchProxy.proxy call here; a supported result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String tips;
    private String name;
    private String failedTip;
    private String values;
    private String maxLimit;

    /**
     * Leaves every field null until the setters fill it.
     */
    public RaiseRangeVo() {
    }

    /**
     * Reads the five strings in the order tips, name, failedTip, values, maxLimit, matching
     * writeToParcel; null strings written there come back as null.
     */
    public RaiseRangeVo(Parcel in) {
        tips = in.readString();
        name = in.readString();
        failedTip = in.readString();
        values = in.readString();
        maxLimit = in.readString();
    }

    public static final Creator<RaiseRangeVo> CREATOR = new Creator<RaiseRangeVo>() {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public RaiseRangeVo createFromParcel(Parcel in) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 83587, new Class[]{Parcel.class}, Object.class);
            if (patchProxyResult.isSupported) {
                return (RaiseRangeVo) patchProxyResult.result;
            }
            // A second proxy check, typed as RaiseRangeVo, gives a patch another chance to supply
            // the instance before the Parcel constructor runs.
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 83585, new Class[]{Parcel.class}, RaiseRangeVo.class);
            return typedResult.isSupported ? (RaiseRangeVo) typedResult.result : new RaiseRangeVo(in);
        }

        @Override
        public RaiseRangeVo[] newArray(int size) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 83586, new Class[]{int.class}, Object[].class);
            if (patchProxyResult.isSupported) {
                return (RaiseRangeVo[]) patchProxyResult.result;
            }
            return new RaiseRangeVo[size];
        }
    };


    public String getTips() {
        return tips;
    }

    public String getName() {
        return name;
    }

    public String getFailedTip() {
        return failedTip;
    }

    /**
     * Returned as raw text; nothing in this class splits or parses it.
     */
    public String getValues() {
        return values;
    }

    /**
     * Kept as a string, so any numeric comparison requires the caller to parse it first.
     */
    public String getMaxLimit() {
        return maxLimit;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFailedTip(String failedTip) {
        this.failedTip = failedTip;
    }

    public void setValues(String values) {
        this.values = values;
    }

    public void setMaxLimit(String maxLimit) {
        this.maxLimit = maxLimit;
    }

    @Override
    public String toString() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83584, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        return "RaiseRangeVo{" +
                "tips='" + tips + '\'' +
                ", name='" + name + '\'' +
                ", failedTip='" + failedTip + '\'' +
                ", maxLimit='" + maxLimit + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every field is a string, so the parcel is just five writeString calls; reordering them
     * without the same change in the constructor swaps values on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 83583, new Class[]{Parcel.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(tips);
        dest.writeString(name);
        dest.writeString(failedTip);
        dest.writeString(values);
        dest.writeString(maxLimit);
    }
}
