package com.ralsavex.base.bean;

import android.os.Parcel;

import com.dortefen.ralsavex.vo.IGoodsBaseVo;

/**
 * The base-module name of {@link com.dortefen.ralsavex.vo.GoodsBaseVo}: the same goods record
 * (id, title, pictures, prices in cents, status, metric), plus the two prices as the server's
 * formatted strings (goodsPrice_f, goodsOriginalPrice_f). The parcel holds the parent's fields,
 * then the two formatted prices.
 */
public class GoodsBaseVo extends com.dortefen.ralsavex.vo.GoodsBaseVo {

    private String goodsPrice_f;
    private String goodsOriginalPrice_f;

    public static final Creator<GoodsBaseVo> CREATOR = new Creator<GoodsBaseVo>() {
        @Override
        public GoodsBaseVo createFromParcel(Parcel source) {
            return new GoodsBaseVo(source);
        }

        @Override
        public GoodsBaseVo[] newArray(int size) {
            return new GoodsBaseVo[size];
        }
    };

    public GoodsBaseVo() {
    }

    public GoodsBaseVo(IGoodsBaseVo iGoodsBaseVo) {
        super(iGoodsBaseVo);
    }

    protected GoodsBaseVo(Parcel in) {
        super(in);
        goodsPrice_f = in.readString();
        goodsOriginalPrice_f = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(goodsPrice_f);
        dest.writeString(goodsOriginalPrice_f);
    }

    public String getGoodsPrice_f() {
        return goodsPrice_f;
    }

    public void setGoodsPrice_f(String goodsPrice_f) {
        this.goodsPrice_f = goodsPrice_f;
    }

    public String getGoodsOriginalPrice_f() {
        return goodsOriginalPrice_f;
    }

    public void setGoodsOriginalPrice_f(String goodsOriginalPrice_f) {
        this.goodsOriginalPrice_f = goodsOriginalPrice_f;
    }
}
