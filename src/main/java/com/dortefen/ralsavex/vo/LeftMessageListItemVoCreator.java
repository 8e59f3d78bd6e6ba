/*
 * Lets Android rebuild LeftMessageListItemVo objects from a Parcel and size arrays of them during
 * Parcelable unmarshalling.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

final class LeftMessageListItemVoCreator implements Parcelable.Creator<LeftMessageListItemVo> {

    @Override
    public LeftMessageListItemVo createFromParcel(Parcel parcel) {
        // All field reading happens in the LeftMessageListItemVo(Parcel) constructor.
        LeftMessageListItemVo leftMessageListItemVo = new LeftMessageListItemVo(parcel);
        return leftMessageListItemVo;
    }

    @Override
    public LeftMessageListItemVo[] newArray(int size) {
        return new LeftMessageListItemVo[size];
    }
}
