package com.ralsavex.shortvideo.vo;

import androidx.annotation.Keep;

/**
 * 包 com.ralsavex.shortvideo.vo
 * 描述 用户对带货卡片的引导信息
 */
@SuppressWarnings("unused")
@Keep
public class AttachInfoTipVo {
    /**
     * type holds strings; any value other than these two matches neither constant.
     */
    public static final String TYPE_SHOW_DIALOG = "1";//弹框引导
    public static final String TYPE_JUMP_URL = "2";//外链跳转

    //type 1为弹框展示 2为外链跳转
    public String type;
    //查看方法 str
    public String cartMsg;
    //购物车图标 img
    public String cartIcon;
    //商品信息 map
    public AttachGoodInfoVo attachInfo;
    //外链跳转链接
    public String jumpUrl;
}
