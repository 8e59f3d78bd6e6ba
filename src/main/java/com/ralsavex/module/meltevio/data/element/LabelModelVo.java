/*
 * Holds one item's labels as lists grouped by where they appear, and decides which layout each
 * label can use. The outer class only hands out its lists through getters. ImgLabel turns its
 * string width and height into cached ints. ServiceLabelInfo matches its type string against the
 * TYPE_ constants and adds content checks, so a caller can test the predicates and pick a layout,
 * with ServiceLeftText supplying the second text that the two-part types require. Each method that
 * calls PatchProxy.proxy first asks it for a result through changeQuickRedirect, and returns that
 * result instead of running its own body when isSupported is set.
 */
package com.ralsavex.module.meltevio.data.element;

import android.text.TextPaint;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.util.List;

@Keep
public class LabelModelVo {

    /**
     * Each nested class declares its own changeQuickRedirect, so a value set on this field does
     * not reach their proxied methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Values for ServiceLabelInfo.splitType; isSplitDot matches only SPLIT_TYPE_DOT, and any other
     * value, null included, counts as not dot.
     */
    public static final String SPLIT_TYPE_LINE = "1";
    public static final String SPLIT_TYPE_DOT = "2";

    /**
     * Label groups for one item, each returned exactly as held: no getter copies, filters or
     * replaces a list, and a group that was never assigned stays null.
     */
    private List<ImgLabel> titleLabelsInfo;
    private List<LabelsInfoItem> discountLabelsInfo;
    private List<ServiceLabelInfo> bizServiceLabelsInfo;
    private List<ServiceLabelInfo> goodsImgRightTopLabelsInfo;
    @Nullable
    private List<ServiceLabelInfo> goodsImgLeftBottomLabelsInfo;
    private List<ServiceLabelInfo> functionLabelsInfo;
    private List<ServiceLabelInfo> descLabelsInfo;
    private List<ServiceLabelInfo> appearanceLabelsInfo;
    private List<ServiceLabelInfo> paramLabelsInfo;
    private List<ServiceLabelInfo> promotionLabelsInfo;
    private List<ServiceLabelInfo> secondPromotionLabelsInfo;
    private List<ServiceLabelInfo> serviceLabelsInfo;
    private List<ImgLabel> userHeadLabelsInfo;
    private List<ImgLabel> userIdentityLabelsInfo;
    private List<ImgLabel> goodsImgLeftTopLabelsInfo;
    private List<String> adIdLabels;
    private List<ServiceLabelInfo> boothLabelsInfo;
    private List<FullCheckLabelsInfoItem> fullCheckLabelsInfo;
    private SimpleCheckLabelInfo simpleCheckLabelInfo;
    /**
     * Read through getGoodsStoreInfo rather than a getter named after the field.
     */
    @Nullable
    private GoodsStoreInfoVo performanceInfo;

    public List<ImgLabel> getUserIdentityLabelsInfo() {
        return userIdentityLabelsInfo;
    }

    public List<ImgLabel> getUserHeadLabelsInfo() {
        return userHeadLabelsInfo;
    }

    @Nullable
    public List<ImgLabel> getGoodsImgLeftTopLabelsInfo() {
        return goodsImgLeftTopLabelsInfo;
    }

    public List<LabelsInfoItem> getDiscountLabelsInfo() {
        return discountLabelsInfo;
    }

    public List<ServiceLabelInfo> getBizServiceLabelsInfo() {
        return bizServiceLabelsInfo;
    }

    public List<ImgLabel> getTitleLabelsInfo() {
        return titleLabelsInfo;
    }

    public List<ServiceLabelInfo> getGoodsImgRightTopLabelsInfo() {
        return goodsImgRightTopLabelsInfo;
    }

    @Nullable
    public List<ServiceLabelInfo> getGoodsImgLeftBottomLabelsInfo() {
        return goodsImgLeftBottomLabelsInfo;
    }

    public List<ServiceLabelInfo> getAppearanceLabelsInfo() {
        return appearanceLabelsInfo;
    }

    public List<ServiceLabelInfo> getDescLabelsInfo() {
        return descLabelsInfo;
    }

