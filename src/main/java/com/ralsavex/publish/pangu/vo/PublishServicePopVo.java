package com.ralsavex.publish.pangu.vo;

import androidx.annotation.Keep;

import com.ralsavex.publish.pangu.PgLegoParamVo;

import java.util.List;

/**
 * @Description: 公寄服务弹窗vo
 */
@Keep
public class PublishServicePopVo {

    /**
     * 弹窗ID
     */
    public String windowId;

    /**
     * 标题
     */
    public String title;

    /**
     * 标题数组(目前用于品质弹窗)
     */
    public List<TitleItem> titleArr;

    /**
     * 描述副标题
     */
    public String subTitle;

    /**
     * 信息ID
     */
    public String infoId;

    /**
     * 描述图片
     */
    public String descPic;

    /**
     * 活动描述
     */
    public String activityDesc;

    /**
     * 活动图片
     */
    public String activityImg;

    /**
     * 价格和描述vo
     */
    public PriceInfo priceInfo;

    /**
     * 按钮列表
     */
    public List<ButtonInfo> btnGroup;

    /**
     * 技巧乐高参数
     */
    public PgLegoParamVo legoParamVo;

    /**
     * 组件 - 标题
     */
    @Keep
    public static class TitleItem {
        /**
         * 文案
         */
        public String content;
        /**
         * 字体名
         */
        public String fontName;
        /**
         * 字号
         */
        public String fontSize;
    }

    /**
     * 按钮信息
     */
    @Keep
    public static class ButtonInfo {
        /**
         * 文案
         */
        public String title;

        /**
         * 跳转链接
         */
        public String jumpUrl;

        /**
         * 按钮类型 0：关闭类型 1.选中的服务以隐式的方式传给发布页 2.选中的服务隐式的传给发布页+原弹窗的用户选择传回来给发布页(趋势弹窗)
         */
        public String type;
    }

    /**
     * 优惠价格信息
     */
    @Keep
    public static class PriceInfo {
        /**
         * 标题
         */
        public String title;

        /**
         * 描述
         */
        public String desc;

        /**
         * 价格
         */
        public String price;
    }
}
