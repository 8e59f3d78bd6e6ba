/*
 * Tab payload with a recommendation title; hasTab is true only when tabList is non-null and holds
 * at least one tab.
 */
package com.ralsavex.homoshortvideo.vo;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class GoatGoodsVideoTab {

    public String recommendTitle;

    public List<GoatGoodsVideoTabItem> tabList;

    public boolean hasTab(){
        return tabList != null && tabList.size() > 0;
    }
}
