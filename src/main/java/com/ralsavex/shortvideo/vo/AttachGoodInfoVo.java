package com.ralsavex.shortvideo.vo;

import androidx.annotation.Keep;

/**
 * 包 com.ralsavex.shortvideo.vo
 * 描述 附带类目商品信息
 */
@Keep
@SuppressWarnings("unused")
public class AttachGoodInfoVo {
    //图片	info_pic	string	必填	商品图片
    public String picUrl;
    //标题	title	string	必填	商品标题
    public String title;
    //价格	price_f	string	必填	商品价格
    public String price_f;
    //卡片标题	cardTitle	string	必填	卡片标题
    public String cardTitle;
    //跳转页文案	jumpText	string	必填	跳转页文案
    public String jumpText;
    //跳转页链接	jumpUrl	string	必填	跳转页链接
    public String jumpUrl;
    //商品id	infoId	string	必填	商品id
    public String infoId;
}
