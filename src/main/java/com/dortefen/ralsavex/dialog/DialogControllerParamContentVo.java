/*
 * Holds one dialog's content: text, image URL and size strings, titles, badge, price, coloured
 * text segments, pictures, a background image, payload objects typed by uilib dialog modules, and
 * tracking fields. Only text, imgUrl, imgWidth and imgHeight have setters. Those accessors pass
 * through Wormhole hook checks first. The other fields have no setter in this class and are read
 * through plain getters. getTextItemSpan turns textItems into one styled CharSequence. The nested
 * types are kept by @Keep like the outer class.
 */
package com.dortefen.ralsavex.dialog;

import android.support.annotation.Keep;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.ralsavex.uilib.dialog.module.B2CNewMediaDialogV2;
import com.ralsavex.uilib.dialog.module.B2CNewMediaRankDialog;
import com.ralsavex.uilib.dialog.module.C2BMixContentDialog;
import com.ralsavex.uilib.dialog.module.LuxuryNewComerDialogV2;
import com.ralsavex.wormhole.Wormhole;

import java.util.List;

/**
 * 后端下发的弹窗相关信息
 */
@Keep
public class DialogControllerParamContentVo {
    /**
     * 内容文本
     */
    private String text;
    /**
     * 图片
     */
    private String imgUrl;
    /**
     * 图片宽度
     */
    private String imgWidth;
    /**
     * 图片高度
     */
    private String imgHeight;

    /**
     * Each of these four setters and getters first checks its own Wormhole hook id and dispatches
     * its argument, if it has one. It then assigns or returns the field unchanged. Image width and
     * height stay strings and are not parsed here.
     */
    public void setText(String text) {
        if (Wormhole.isHooked(-808458657)) {
            Wormhole.dispatch("74b594e3e8d03df66356c2cf5cb6088d", text);
        }
        this.text = text;
    }

    public String getText() {
        if (Wormhole.isHooked(87545277)) {
            Wormhole.dispatch("3ebe0f7ea78800d30a9cd173e70b9781");
        }
        return text;
    }

    public void setImgUrl(String imgUrl) {
        if (Wormhole.isHooked(1823275180)) {
            Wormhole.dispatch("d29bbf74359b9d4bb5b4c659643315d6", imgUrl);
        }
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        if (Wormhole.isHooked(1533628548)) {
            Wormhole.dispatch("cdde7708aad56e792c53b3c4661b7283");
        }
        return imgUrl;
    }

    public void setImgWidth(String imgWidth) {
        if (Wormhole.isHooked(-1270127970)) {
            Wormhole.dispatch("aa78ca81148b58681694c095431b5693", imgWidth);
        }
        this.imgWidth = imgWidth;
    }

    public String getImgWidth() {
        if (Wormhole.isHooked(1215501737)) {
            Wormhole.dispatch("d4970fcc68d79eafe118f3e9c4614ba2");
        }
        return imgWidth;
    }

    public void setImgHeight(String imgHeight) {
        if (Wormhole.isHooked(-1780119974)) {
            Wormhole.dispatch("fd3e8f8c8f05e0ee59c3b974203e6210", imgHeight);
        }
        this.imgHeight = imgHeight;
    }

    public String getImgHeight() {
        if (Wormhole.isHooked(1685478944)) {
            Wormhole.dispatch("23e1314f084d55b41fa24c813ff7c5c8");
        }
        return imgHeight;
    }

    /**
     * 标题、副标题
     */
    private String title;
    private String subTitle;
    /**
     * 角标文案
     */
    private String badge;
    /**
     * 价格信息
     */
    private PriceDesc priceDesc;
    /**
     * 分段文案，每段可带颜色
     */
    private List<ItemText> textItems;
    /**
     * 图片列表
     */
    private List<PicItem> picItems;
    /**
     * 弹窗背景图
     */
    private String contentBgImg;
    /**
     * These payload fields use the nested parameter types of the uilib dialog modules directly, so
     * their shape follows those classes.
     */
    private C2BMixContentDialog.DialogParams.UserInfoVo userInfo;
    private C2BMixContentDialog.DialogParams.ModelInfoVo modelInfo;
    private List<B2CNewMediaDialogV2.DialogParams.GoodsInfoVo> modelItems;
    private List<B2CNewMediaRankDialog.DialogParams.RankItemVo> rankItems;
    private LuxuryNewComerDialogV2.DialogParams.CouponCard couponCard;
    /**
     * 埋点附加信息
     */
    private PostIdMap postIdMap;

