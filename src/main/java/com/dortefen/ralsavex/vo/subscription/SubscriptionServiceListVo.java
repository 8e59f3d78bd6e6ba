/*
 * Carries a list of SubscriptionServiceVo items across an Android Parcel: writeToParcel flattens
 * the list, and CREATOR rebuilds the object through the Parcel constructor.
 */
package com.dortefen.ralsavex.vo.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubscriptionServiceListVo implements Parcelable {

    private List<SubscriptionServiceVo> services;

    public List<SubscriptionServiceVo> getServices() {
        return services;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker, so it comes back as null rather than empty.
        dest.writeTypedList(this.services);
    }

    /**
     * Leaves services null, so getServices returns null until the list is set some other way.
     */
    public SubscriptionServiceListVo() {
    }

    protected SubscriptionServiceListVo(Parcel in) {
        // Must mirror writeToParcel, reading the typed list with the element CREATOR.
        this.services = in.createTypedArrayList(SubscriptionServiceVo.CREATOR);
    }

    public static final Creator<SubscriptionServiceListVo> CREATOR = new Creator<SubscriptionServiceListVo>() {
        @Override public SubscriptionServiceListVo createFromParcel(Parcel source) {
            return new SubscriptionServiceListVo(source);
        }

        @Override public SubscriptionServiceListVo[] newArray(int size) {
            return new SubscriptionServiceListVo[size];
        }
    };
}
