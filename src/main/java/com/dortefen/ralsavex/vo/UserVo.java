/*
 * Adds no fields of its own to HomePageVo. Parceling, unparceling and cloning are all handed to
 * the parent, and CREATOR exists so Android can rebuild a UserVo rather than the parent type from
 * a Parcel.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class UserVo extends HomePageVo implements Parcelable, Serializable, Cloneable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 481934019793458900L;

    public static final Parcelable.Creator<UserVo> CREATOR = new Creator<UserVo>() {

        @Override
        public UserVo createFromParcel(Parcel source) {

            return new UserVo(source);
        }

        @Override
        public UserVo[] newArray(int size) {

            return new UserVo[size];
        }
    };

    public UserVo() {
        super();
    }

    /**
     * Reads only what the parent's Parcel constructor reads, so the parcel layout is defined
     * entirely by HomePageVo.
     */
    protected UserVo(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object clone() {

        return super.clone();
    }
}