    /**
     * The getters below return the fields directly with no hook check. Any of them may return
     * null. Lists are returned as the same instance, not a copy.
     */
    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getBadge() {
        return badge;
    }

    public PriceDesc getPriceDesc() {
        return priceDesc;
    }

    public List<ItemText> getTextItems() {
        return textItems;
    }

    public List<PicItem> getPicItems() {
        return picItems;
    }

    public String getContentBgImg() {
        return contentBgImg;
    }

    public C2BMixContentDialog.DialogParams.UserInfoVo getUserInfo() {
        return userInfo;
    }

    public C2BMixContentDialog.DialogParams.ModelInfoVo getModelInfo() {
        return modelInfo;
    }

    public List<B2CNewMediaDialogV2.DialogParams.GoodsInfoVo> getModelItems() {
        return modelItems;
    }

    public List<B2CNewMediaRankDialog.DialogParams.RankItemVo> getRankItems() {
        return rankItems;
    }

    public LuxuryNewComerDialogV2.DialogParams.CouponCard getCouponCard() {
        return couponCard;
    }

    public PostIdMap getPostIdMap() {
        return postIdMap;
    }

    /**
     * The text items joined in order, each coloured by its own color when that parses; an item
     * with a missing or bad color keeps the view's text color. No items give an empty text.
     */
    public CharSequence getTextItemSpan() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A null list gives an empty builder rather than null, so callers can pass the result
        // straight to a view.
        if (textItems == null) {
            return builder;
        }
        for (ItemText item : textItems) {
            // Null items and items with null text add nothing, and no span is made for them even
            // when a color is set.
            if (item == null || item.getText() == null) {
                continue;
            }
            // The start is taken before appending, so each span covers just this item. For
            // example, "Hi" then "there" give spans 0 to 2 and 2 to 7.
            int start = builder.length();
            builder.append(item.getText());
            if (item.getColor() != null) {
                try {
                    // The span is set only after parseColor succeeds, so a bad color leaves the
                    // text appended but uncoloured and the loop goes on. EXCLUSIVE_EXCLUSIVE keeps
                    // text inserted later at either edge from taking this color.
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor(item.getColor())), start,
                            builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (IllegalArgumentException | StringIndexOutOfBoundsException ignored) {
                    // not a color: the item keeps the default text color
                }
            }
        }
        return builder;
    }

    /**
     * Current and original prices are kept as strings, with no parsing or formatting here.
     */
    @Keep
    public static class PriceDesc {
        /**
         * 现价、原价
         */
        private String price;
        private String oriPrice;

        public String getPrice() {
            return price;
        }

        public String getOriPrice() {
            return oriPrice;
        }
    }

    /**
     * getTextItemSpan ignores type, so plain text and tag items are joined and coloured alike.
     */
    @Keep
    public static class ItemText {
        private String text;
        /**
         * 颜色，如 #FF4501
         */
        private String color;
        /**
         * 1 普通文案，2 标签
         */
        private String type;

        public String getText() {
            return text;
        }

        public String getColor() {
            return color;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * hasRangePrice is a String, not a boolean, so callers have to compare its text.
     */
    @Keep
    public static class PostIdMap {
        /**
         * 二级话术；是否区间价
         */
        private String secondSpeechcraft;
        private String hasRangePrice;

        public String getSecondSpeechcraft() {
            return secondSpeechcraft;
        }

        public String getHasRangePrice() {
            return hasRangePrice;
        }
    }

    /**
     * A picture entry holds only its URL string, which may be null.
     */
    @Keep
    public static class PicItem {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
