/*
 * Holds the data for a tinted publish guide: an analysis title and link, a header with subtitle
 * and title image links, a new-user window, a publish area of image items, and a background colour
 * type. Outer fields are private with getters and setters, except bgColorType, which has only a
 * getter and is interpreted by isBlackTheme. ItemListBean keeps image width and height as strings
 * and converts each to an int on first request, caching the result in a paired int field so later
 * calls skip parsing. Methods that call PatchProxy return a patch's result when one applies.
 */
package com.ralsavex.publish.pangu.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

import java.util.List;

@Keep
public class PanguPublishTinctGuideVo {

    public static ChangeQuickRedirect changeQuickRedirect;
    // 分析区域
    private AnalysisArea analysisArea;
    // 脑引图
    private MentalLeadLine mentalLeadLine;
    // 新用户
    private PublishGuideInfo.NewUserWindow newUserWindow;
    // 发布区域
    private PublishAreaBean publishArea;

    /**
     * No setter is declared for this field; isBlackTheme is the method that interprets it.
     */
    private String bgColorType;

    public AnalysisArea getAnalysisArea() {
        return analysisArea;
    }

    public String getBgColorType() {
        return bgColorType;
    }

    public MentalLeadLine getMentalLeadLine() {
        return mentalLeadLine;
    }

    public PublishGuideInfo.NewUserWindow getNewUserWindow() {
        return newUserWindow;
    }

    public PublishAreaBean getPublishArea() {
        return publishArea;
    }

    /**
     * True only when bgColorType is exactly "1"; null, empty or any other string gives false.
     */
    public boolean isBlackTheme() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81176, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return "1".equals(bgColorType);
    }

    public void setAnalysisArea(AnalysisArea analysisArea) {
        this.analysisArea = analysisArea;
    }

    public void setMentalLeadLine(MentalLeadLine mentalLeadLine) {
        this.mentalLeadLine = mentalLeadLine;
    }

    public void setNewUserWindow(PublishGuideInfo.NewUserWindow newUserWindow) {
        this.newUserWindow = newUserWindow;
    }

    public void setPublishArea(PublishAreaBean publishArea) {
        this.publishArea = publishArea;
    }

    /**
     * 分析区域
     */
    @Keep
    public static class AnalysisArea {
        public static ChangeQuickRedirect changeQuickRedirect;
        // 跳转
        private String jumpUrl;
        // 标题
        private String title;

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * 脑引图
     */
    @Keep
    public static class MentalLeadLine {
        // 副标题
        public String subTitle;
        // 副标题链接
        public String subTitleJumpUrl;
        // 标题图片
        public String titleImg;
        // 标题图片链接
        public String titleJumpUrl;
    }

    /**
     * 发布区域
     */
    @Keep
    public static class PublishAreaBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        // 条目列表
        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }
    }

    /**
     * 发布区域条目
     */
    @Keep
    public static class ItemListBean {
        /**
         * This nested class carries its own hook, which getImgNewHeightInt and getImgNewWidthInt
         * pass to PatchProxy.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        // 标识
        private String abtest;
        // 图片
        private String imgNew;
        // 高度
        private String imgNewHeight;
        /**
         * Cache for imgNewHeight as an int, where 0 means not yet parsed.
         */
        private int imgNewHeightInt;
        // 宽度
        private String imgNewWidth;
        /**
         * Cache for imgNewWidth, filled by getImgNewWidthInt.
         */
        private int imgNewWidthInt;
        // 跳转
        private String jumpUrl;
        // 类型
        private String type;

        public String getAbtest() {
            return abtest;
        }

        public String getImgNew() {
            return imgNew;
        }

        public String getImgNewHeight() {
            return imgNewHeight;
        }

        /**
         * Parses imgNewHeight once, passing 0 as the fallback to parseInt, and caches the result.
         * For "320" the first call stores 320 and later calls return it directly. If parsing
         * yields 0 the cache stays at 0, so the next call parses again.
         */
        public int getImgNewHeightInt() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81177, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            if (imgNewHeightInt == 0) {
                imgNewHeightInt = UtilRegistry.getParseUtil().parseInt(imgNewHeight, 0);
            }
            return imgNewHeightInt;
        }


        public String getImgNewWidth() {
            return imgNewWidth;
        }

        /**
         * Uses the same lazy parse and cache as getImgNewHeightInt, applied to imgNewWidth and
         * imgNewWidthInt.
         */
        public int getImgNewWidthInt() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81178, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            if (imgNewWidthInt == 0) {
                imgNewWidthInt = UtilRegistry.getParseUtil().parseInt(imgNewWidth, 0);
            }
            return imgNewWidthInt;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getType() {
            return type;
        }

        public void setAbtest(String abtest) {
            this.abtest = abtest;
        }

        public void setImgNew(String imgNew) {
            this.imgNew = imgNew;
        }

        public void setImgNewHeight(String imgNewHeight) {
            this.imgNewHeight = imgNewHeight;
        }

        public void setImgNewWidth(String imgNewWidth) {
            this.imgNewWidth = imgNewWidth;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setType(String type) {
            this.type = type;
        }

    }
}
