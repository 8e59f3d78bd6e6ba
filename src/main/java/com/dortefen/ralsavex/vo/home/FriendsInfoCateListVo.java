/*
 * Carries three category strings (id, sub-name, name) as an Android Parcelable. The protected
 * constructor reads the strings in the same order writeToParcel writes them, and CREATOR calls
 * that constructor to rebuild an instance from a Parcel.
 */
package com.dortefen.ralsavex.vo.home;

import android.os.Parcel;
import android.os.Parcelable;

public class FriendsInfoCateListVo implements Parcelable {

    public String cateId;
    public String subName;
    public String cateName;


    /**
     * Leaves all three fields null until the caller assigns them.
     */
    public FriendsInfoCateListVo() {
    }

    /**
     * Reads in the same order writeToParcel writes; changing one order without the other shifts
     * each value into the wrong field.
     */
    protected FriendsInfoCateListVo(Parcel in) {
        this.cateId = in.readString();
        this.subName = in.readString();
        this.cateName = in.readString();
    }


    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        return "FriendsInfoCateListVo{" +
                "cateId='" + cateId + '\'' +
                ", subName='" + subName + '\'' +
                ", cateName='" + cateName + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cateId);
        dest.writeString(this.subName);
        dest.writeString(this.cateName);
    }

    public static final Creator<FriendsInfoCateListVo> CREATOR = new Creator<FriendsInfoCateListVo>() {
        @Override
        public FriendsInfoCateListVo createFromParcel(Parcel source) {
            return new FriendsInfoCateListVo(source);
        }

        @Override
        public FriendsInfoCateListVo[] newArray(int size) {
            // Returns an array of nulls, sized for the framework to fill.
            return new FriendsInfoCateListVo[size];
        }
    };
}
