/*
 * Parcelable creator for CateInfo: createFromParcel hands the parcel to CateInfo's Parcel
 * constructor, and newArray allocates an empty array of the requested size.
 */
package com.dortefen.ralsavex.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortefen.ralsavex.hackdex.Hack;

final class CateInfo$1 implements Parcelable.Creator<CateInfo> {
    CateInfo$1() {
        Class<Hack> c = Hack.class;
    }

    public CateInfo createFromParcel(Parcel source) {
        return new CateInfo(source);
    }

    public CateInfo[] newArray(int size) {
        return new CateInfo[size];
    }
}
