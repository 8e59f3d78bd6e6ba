/*
 * Parcelable wrapper that carries a list of WantBuyTypeVo items between Android components; it
 * writes and reads nothing but that list.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TotalClassificationVo implements Parcelable {
    public ArrayList<WantBuyTypeVo> vos;

    public TotalClassificationVo(ArrayList<WantBuyTypeVo> vs) {
        vos = vs;
    }

    protected TotalClassificationVo(Parcel in) {
        // Reads back the list that writeToParcel wrote with writeTypedList. Both methods must keep
        // the same field order if more fields are added.
        vos = in.createTypedArrayList(WantBuyTypeVo.CREATOR);
    }

    public static final Creator<TotalClassificationVo> CREATOR = new Creator<TotalClassificationVo>() {
        @Override
        public TotalClassificationVo createFromParcel(Parcel in) {
            return new TotalClassificationVo(in);
        }

        @Override
        public TotalClassificationVo[] newArray(int size) {
            return new TotalClassificationVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(vos);
    }
}
