/*
 * Describes one main tab with its remote fields (id, type, text, image, highlighted image, jump
 * URL) and locally assigned transient fields. The local fields are the image paths, drawable ids
 * and the fragment that shows the tab.
 */
package com.ralsavex.liveroom.vo;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

import com.dortefen.ralsavex.R;
import com.ralsavex.base.page.BaseFragment;

@Keep
public class LiveMainTabItem{
    public String tabId;
    public String type;
    public String desc;
    public String img;
    /**
     * 选中态
     */
    public String imgHL;
    public String jumpUrl;

    /**
     * 本地配置：图片路径
     */
    public transient String imgPath;

    /**
     * 本地配置：选中态图片路径
     */
    public transient String imgHLPath;

    /**
     * These default drawables apply until local configuration replaces them. Being transient, they
     * and the other local fields are skipped by Java serialization.
     */
    @DrawableRes public transient int imgId = R.drawable.ape;
    @DrawableRes public transient int imgIdHL = R.drawable.apf;

    public transient BaseFragment fragment;
}
