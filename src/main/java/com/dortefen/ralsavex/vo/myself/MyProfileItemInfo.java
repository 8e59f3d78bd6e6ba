/*
 * Models one item of a profile group: its name, icon, badge, target URL, count and display hints.
 * It also has optional blocks for financial, recommend fragment, toolkit, trade, BM, other-order
 * and wallet data. The nested classes describe those blocks, and FinancialInfoVo and BMInfo hold
 * their own lists of MyProfileItemInfo, so items can nest inside items. Only isNeedLogin and
 * BMInfo.isMyselfBmInfoABIsNew derive a value. Each first asks PatchProxy and returns its result
 * when isSupported, and otherwise tests its raw string for exactly "1". All other members are
 * plain fields, getters and setters.
 */
package com.dortefen.ralsavex.vo.myself;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

@Keep
public class MyProfileItemInfo {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 需要登录
     */
    private String needLogin;
    private String name;
    private String icon;
    private String badge;
    private String targetURL;
    private String token;
    private String count;
    private String tag;
    private String iconUri;
    /**
     * widthWeight, imageScale, index and nameColor are public, so they can be written directly as
     * well as through their setters. Both paths change the same field.
     */
    public String widthWeight;
    // 配图的宽高比，width/height
    public String imageScale;
    public String index;
    // 赚钱专区角标
    public String cornerMark;
    // 名字颜色值 包含明暗色值 示例： #0771E2|#A6000000
    public String nameColor;
    /**
     * seniorInfo has no getter or setter here, like cornerMark above, so it is reached only as a
     * field.
     */
    public SeniorInfo seniorInfo;

    public FinancialInfoVo financialInfo;
    public NewUserRecommendInfoVo fragment;

    public ToolKitVo toolKit;
    public TradeInfoVo tradeInfo;

    /**
     * bmInfo has a getter but no setter, unlike the fields around it. It can still be assigned
     * directly because it is a public field.
     */
    public BMInfo bmInfo;

    private OtherOrder otherOrder;

    private WalletInfo walletInfo;

    /**
     * A titled list of ToolList entries. Each entry carries a type plus its own financialInfo and
     * bmInfo blocks.
     */
    @Keep
    public static class ToolKitVo {
        public String title;
        public List<ToolList> toolList;

    }

    @Keep
    public class OtherOrder {
        public String title;
        public String content;
        public String badge;
        @Nullable
        public List<OrderUpdate> itemList;
        public String jumpUrl;

        /**
         * OrderUpdate is likewise inner to OtherOrder and needs an OtherOrder instance to be
         * created. It pairs a badge with a content string.
         */
        @Keep
        public class OrderUpdate {
            public String badge;
            public String content;
        }
    }

    @Keep
    public static class ToolList {
        public String type;
        public FinancialInfoVo financialInfo;
        public BMInfo bmInfo;
    }

    /**
     * Trade data nests two levels. TradeInfoVo holds TradeInfoList entries, and each of those
     * holds its own innerTradeList of TradeInfoInnerList entries.
     */
    @Keep
    public static class TradeInfoVo {
        public List<TradeInfoList> tradeList;
    }

    /**
     * This is the innermost trade entry. Unlike TradeInfoList it adds an icon and a count, and it
     * has no nested list.
     */
    @Keep
    public static class TradeInfoInnerList {
        public String type;
        public String icon;
        public String title;
        public String desc;
        public String jumpUrl;
        public String count;
    }

    @Keep
    public static class TradeInfoList {
        public String type;
        public String title;
        public String desc;
        public String jumpUrl;
        public List<TradeInfoInnerList> innerTradeList;
    }

    /**
     * Another non-static inner class, tied to an enclosing MyProfileItemInfo. Its itemList holds
     * further MyProfileItemInfo items, so a financial block can contain items that themselves
     * carry financial blocks.
     */
    @Keep
    public class FinancialInfoVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String type;
        private List<MyProfileItemInfo> itemList;
        private String labelType;

        private String title;
        private String groupType;
        private String moreDesc;
        private String mainValue;
        private String moreJumpUrl;

        private String valueDesc;
        private String mainDesc;

        /**
         * type, labelType, mainValue, valueDesc and these three fields have getters only. The
         * setters below cover title, groupType, itemList, moreDesc, moreJumpUrl and mainDesc.
         */
        private String valueDescColor;
        private String angleText;
        private String angleTextColor;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getValueDescColor() {
            return valueDescColor;
        }

        public String getAngleText() {
            return angleText;
        }

        public String getAngleTextColor() {
            return angleTextColor;
        }

        public List<MyProfileItemInfo> getItemList() {
            return itemList;
        }

        public String getValueDesc() {
            return valueDesc;
        }

        public String getMainValue() {
            return mainValue;
        }

        public String getMoreDesc() {
            return moreDesc;
        }

        public String getMoreJumpUrl() {
            return moreJumpUrl;
        }

        public String getLabelType() {
            return labelType;
        }

        public String getGroupType() {
            return groupType;
        }

        public String getMainDesc() {
            return mainDesc;
        }

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        public void setItemList(List<MyProfileItemInfo> itemList) {
            this.itemList = itemList;
        }

        public void setMainDesc(String mainDesc) {
            this.mainDesc = mainDesc;
        }

