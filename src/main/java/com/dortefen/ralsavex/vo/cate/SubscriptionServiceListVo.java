/*
 * Wraps a list of SubscriptionServiceVo so it can be passed as one Parcelable. It writes the list
 * as a typed list and rebuilds it through SubscriptionServiceVo.CREATOR.
 */
package com.dortefen.ralsavex.vo.cate;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubscriptionServiceListVo implements Parcelable {

    private List<SubscriptionServiceVo> services;

    /**
     * Leaves services null, and this class has no setter for it. A null list is written and read
     * back as null.
     */
    public SubscriptionServiceListVo() {
    }

    protected SubscriptionServiceListVo(Parcel in) {
        services = in.createTypedArrayList(SubscriptionServiceVo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<SubscriptionServiceVo> getServices() {
        return services;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(services);
    }

    public static final Creator<SubscriptionServiceListVo> CREATOR = new Creator<SubscriptionServiceListVo>() {
        @Override
        public SubscriptionServiceListVo createFromParcel(Parcel in) {
            return new SubscriptionServiceListVo(in);
        }

        @Override
        public SubscriptionServiceListVo[] newArray(int size) {
            return new SubscriptionServiceListVo[size];
        }
    };
}
