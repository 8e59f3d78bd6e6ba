/*
 * Serializable tree of plain data for a publish page module, with public mutable fields and no
 * behaviour. The outer object holds strings and references to nested value classes. Popular
 * categories nest three levels deep: a PopularCateWrapper holds PopularCateItem groups, and each
 * group holds PopularCate entries. Every nested class declares its own serialVersionUID because
 * Java serialization checks each class in the graph separately.
 */
package com.ralsavex.publish.pangu.vo;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Description: 发布页Zilean模块的数据类.
 */
@Keep
public class ZileanPublishGuideV4Vo implements Serializable {
    /**
     * Java serialization compares this value with the one stored in a stream; changing it makes
     * earlier serialized copies fail to read with InvalidClassException.
     */
    private static final long serialVersionUID = -569438052647773589L;

    /**
     * 模块UI样式
     */
    public String uiType;

    /**
     * 标题ICON
     */
    public String titleImg;

    /**
     * 券商转转数量描述
     */
    public String tradeCount;

    /**
     * 嵌套的弹窗信息（活动信息）
     */
    public NPSReturnNoticeVo returnNotice;

    /**
     * 顶部导航
     */
    public NPSTopNoticeVo topNotice;

    /**
     * 发布按钮列表
     */
    public List<PublishBtnItem> publishBtnList;

    /**
     * 中部运营位信息
     */
    public NPSMiddleOperationVo middleOperation;

    /**
     * 热门类目节点
     */
    public PopularCateWrapper popularCates;


    /**
     * AB实验值
     */
    public String abtestValue;

    /**
     * 在发布入口处展示的卖货方式说明文案
     */
    public SellMethodIntroduced sellMethodIntroduced;

    /**
     * 副标题，在有热门类目时显示
     */
    public String subTitle;

    /**
     * 顶部导航.
     */
    @Keep
    public static class NPSTopNoticeVo implements Serializable {
        /**
         * contentMaxLines is an int, so it stays 0 when never set. buttonType is a string compared
         * by value, for example "1" or "2".
         */
        private static final long serialVersionUID = -3746502737454846508L;

        /**
         * 标题
         */
        public String title;

        /**
         * 内容
         */
        public String content;

        /**
         * 顶部图片地址
         */
        public String picUrl;

        /**
         * 1-有按钮, 默认 2-无按钮
         */
        public String buttonType;

        /**
         * 按钮文案
         */
        public String buttonText;

        /**
         * 跳转地址
         */
        public String jumpUrl;

        /**
         * 内容行数.
         */
        public int contentMaxLines;

        /**
         * 预留统计参数.
         */
        public String pageId;
    }

    /**
     * 回租公告信息.
     */
    @Keep
    public static class NPSReturnNoticeVo implements Serializable {
        /**
         * limitNum and type are strings, so any numeric comparison requires parsing by the caller,
         * which must handle null or non-numeric text.
         */
        private static final long serialVersionUID = 1255357558341783527L;

        /**
         * 图片跳转地址
         */
        public String jumpUrl;

        /**
         * 图片地址
         */
        public String picUrl;

        /**
         * 弹窗类型, 1-新用户提示, 2-老用户周期性弹窗
         */
        public String type;

        /**
         * 一周内活动次数
         */
        public String limitNum;

        /**
         * 描述文案
         */
        public String text;
    }

    /**
     * 中部运营位
     */
    @Keep
    public static class NPSMiddleOperationVo implements Serializable {
        /**
         * Serialized as its own class inside the outer graph, so its serialVersionUID must stay
         * stable as well.
         */
        private static final long serialVersionUID = 8314616347029272219L;

        /**
         * 跳转链接
         */
        public String jumpUrl;

        /**
         * 图片地址
         */
        public String picUrl;

        /**
         * 标题文字
         */
        public String text;
    }

    /**
     * 外层数据结构封装.
     */
    @Keep
    public static class PopularCateWrapper implements Serializable {
        /**
         * Getting one category means two lookups: itemList.get(page).cateList.get(index). An empty
         * itemList means there are no groups to show.
         */
        private static final long serialVersionUID = -5932340028538132726L;

        /**
         * 楼层标题
         */
        public String title;

        /**
         * 楼层内容，因为每页有N组类目，使用itemList嵌套了一层，最内部的才是类目PopularCate
         */
        public List<PopularCateItem> itemList;
    }

    /**
     * 内层数据结构封装.
     */
    @Keep
    public static class PopularCateItem implements Serializable {
        /**
         * One instance per group; cateList may be null or empty when the group has no categories.
         */
        private static final long serialVersionUID = -4744941010926611927L;

        /**
         * 所有的热门类目节点信息
         */
        public List<PopularCate> cateList;
    }

    /**
     * 热门类目.
     */
    @Keep
    public static class PopularCate implements Serializable {
        /**
         * isReportedLego is not transient, so its current value is written and restored along with
         * the category. It starts as false for a newly constructed object.
         */
        private static final long serialVersionUID = -7293792400907872303L;

        /**
         * 类目名称
         */
        public String name;

        /**
         * 类目id
         */
        public String cateId;

        /**
         * 标签
         */
        public String labelUrl;

        /**
         * 图标
         */
        public String picUrl;

        /**
         * 跳转url
         */
        public String jumpUrl;

        /**
         * 跳转类型：卖拍卖还是卖普货，1=普货，2=拍卖
         */
        public String type;

        /**
         * 热门类目曝光是否已上报lego
         */
        public boolean isReportedLego = false;
    }

    /**
     * 卖货方式说明
     */
    @Keep
    public static class SellMethodIntroduced implements Serializable {
        /**
         * Four plain strings; none of them is checked for null here.
         */
        private static final long serialVersionUID = -2437020028461878802L;

        /**
         * 标题
         */
        public String title;

        /**
         * 说明文案
         */
        public String subTitle;

        /**
         * 更多文案
         */
        public String moreText;

        /**
         * 跳转地址
         */
        public String jumpUrl;
    }
}
