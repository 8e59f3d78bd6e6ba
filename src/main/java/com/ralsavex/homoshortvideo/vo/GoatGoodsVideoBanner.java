/*
 * Banner payload kept by @Keep; hasItem is true only for a non-null, non-empty banner list.
 */
package com.ralsavex.homoshortvideo.vo;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class GoatGoodsVideoBanner {

    public List<GoatGoodsVideoBannerItem> videoBannerList;

    public boolean hasItem() {
        return videoBannerList != null && videoBannerList.size() > 0;
    }
}
