package com.ralsavex.publish.vo;

import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

import com.ralsavex.publish.pangu.vo.PublishGuideInfo;

import java.util.List;

/**
 * Response of the quick publish page's category request: the publish area (its category grid and
 * publish button), the copy-link area, the sell way introduction and the new-user window.
 */
@Keep
public class QuickPublishCategoryVo {

    private PublishAreaBean publishArea;

    private AnalysisArea analysisArea;

    private SellWayInfo sellWayInfo;

    private PublishGuideInfo.NewUserWindow newUserWindow;

    private String windowType;

    /** Layout of the page; "5" shows the sell way introduction. */
    private String uiType;

    public PublishAreaBean getPublishArea() {
        return publishArea;
    }

    public AnalysisArea getAnalysisArea() {
        return analysisArea;
    }

    public SellWayInfo getSellWayInfo() {
        return sellWayInfo;
    }

    public PublishGuideInfo.NewUserWindow getNewUserWindow() {
        return newUserWindow;
    }

    public String getWindowType() {
        return windowType;
    }

    public String getUiType() {
        return uiType;
    }

    @Keep
    public static class PublishAreaBean {

        private String title;

        private String subTitle;

        private String jumpUrl;

        private List<ItemListBean> itemList;

        private PublishBtnBean publishBtn;

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public PublishBtnBean getPublishBtn() {
            return publishBtn;
        }

        /** The same item under the name the older quick publish page uses. */
        @Keep
        public static class ItemListBean extends QuickPublishCategoryVo.ItemListBean {
        }

        /** The same button under the name the older quick publish page uses. */
        @Keep
        public static class PublishBtnBean extends QuickPublishCategoryVo.PublishBtnBean {
        }
    }

    /** One category of the grid. */
    @Keep
    public static class ItemListBean {

        private String type;

        private String jumpUrl;

        private String abtest;

        private String imgNew;

        private String imgNewWidth;

        private String imgNewHeight;

        public String getType() {
            return type;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getAbtest() {
            return abtest;
        }

        public String getImgNew() {
            return imgNew;
        }

        public String getImgNewWidth() {
            return imgNewWidth;
        }

        public String getImgNewHeight() {
            return imgNewHeight;
        }

        /** The picture's width, or 0 when it is missing or not a number. */
        public int getImgNewWidthInt() {
            return parseInt(imgNewWidth);
        }

        /** The picture's height, or 0 when it is missing or not a number. */
        public int getImgNewHeightInt() {
            return parseInt(imgNewHeight);
        }
    }

    @Keep
    public static class PublishBtnBean {

        private String title;

        private String subTitle;

        private String jumpUrl;

        private String type;

        private String imgNew;

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getType() {
            return type;
        }

        public String getImgNew() {
            return imgNew;
        }
    }

    /** The "publish by copied link" entry. */
    @Keep
    public static class AnalysisArea {

        private String title;

        private String jumpUrl;

        public String getTitle() {
            return title;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }

    /** Introduction of the ways to sell, one tab per way. */
    @Keep
    public static class SellWayInfo {

        public String title;

        public String titleIcon;

        public String jumpUrl;

        /** itemId of the tab selected first. */
        public String selectItemId;

        public List<SellWayContentTab> contentList;
    }

    @Keep
    public static class SellWayContentTab {

        public String itemId;

        public String title;

        public String jumpUrl;

        public String pictureUrl;

        public int pictureWidth;

        public int pictureHeight;

        /** Set by the page, not sent by the server. */
        public transient Drawable tabBg;

        public String getPictureUrl() {
            return pictureUrl;
        }
    }

    private static int parseInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
