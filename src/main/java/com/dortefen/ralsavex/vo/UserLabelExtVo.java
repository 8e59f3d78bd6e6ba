package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Extension of the honour labels on a personal home page ({@link HomePageVo#getUserLabelExt()}).
 * No screen reads its content yet, so it carries no fields; it is kept so the home page data
 * round-trips through a Parcel.
 */
public class UserLabelExtVo implements Parcelable {

    public UserLabelExtVo() {
    }

    protected UserLabelExtVo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<UserLabelExtVo> CREATOR = new Creator<UserLabelExtVo>() {
        @Override
        public UserLabelExtVo createFromParcel(Parcel source) {
            return new UserLabelExtVo(source);
        }

        @Override
        public UserLabelExtVo[] newArray(int size) {
            return new UserLabelExtVo[size];
        }
    };
}
