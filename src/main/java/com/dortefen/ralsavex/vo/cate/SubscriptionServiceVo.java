/*
 * Holds a subscription service's id and name, and carries them between Android components through
 * a Parcel. Equality and hashing look only at the id, so the name plays no part when instances are
 * compared or used as set or map keys.
 */
package com.dortefen.ralsavex.vo.cate;

import android.os.Parcel;
import android.os.Parcelable;

public class SubscriptionServiceVo implements Parcelable {

    String id;
    String name;

    public SubscriptionServiceVo() {

    }

    public SubscriptionServiceVo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Two instances with the same id are equal even if their names differ, and two null ids count
     * as equal; any object that is not a SubscriptionServiceVo is never equal.
     */
    public boolean equals(Object o) {
        if (o instanceof SubscriptionServiceVo) {
            String otherId = ((SubscriptionServiceVo) o).getId();
            return getId() == null ? otherId == null : getId().equals(otherId);
        }
        return false;

    }

    @Override
    public int hashCode() {
        // Uses the same id as equals, with 0 for a null id, so equal instances always share a hash
        // code.
        return getId() == null ? 0 : getId().hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id and then the name are written here, and the Parcel constructor must read them
        // back in that same order.
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    protected SubscriptionServiceVo(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    public static final Creator<SubscriptionServiceVo> CREATOR = new Creator<SubscriptionServiceVo>() {
        @Override
        public SubscriptionServiceVo createFromParcel(Parcel source) {
            return new SubscriptionServiceVo(source);
        }

        @Override
        public SubscriptionServiceVo[] newArray(int size) {
            return new SubscriptionServiceVo[size];
        }
    };
}