    public List<ServiceLabelInfo> getFunctionLabelsInfo() {
        return functionLabelsInfo;
    }

    public List<ServiceLabelInfo> getParamLabelsInfo() {
        return paramLabelsInfo;
    }

    public List<ServiceLabelInfo> getPromotionLabelsInfo() {
        return promotionLabelsInfo;
    }

    public List<ServiceLabelInfo> getSecondPromotionLabelsInfo() {
        return secondPromotionLabelsInfo;
    }

    public List<ServiceLabelInfo> getServiceLabelsInfo() {
        return serviceLabelsInfo;
    }

    public List<String> getAdIdLabels() {
        return adIdLabels;
    }

    public List<ServiceLabelInfo> getBoothLabelsInfo() {
        return boothLabelsInfo;
    }

    public List<FullCheckLabelsInfoItem> getFullCheckLabelsInfo() {
        return fullCheckLabelsInfo;
    }

    public SimpleCheckLabelInfo getSimpleCheckLabelInfo() {
        return simpleCheckLabelInfo;
    }

    /**
     * Returns the performanceInfo field, which is null until it is assigned.
     */
    @Nullable
    public GoodsStoreInfoVo getGoodsStoreInfo() {
        return performanceInfo;
    }

    /**
     * Image label whose size arrives as strings; getWidth and getHeight convert each string to an
     * int once and reuse it.
     */
    @Keep
    public static class ImgLabel {

        public static ChangeQuickRedirect changeQuickRedirect;

        private String width;
        private String height;
        private String labelUrl;
        /**
         * -1 marks "not parsed yet"; since the cache test compares against -1, a size string that
         * parses to -1 is parsed again on every call.
         */
        private int widthInt = -1;
        private int heightInt = -1;

