/*
 * Groups the identification section, a banner list and the main title, and inherits the cache
 * flag.
 */
package com.ralsavex.home.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class HakeHomeZPlusVo extends HakeHomeBaseVo{
    public HakeHomeZPlusIdentifyTitleVo identifys;
    /**
     * Gson reads this list from the JSON key zhuanPlusInfos, not from a key that matches the field
     * name.
     */
    @SerializedName("zhuanPlusInfos")
    public List<HomeBannerEntity> pisList;
    public HakeHomeZPlusTitleVo mainInfo;
}
