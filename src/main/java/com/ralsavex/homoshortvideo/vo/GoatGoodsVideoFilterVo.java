/*
 * A titled filter group whose valueList holds its selectable GoatGoodsVideoFilterItemVo options.
 */
package com.ralsavex.homoshortvideo.vo;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class GoatGoodsVideoFilterVo {
    /**
     * 名称
     */
    public String title;

    /**
     * 值数组
     */
    public List<GoatGoodsVideoFilterItemVo> valueList;
}