        /**
         * Asks PatchProxy first; only when it reports isSupported is its boxed Integer returned,
         * and the parse below is skipped.
         */
        public int getWidth() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
                    false, 56121, new Class[]{}, int.class);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
            // First call parses width with 0 passed as the second argument; e.g. width "24" stores
            // 24 in widthInt, and later calls return it without parsing.
            if (widthInt == -1) {
                widthInt = UtilExport.PARSE.parseInt(width, 0);
            }
            return widthInt;
        }

        /**
         * Same flow as getWidth, but it proxies with its own constant and caches the parsed height
         * in heightInt.
         */
        public int getHeight() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
                    false, 56122, new Class[]{}, int.class);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
            if (heightInt == -1) {
                heightInt = UtilExport.PARSE.parseInt(height, 0);
            }
            return heightInt;
        }

        public String getLabelUrl() {
            return labelUrl;
        }

    }

    /**
     * Label whose type string selects one of the is... predicates; each predicate also demands the
     * content that layout needs, so a label of the right type but with missing text or URL matches
     * none of them.
     */
    @Keep
    public static class ServiceLabelInfo {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Type value whose predicate, isBillionSubsidies, checks no text or URL, only that
         * leftText is present.
         */
        public static final String INNER_TYPE_BILLION_SUBSIDIES = "-10";

        /**
         * Type values; each has one matching predicate that also checks content, e.g. "4" needs
         * both labelText and labelUrl non-empty, while "2" needs only labelUrl.
         */
        public static final String TYPE_TEXT = "1";
        public static final String TYPE_IMG = "2";
        public static final String TYPE_BORDER_TEXT = "3";
        public static final String TYPE_IMG_TEXT = "4";
        public static final String TYPE_TEXT_TEXT = "5";
        public static final String TYPE_TEXT_SPLIT = "6";
        public static final String TYPE_IMG_TEXT_BG = "9";
        public static final String TYPE_TEXT_TEXT_BG = "10";
        public static final String TYPE_BORDER_TEXT_LITTLE_PADDING = "11";
        public static final String TYPE_BORDER_TEXT_BIG_PADDING = "12";
        public static final String TYPE_PENTAGON_VIEW = "14";
        public static final String TYPE_IMG_TEXT_TEXT = "15";
        public static final String TYPE_IMG_TEXT_16 = "16";

        /**
         * Two-part text type that getEdgeAlignTextWidth measures; it needs both texts, like types
         * "5" and "10".
         */
        public static final String TYPE_EDGE_ALIGN = "17";

        /**
         * Second text part; types "5", "10" and "17" need it non-null with a non-empty labelText,
         * and "-10" needs only that it is non-null.
         */
        private ServiceLeftText leftText;
        private String labelId;
        private String type;
        private String labelText;
        private String labelUrl;
        private String textColor;
        private String bgColor;
        private String jumpUrl;
        private String jumpIcon;
        private String height;
        private String width;
        private String separatorColor;
        /**
         * Compared with SPLIT_TYPE_DOT by isSplitDot; null is allowed and reads as not dot.
         */
        @Nullable
        private String splitType;
        private String borderColor;
        private String labelBorderColor;
        private int defaultTextWeight;
        private int maxWidth;
        /**
         * These Boolean wrappers start at false, but setFirst, setIsFirstInList, setGoneRight and
         * setIsV3 accept null, so their getters may return null and unboxing them without a check
         * throws NullPointerException.
         */
        private Boolean isFirst = false;
        private Boolean isFirstInList = false;
        @Nullable
        private Boolean goneRight = false;
        private SearchUidLabel searchUiLabel;
        @Nullable
        private String subLabelText;
        @Nullable
        private String textWeight;
        @Nullable
        private String transparentCode;
        @Nullable
        private Boolean isV3 = false;
        private String isChangeTextSizeInSearch;
        private postIdMapVo postIdMap;

        /**
         * Type "5" with both texts present; leftText is tested for null before its labelText is
         * read, so a missing leftText gives false instead of throwing.
         */
        public boolean isTextText() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this,
                    changeQuickRedirect, false, 56127, new Class[]{}, boolean.class);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }

            return TYPE_TEXT_TEXT.equals(type) && leftText != null && !UtilExport.STRING.isEmpty(leftText.labelText)
                    && !UtilExport.STRING.isEmpty(labelText);
        }

        /**
         * 文本类型且文本非空
         * @return true为符合条件、false反之
         */
        public boolean isText() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this,
                    changeQuickRedirect, false, 56123, new Class[]{}, boolean.class);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            return TYPE_TEXT.equals(type) && !UtilExport.STRING.isEmpty(labelText);
        }

        /**
         * Types "3", "11" and "12" use the same labelText check and differ only in type, so a type
         * "11" label returns false here and true only from isBorderTextLittlePadding.
         */
        public boolean isBorderText() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this,
                    changeQuickRedirect, false, 56125, new Class[]{}, boolean.class);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            return TYPE_BORDER_TEXT.equals(type) && !UtilExport.STRING.isEmpty(labelText);
        }

        public boolean isBorderTextLittlePadding() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this,
                    changeQuickRedirect, false, 56132, new Class[]{}, boolean.class);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            return TYPE_BORDER_TEXT_LITTLE_PADDING.equals(type) && !UtilExport.STRING.isEmpty(labelText);
        }

        public boolean isBorderTextBigPadding() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this,
                    changeQuickRedirect, false, 56133, new Class[]{}, boolean.class);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            return TYPE_BORDER_TEXT_BIG_PADDING.equals(type) && !UtilExport.STRING.isEmpty(labelText);
        }

        /**
         * Needs only a non-empty labelUrl; labelText may be empty.
         */
        public boolean isImg() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this,
                    changeQuickRedirect, false, 56124, new Class[]{}, boolean.class);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            return TYPE_IMG.equals(type) && !UtilExport.STRING.isEmpty(labelUrl);
        }

        /**
         * Type "4" needs both labelText and labelUrl; isImgTextBg ("9") and isImgText16 ("16")
         * apply the same two checks to their own type values.
         */
        public boolean isImgText() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this,
                    changeQuickRedirect, false, 56126, new Class[]{}, boolean.class);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            return TYPE_IMG_TEXT.equals(type) && !UtilExport.STRING.isEmpty(labelText)
                    && !UtilExport.STRING.isEmpty(labelUrl);
        }

        /**
         * Only labelText is checked; splitType and separatorColor are not required for a match.
         */
        public boolean isTextSplit() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this,
                    changeQuickRedirect, false, 56129, new Class[]{}, boolean.class);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            return TYPE_TEXT_SPLIT.equals(type) && !UtilExport.STRING.isEmpty(labelText);
        }

        public boolean isImgTextBg() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this,
                    changeQuickRedirect, false, 56130, new Class[]{}, boolean.class);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            return TYPE_IMG_TEXT_BG.equals(type) && !UtilExport.STRING.isEmpty(labelText)
                    && !UtilExport.STRING.isEmpty(labelUrl);
        }

        /**
         * Same conditions as isTextText but for type "10"; labelText is checked first, and the
         * null test on leftText still comes before its field is read.
         */
        public boolean isTextTextBg() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this,
                    changeQuickRedirect, false, 56131, new Class[]{}, boolean.class);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            return TYPE_TEXT_TEXT_BG.equals(type) && !UtilExport.STRING.isEmpty(labelText) && leftText != null
                    && !UtilExport.STRING.isEmpty(leftText.labelText);
        }

        /**
         * Matches type "-10" with any non-null leftText, even one whose labelText is empty, and
         * does not look at this label's labelText or labelUrl.
         */
        public boolean isBillionSubsidies() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this,
                    changeQuickRedirect, false, 56128, new Class[]{}, boolean.class);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            return INNER_TYPE_BILLION_SUBSIDIES.equals(type) && leftText != null;
        }

        /**
         * Type "14" needs only a non-empty labelText.
         */
        public boolean isPentagonView() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this,
                    changeQuickRedirect, false, 56134, new Class[]{}, boolean.class);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            return TYPE_PENTAGON_VIEW.equals(type) && !UtilExport.STRING.isEmpty(labelText);
        }

        /**
         * Type "15" needs labelText and subLabelText; labelUrl is not checked.
         */
        public boolean isImgTextText() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this,
                    changeQuickRedirect, false, 56135, new Class[]{}, boolean.class);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            return TYPE_IMG_TEXT_TEXT.equals(type) && !UtilExport.STRING.isEmpty(labelText)
                    && !UtilExport.STRING.isEmpty(subLabelText);
        }

        public boolean isImgText16() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this,
                    changeQuickRedirect, false, 56136, new Class[]{}, boolean.class);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            return TYPE_IMG_TEXT_16.equals(type) && !UtilExport.STRING.isEmpty(labelText)
                    && !UtilExport.STRING.isEmpty(labelUrl);
        }

        /**
         * Type "17" with both texts; getEdgeAlignTextWidth depends on this returning true only
         * when leftText is non-null.
         */
        public boolean isEdgeAlignLabel() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this,
                    changeQuickRedirect, false, 56137, new Class[]{}, boolean.class);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            return TYPE_EDGE_ALIGN.equals(type) && !UtilExport.STRING.isEmpty(labelText)
                    && leftText != null && !UtilExport.STRING.isEmpty(leftText.labelText);
        }

        /**
         * Calls equals on the constant, so a null splitType gives false rather than throwing; a
         * splitType of "1" also gives false.
         */
        public boolean isSplitDot(){
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this,
                    changeQuickRedirect, false, 56138, new Class[]{}, boolean.class);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            return SPLIT_TYPE_DOT.equals(splitType);
        }

        /**
         * Gives the paint's width for the two texts as one string, or 0 when the label is not an
         * edge-align label with both texts or when no paint is given.
         */
        public float getEdgeAlignTextWidth(TextPaint textPaint){
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{textPaint}, this,
                    changeQuickRedirect, false, 56139, new Class[]{TextPaint.class}, float.class);
            if (proxyResult.isSupported) {
                return (float) proxyResult.result;
            }

            if (isEdgeAlignLabel() && textPaint != null) {
                // Reading leftText.labelText is reached only after isEdgeAlignLabel has confirmed
                // leftText is non-null; e.g. labelText "A" and left text "B" are measured as the
                // single string "AB", with no gap added between them.
                return textPaint.measureText(labelText + leftText.labelText);
            }

            return 0F;
        }

        public postIdMapVo getPostIdMap() {
            return postIdMap;
        }

        /**
         * May return null, since setGoneRight accepts null.
         */
        @Nullable
        public Boolean getGoneRight() {
            return goneRight;
        }

        @Nullable
        public String getSplitType() {
            return splitType;
        }

        public void setGoneRight(@Nullable Boolean goneRight) {
            this.goneRight = goneRight;
        }

        public void setIsFirstInList(Boolean isFirstInList) {
            this.isFirstInList = isFirstInList;
        }

        public Boolean getIsFirstInList() {
            return isFirstInList;
        }

        public ServiceLeftText getLeftText() {
            return leftText;
        }

        public Boolean getFirst() {
            return isFirst;
        }

        public String getLabelId() {
            return labelId;
        }

        public String getType() {
            return type;
        }

        public String getLabelText() {
            return labelText;
        }

        public String getLabelUrl() {
            return labelUrl;
        }

        public String getTextColor() {
            return textColor;
        }

        public String getBgColor() {
            return bgColor;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getJumpIcon() {
            return jumpIcon;
        }

        public String getHeight() {
            return height;
        }

        public String getWidth() {
            return width;
        }

        public String getSeparatorColor() {
            return separatorColor;
        }

        public String getBorderColor() {
            return borderColor;
        }

        public String getLabelBorderColor() {
            return labelBorderColor;
        }

        public int getDefaultTextWeight() {
            return defaultTextWeight;
        }

        public int getMaxWidth() {
            return maxWidth;
        }

        public SearchUidLabel getSearchUiLabel() {
            return searchUiLabel;
        }

        @Nullable
        public String getSubLabelText() {
            return subLabelText;
        }

        @Nullable
        public String getTextWeight() {
            return textWeight;
        }

        @Nullable
        public String getTransparentCode() {
            return transparentCode;
        }

        @Nullable
        public Boolean getIsV3() {
            return isV3;
        }

        public String getIsChangeTextSizeInSearch() {
            return isChangeTextSizeInSearch;
        }

        public void setSearchUiLabel(SearchUidLabel searchUiLabel) {
            this.searchUiLabel = searchUiLabel;
        }

        public void setFirst(Boolean first) {
            isFirst = first;
        }

        /**
         * Every text-based predicate reads labelText, so setting it to an empty value makes, for
         * example, isText and isImgText return false.
         */
        public void setLabelText(String labelText) {
            this.labelText = labelText;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public void setBorderColor(String borderColor) {
            this.borderColor = borderColor;
        }

        public void setIsChangeTextSizeInSearch(String isChangeTextSizeInSearch) {
            this.isChangeTextSizeInSearch = isChangeTextSizeInSearch;
        }

        public void setSubLabelText(@Nullable String subLabelText) {
            this.subLabelText = subLabelText;
        }

        public void setTransparentCode(@Nullable String transparentCode) {
            this.transparentCode = transparentCode;
        }

        public void setIsV3(@Nullable Boolean v3) {
            isV3 = v3;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public void setLabelUrl(String labelUrl) {
            this.labelUrl = labelUrl;
        }

        public void setDefaultTextWeight(int defaultTextWeight) {
            this.defaultTextWeight = defaultTextWeight;
        }

        public void setLeftText(ServiceLeftText leftText) {
            this.leftText = leftText;
        }

        public void setMaxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
        }

        public void setPostIdMap(postIdMapVo postIdMap) {
            this.postIdMap = postIdMap;
        }

        /**
         * Changes which predicate can match; a value equal to none of the TYPE_ or INNER_TYPE_
         * constants makes every type-matching predicate return false and getEdgeAlignTextWidth
         * return 0.
         */
        public void setType(String type) {
            this.type = type;
        }

    }

    /**
     * Second text segment with its own colours; its labelText is the value the two-part predicates
     * of ServiceLabelInfo test for emptiness.
     */
    @Keep
    public static class ServiceLeftText {

        public static ChangeQuickRedirect changeQuickRedirect;

        private String labelText;
        private String bgColor;
        private String textColor;

        public String getLabelText() {
            return labelText;
        }

        public String getBgColor() {
            return bgColor;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setLabelText(String labelText) {
            this.labelText = labelText;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

    }

}
