/*
 * Models a search result card: background, title and button images, a list of description items, a
 * baomai area and an own area, plus size strings, a jump URL, a page number, a position in the
 * page, a post id and a ui type. Each nested type is a plain holder with getters and setters,
 * except BaomaiArea.getPriceContent, which builds a styled price text once and caches it. The
 * cached text ignores later setter calls and later size arguments, so the price fields must be
 * final before the first call.
 */
package com.dortefen.ralsavex.vo.search;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.util.impl.UtilRegistry;

import java.util.List;

@Keep
public class SearchResultBaomaiVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * One description line: a text and an icon string, both set freely and never checked.
     */
    @Keep
    public static class DescItem {


        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * desc
         */
        private String desc;

        /**
         * icon
         */
        private String icon;

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }

    /**
     * In this block, priceDesc and price feed getPriceContent; the other strings are returned as
     * they were stored.
     */
    @Keep
    public static class BaomaiArea {

        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * phonePrice
         */
        private String phonePrice;

        /**
         * baomaiDesc
         */
        private String baomaiDesc;

        /**
         * standardPicture
         */
        private String standardPicture;

        /**
         * title
         */
        private String title;

        private String price;

        private String priceDesc;

        public String getBaomaiDesc() {
            return baomaiDesc;
        }

        public String getPhonePrice() {
            return phonePrice;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Cache for getPriceContent; null until the first call and never reset, not even by
         * setPrice or setPriceDesc.
         */
        private SpannableStringBuilder priceSpan;

        /**
         * intSize and decimalSize are passed straight to getPriceByFenIgnoreInt, and they take
         * effect only on the first call.
         */
        public CharSequence getPriceContent(int intSize, int decimalSize) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{intSize, decimalSize}, this, changeQuickRedirect, false, 34020, new Class[]{Integer.TYPE, Integer.TYPE}, CharSequence.class);
            if (result.isSupported) {
                return (CharSequence) result.result;
            }
            // Built only once; every later call returns this same builder, whatever sizes it is
            // given.
            if (priceSpan == null) {
                priceSpan = new SpannableStringBuilder();
                // An empty or null priceDesc is skipped, but the space below is still appended, so
                // the text then starts with a space.
                if (!TextUtils.isEmpty(priceDesc)) {
                    SpannableString spanString = new SpannableString(priceDesc);
                    // The whole description gets an 11dp absolute size and a resource color; with
                    // SPAN_INCLUSIVE_EXCLUSIVE, text inserted at a span's start takes its style,
                    // while text inserted at its end does not.
                    spanString.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(11f)), 0,
                            priceDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spanString.setSpan(new ForegroundColorSpan(UtilRegistry.getAppUtil().getColorById(R.color.f9)), 0,
                            priceDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    priceSpan.append(spanString);
                }
                // Separates the description from the price; it is added even when one or both of
                // them are missing.
                priceSpan.append(" ");
                if (!TextUtils.isEmpty(getPrice())) {
                    // The second argument, 0, is the default handed to the parser for a price
                    // string it cannot read.
                    long price = UtilRegistry.getParseUtil().parseLong(getPrice(), 0);
                    // Integer division drops the last two digits before formatting: "12345"
                    // becomes 12345 / 100 * 100 = 12300, so the formatter gets "12300". Negative
                    // values round toward zero, so -150 becomes -100.
                    priceSpan.append(UtilRegistry.getPriceUtil().
                            getPriceByFenIgnoreInt(price / 100 * 100 + "", intSize, decimalSize));
                }
            }
            return priceSpan;
        }

        public String getPriceDesc() {
            return priceDesc;
        }

        public String getStandardPicture() {
            return standardPicture;
        }

        public String getTitle() {
            return title;
        }

        public void setBaomaiDesc(String baomaiDesc) {
            this.baomaiDesc = baomaiDesc;
        }

        public void setPhonePrice(String phonePrice) {
            this.phonePrice = phonePrice;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPriceDesc(String priceDesc) {
            this.priceDesc = priceDesc;
        }

        public void setStandardPicture(String standardPicture) {
            this.standardPicture = standardPicture;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Holds the own area as four strings (icon, phone price, standard picture and title), with
     * nothing derived from them.
     */
    @Keep
    public static class OwnArea {

        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * ownIcon
         */
        private String ownIcon;

        /**
         * phonePrice
         */
        private String phonePrice;

        /**
         * standardPicture
         */
        private String standardPicture;

        /**
         * title
         */
        private String title;

        public String getOwnIcon() {
            return ownIcon;
        }

        public String getPhonePrice() {
            return phonePrice;
        }

        public String getStandardPicture() {
            return standardPicture;
        }

        public String getTitle() {
            return title;
        }

        public void setOwnIcon(String ownIcon) {
            this.ownIcon = ownIcon;
        }

        public void setPhonePrice(String phonePrice) {
            this.phonePrice = phonePrice;
        }

        public void setStandardPicture(String standardPicture) {
            this.standardPicture = standardPicture;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * backgroundImg
     */
    private String backgroundImg;

    /**
     * baomaiArea
     */
    private BaomaiArea baomaiArea;

    /**
     * buttonImg
     */
    private String buttonImg;

    /**
     * descList
     */
    private java.util.List<DescItem> descList;

    /**
     * height
     */
    private String height;

    /**
     * jumpUrl
     */
    private String jumpUrl;

    /**
     * ownArea
     */
    private OwnArea ownArea;

    /**
     * pageNumber
     */
    private int pageNumber;

    /**
     * positionInPage
     */
    private int positionInPage;

    /**
     * postId
     */
    private String postId;

    /**
     * titleImg
     */
    private String titleImg;

    /**
     * uiType
     */
    private String uiType;

    /**
     * width
     */
    private String width;

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public BaomaiArea getBaomaiArea() {
        return baomaiArea;
    }

    public String getButtonImg() {
        return buttonImg;
    }

    public java.util.List<DescItem> getDescList() {
        return descList;
    }

    public String getHeight() {
        return height;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public OwnArea getOwnArea() {
        return ownArea;
    }

    /**
     * Defaults to 0 when no value is set, as positionInPage does.
     */
    public int getPageNumber() {
        return pageNumber;
    }

    public int getPositionInPage() {
        return positionInPage;
    }

    public String getPostId() {
        return postId;
    }

    public String getTitleImg() {
        return titleImg;
    }

    public String getUiType() {
        return uiType;
    }

    /**
     * Width and height are kept as strings; nothing here parses or checks them.
     */
    public String getWidth() {
        return width;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public void setBaomaiArea(BaomaiArea baomaiArea) {
        this.baomaiArea = baomaiArea;
    }

    public void setButtonImg(String buttonImg) {
        this.buttonImg = buttonImg;
    }

    public void setDescList(java.util.List<DescItem> descList) {
        this.descList = descList;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setOwnArea(OwnArea ownArea) {
        this.ownArea = ownArea;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPositionInPage(int positionInPage) {
        this.positionInPage = positionInPage;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
