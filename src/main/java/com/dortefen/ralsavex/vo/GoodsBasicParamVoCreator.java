/*
 * Rebuilds GoodsBasicParamVo objects from a Parcel through its Parcel constructor, and allocates
 * arrays of them for Android's unparceling.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品基本参数Vo的Parcelable创建器
 */
final class GoodsBasicParamVoCreator implements Parcelable.Creator<GoodsBasicParamVo> {
    GoodsBasicParamVoCreator() {
    }

    @Override
    public GoodsBasicParamVo createFromParcel(Parcel source) {
        return new GoodsBasicParamVo(source);
    }

    @Override
    public GoodsBasicParamVo[] newArray(int size) {
        // Every slot starts null; nothing is filled in here.
        return new GoodsBasicParamVo[size];
    }
}
