/*
 * Describes the configurable auction cycle: a default length stored as text, a display name, a
 * failure tip and a flag for whether the user may edit it. getDefaultValue turns the stored text
 * into a number and applies a floor rule. The object passes between components as a Parcelable
 * whose write and read order must match.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

@Keep
public class AuctionCycleVo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 1 means editable, as read through isCanEditAuctionCycle.
     */
    private int isEditor;

    /**
     * Kept as raw text; setDefaultValue stores a string while getDefaultValue returns the
     * interpreted int.
     */
    private String defaultValue;

    private String name;

    private String failedTip;

    public int getDefaultValue() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83414, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Any parsed value below 60 is replaced with 60*48 = 2880. For example, "30" gives 2880,
        // "60" gives 60 and "120" gives 120. Whatever the parse utility returns for missing or
        // unparsable text also becomes 2880 if it is under 60.
        int time = UtilRegistry.getParseUtil().parseInt(defaultValue);
        if (time < 60) {
            time = 60 * 48;
        }

        return time;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFailedTip() {
        return failedTip;
    }

    public void setFailedTip(String failedTip) {
        this.failedTip = failedTip;
    }

    /**
     * Only exactly 1 counts; 0, 2 or a negative value all return false.
     */
    public boolean isCanEditAuctionCycle() {
        return isEditor == 1;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83415, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "AuctionCycleVo{" +
                "defaultValue='" + defaultValue + '\'' +
                ", name='" + name + '\'' +
                ", failedTip='" + failedTip + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 83413, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Uses the same order as the Parcel constructor: three strings, then isEditor as an int.
        // Changing one side alone makes every later field read the wrong data.
        dest.writeString(this.defaultValue);
        dest.writeString(this.name);
        dest.writeString(this.failedTip);
        dest.writeInt(this.isEditor);
    }

    /**
     * Leaves the strings null and isEditor 0, so a fresh instance is not editable.
     */
    public AuctionCycleVo() {
    }

    public AuctionCycleVo(Parcel in) {
        this.defaultValue = in.readString();
        this.name = in.readString();
        this.failedTip = in.readString();
        this.isEditor = in.readInt();
    }

    /**
     * The platform's entry point for rebuilding from a Parcel. newArray allocates a null-filled
     * array of the given size.
     */
    public static final Parcelable.Creator<AuctionCycleVo> CREATOR = new Parcelable.Creator<AuctionCycleVo>() {
        @Override
        public AuctionCycleVo createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83416, new Class[]{Parcel.class}, AuctionCycleVo.class);
            if (result.isSupported) {
                return (AuctionCycleVo) result.result;
            }
            return new AuctionCycleVo(source);
        }

        @Override
        public AuctionCycleVo[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 83417, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (AuctionCycleVo[]) result.result;
            }
            return new AuctionCycleVo[size];
        }
    };
}
