/*
 * One filter option; Gson fills desc and type from the JSON keys conditionDesc and conditionType,
 * and selectMode starts at 0.
 */
package com.ralsavex.homoshortvideo.vo;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class GoatGoodsVideoFilterItemVo {
    /**
     * 筛选项描述
     */
    @SerializedName("conditionDesc")
    public String desc;
    /**
     * 筛选项类型
     */
    @SerializedName("conditionType")
    public String type;

    public int selectMode = 0;
}
