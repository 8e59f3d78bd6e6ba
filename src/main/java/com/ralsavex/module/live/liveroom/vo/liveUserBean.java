/*
 * Carries a user's nickname and photo through Android parcels; writeToParcel and the Parcel
 * constructor must handle the two strings in the same order, nickName then photo, or the values
 * come back swapped.
 */
package com.ralsavex.module.live.liveroom.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class liveUserBean implements Parcelable, Cloneable {
    public String nickName;
    public String photo;

    protected liveUserBean(Parcel in) {
        nickName = in.readString();
        photo = in.readString();
    }

    /**
     * Static creator the framework uses to rebuild instances; it delegates to the parcel
     * constructor and to a plain array allocation.
     */
    public static final Parcelable.Creator<liveUserBean> CREATOR = new Parcelable.Creator<liveUserBean>() {

        @Override
        public liveUserBean createFromParcel(Parcel source) {
            return readUserBean(source);
        }

        @Override
        public liveUserBean[] newArray(int size) {
            return newUserBeanArray(size);
        }

        public liveUserBean readUserBean(Parcel source) {
            return new liveUserBean(source);
        }

        public liveUserBean[] newUserBeanArray(int size) {
            return new liveUserBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickName);
        dest.writeString(photo);
    }
}