        public void setMoreDesc(String moreDesc) {
            this.moreDesc = moreDesc;
        }

        public void setMoreJumpUrl(String moreJumpUrl) {
            this.moreJumpUrl = moreJumpUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    /**
     * BMInfo is static, so it can be created without an enclosing item, and its itemList nests
     * further MyProfileItemInfo items. Most of its display fields are public, while title,
     * groupType, itemList and myselfBmInfoAB are private.
     */
    @Keep
    public static class BMInfo {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String title;
        private String groupType;
        private List<MyProfileItemInfo> itemList;
        public String localModelPic;
        public String modelName;
        public String modelPic;
        public String bmPrice;
        public String buttonDesc;
        public String groupName;
        public String discount;
        public String bucketNum;
        public String jumpUrl;
        // 采用修改后的个人中心布局AB
        private String myselfBmInfoAB;
        // 标签控件的位置
        public String tagLocation;
        // 标签控件的文本
        public String tagText;
        // 测试AB的结果
        public String testId;
        // 卡片样式
        public String cardType;
        // 换车按钮
        public ChangeBtnVo changeButton;
        @Nullable
        public List<BMOperationCard> bmOperationCard;
        // 月结价前缀
        public String bmPricePrefix;
        // 月结进度条
        public String countdown;
        // 点击月结进度条的气泡文案
        public String countdownDesc;

        public String getGroupType() {
            return groupType;
        }

        public String getTitle() {
            return title;
        }

        public List<MyProfileItemInfo> getItemList() {
            return itemList;
        }

        /**
         * Returns true only when myselfBmInfoAB equals "1" exactly; null, "0" or " 1" all give
         * false. When PatchProxy reports isSupported, its result is returned instead.
         */
        public boolean isMyselfBmInfoABIsNew() {
            PatchProxyResult resultProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33305, new Class[0], Boolean.TYPE);
            if (resultProxy.isSupported) {
                return ((Boolean) resultProxy.result).booleanValue();
            }
            return "1".equals(myselfBmInfoAB);
        }

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        public void setItemList(List<MyProfileItemInfo> itemList) {
            this.itemList = itemList;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    @Keep
    public static class BMOperationCard {
        /**
         * 标签图标url，png或svg
         */
        public String icon;
        /**
         * 标签文案
         */
        public String text;
        /**
         * 按钮文案
         */
        public String buttonText;
        /**
         * 跳转路由
         */
        public String jumpUrl;

    }

    /**
     * The changeButton field in BMInfo holds this pair of button text and jump URL.
     */
    @Keep
    public static class ChangeBtnVo {
        public String buttonDesc;
        public String jumpUrl;
    }

    /**
     * Holds two separate lists. tabList entries carry a UI type, title, subtitle, badge and jump
     * URL, while itemList entries carry only a name and a count.
     */
    @Keep
    public static class SeniorInfo {
        public List<Tab> tabList;
        public List<Item> itemList;

        @Keep
        public static class Tab {
            public String UIType;
            public String title;
            public String subTitle;
            public String badge;
            public String jumpUrl;
        }

        @Keep
        public static class Item {
            public String name;
            public String count;
        }
    }

    /**
     * Reads through getNeedLogin rather than the field itself. It is true only for the exact
     * string "1", so a null needLogin, "0" or "true" all mean no login is needed.
     */
    public boolean isNeedLogin() {
        PatchProxyResult resultProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33304, new Class[0], Boolean.TYPE);
        if (resultProxy.isSupported) {
            return ((Boolean) resultProxy.result).booleanValue();
        }
        return ("1".equals(getNeedLogin()));
    }

    public String getNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(String needLogin) {
        this.needLogin = needLogin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getTargetURL() {
        return targetURL;
    }

    public void setTargetURL(String targetURL) {
        this.targetURL = targetURL;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getWidthWeight() {
        return widthWeight;
    }

    public void setWidthWeight(String widthWeight) {
        this.widthWeight = widthWeight;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getIconUri() {
        return iconUri;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public String getImageScale() {
        return imageScale;
    }

    public void setImageScale(String imageScale) {
        this.imageScale = imageScale;
    }

    public String getNameColor() {
        return nameColor;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
    }

    public FinancialInfoVo getFinancialInfo() {
        return financialInfo;
    }

    public void setFinancialInfo(FinancialInfoVo financialInfo) {
        this.financialInfo = financialInfo;
    }

    public NewUserRecommendInfoVo getFragment() {
        return fragment;
    }

    public void setFragment(NewUserRecommendInfoVo fragment) {
        this.fragment = fragment;
    }

    public ToolKitVo getToolKit() {
        return toolKit;
    }

    public void setToolKit(ToolKitVo toolKit) {
        this.toolKit = toolKit;
    }

    public BMInfo getBmInfo() {
        return bmInfo;
    }

    public OtherOrder getOtherOrder() {
        return otherOrder;
    }

    public void setOtherOrder(OtherOrder otherOrder) {
        this.otherOrder = otherOrder;
    }

    public WalletInfo getWalletInfo() {
        return walletInfo;
    }

    public void setWalletInfo(WalletInfo walletInfo) {
        this.walletInfo = walletInfo;
    }
}
