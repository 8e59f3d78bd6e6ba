/*
 * Goods shown on a short video's detail page: a card title, a button title with its jump address,
 * and GoodInfo items carrying picture, title, price, tag, id and activity text.
 */
package com.ralsavex.shortvideo.vo;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 包 com.ralsavex.shortvideo.vo
 * 描述 短视频详情带货商品信息
 */
@Keep
@SuppressWarnings("unused")
public class SVDetailAttachInfoVo {
    public String buttonTitle;
    public List<GoodInfo> infos;
    public String cardTitle;
    public String buttonJumpUrl;

    @Keep
    public static class GoodInfo {
        //商品图标
        public String picUrl;
        //商品标题
        public String title;
        //商品价格
        public String price_f;
        //好物打标
        public String location;
        //商品跳转id
        public String infoId;
        //商品活动状态和文案
        public String activeStatusMsg;
    }
}
