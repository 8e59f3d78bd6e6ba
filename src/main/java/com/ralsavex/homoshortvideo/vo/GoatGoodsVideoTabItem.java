/*
 * One tab entry; Gson reads tabId from the JSON key cateType rather than tabId.
 */
package com.ralsavex.homoshortvideo.vo;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class GoatGoodsVideoTabItem {

    @SerializedName(value = "cateType")
    public String tabId;

    public String tabName;

    public String extraParam;

}
