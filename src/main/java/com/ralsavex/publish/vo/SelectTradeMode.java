/*
 * Parcelable holder for two int trade-mode values. writeToParcel writes deliverPersonally and then
 * noPhysicalTrade. The Parcel constructor reads them back in that same order, and CREATOR rebuilds
 * instances through it. Every overridable method first calls PatchProxy.proxy, and when the
 * returned result reports isSupported, that result is returned in place of the method's own body.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class SelectTradeMode implements Parcelable {
    /**
     * Shared by all instances and by CREATOR; it is passed to every PatchProxy.proxy call in this
     * class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Creator<SelectTradeMode> CREATOR = new Creator<SelectTradeMode>() {
        @Override
        public SelectTradeMode createFromParcel(Parcel in) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 83596, new Class[]{Parcel.class}, SelectTradeMode.class);
            if (result.isSupported) {
                return (SelectTradeMode) result.result;
            }
            return new SelectTradeMode(in);
        }

        @Override
        public SelectTradeMode[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 83597, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (SelectTradeMode[]) result.result;
            }
            return new SelectTradeMode[size];
        }
    };
    public int deliverPersonally;
    public int noPhysicalTrade;

    public SelectTradeMode(Parcel in) {
        // The read order must match writeToParcel exactly, because a Parcel stores ints
        // positionally; swapping these two lines would swap the two values on every round trip.
        deliverPersonally = in.readInt();
        noPhysicalTrade = in.readInt();
    }

    public int getDeliverPersonally() {
        return deliverPersonally;
    }

    public int getNoPhysicalTrade() {
        return noPhysicalTrade;
    }

    public void setDeliverPersonally(int deliverPersonally) {
        this.deliverPersonally = deliverPersonally;
    }

    public void setNoPhysicalTrade(int noPhysicalTrade) {
        this.noPhysicalTrade = noPhysicalTrade;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 83595, new Class[]{Parcel.class,Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Keep this order in step with the Parcel constructor; any new field must be appended in
        // both places at the same position.
        dest.writeInt(this.deliverPersonally);
        dest.writeInt(this.noPhysicalTrade);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
