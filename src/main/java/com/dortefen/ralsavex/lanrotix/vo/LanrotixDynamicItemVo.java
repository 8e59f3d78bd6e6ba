/*
 * Holds one item of a lanrotix dynamic feed as a mutable bean that Gson can fill from JSON and
 * Java serialization can persist. Its fields fall into four groups: the group (lanrotix*) fields,
 * the feed entry itself, its publisher, and a recommendation block. Fields marked with
 * @SerializedName bind to the JSON key given there, while the rest bind by their own field names
 * under Gson's default naming. Every getter, setter and toString first calls
 * WormholeHelper.isActive with its own int, calls WormholeHelper.record with its own string only
 * when that returns true, and then touches the field. No method validates or converts a value;
 * each stores or returns the field as it is.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.dao.LabInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable, and no field is marked transient, so Java serialization writes every
 * field, including both ArrayLists and all of their elements.
 */
public class LanrotixDynamicItemVo implements Serializable{

    /*
     * 圈子信息
     */
    /**
     * 圈子id
     */
    @SerializedName("groupId")
    private String lanrotixId;
    /**
     * 圈子图标
     */
    @SerializedName("groupImage")
    private String lanrotixImage;
    /**
     * 圈子标题
     */
    @SerializedName("groupName")
    private String lanrotixName;

    /*
     * 动态信息
     */
    /**
     * 动态类型，取值见 FEED_TYPE_* 常量
     */
    private int feedType;
    /**
     * 动态ID
     */
    private String feedId;
    /**
     * 圈子标签
     */
    private String feedLabel;
    /**
     * 动态跳转Url
     */
    private String feedGoUrl;
    /**
     * 点赞次数
     */
    private String feedLikeCount;
    /**
     * 评论次数
     */
    private String feedCommentCountStr;
    /**
     * Kept apart from feedCommentCountStr, and nothing ties the two together. Under default naming
     * Gson fills each one only from its own JSON key, so one may be set while the other stays at
     * its default.
     */
    private int feedCommentCount;
    /**
     * 价格
     */
    private String feedPrice;
    /**
     * 动态标题
     */
    private String feedTitle;
    /**
     * 描述
     */
    private String feedDesc;
    /**
     * 浏览数
     */
    private int feedViewCount;
    /**
     * 动态头图
     */
    private String feedImage;
    /**
     * 动态发布时间
     */
    private String feedTimeStr;


    /*
     * 动态发布人信息
     */
    /**
     * 发布人的个人描述
     */
    private String userDesc;
    /**
     * Holds the publisher's labels as LabInfo entries. Its elements must be Serializable for an
     * instance to serialize, and it stays null when neither the JSON nor a setter supplied it.
     */
    private ArrayList<LabInfo> userLabels;
    /**
     * 发布人用户名
     */
    private String userName;
    /**
     * 发布人用户Id
     */
    private String userId;
    /**
     * 发布人头像图片
     */
    private String userImage;

    private String metric;

    /**
     * Read from "recomGroupList". As with userLabels, RecommendLanrotixVo entries must be
     * Serializable for this object to serialize.
     */
    @SerializedName("recomGroupList")
    private ArrayList<RecommendLanrotixVo> recommendLanrotixVos;

    /**
     * The Java field name differs from the JSON key, so renaming the field leaves JSON binding
     * unchanged as long as the annotation keeps "recomGroupDesc". Changing the key string stops
     * the value from being read.
     */
    @SerializedName("recomGroupDesc")
    private String recommendLanrotixDesc;

    @SerializedName("recomGroupTitle")
    private String recommendLanrotixTitle;

    /**
     * Bound to the item-level key "jumpUrl", not to a key with a recomGroup prefix, so it receives
     * whatever jumpUrl the item's JSON object carries.
     */
    @SerializedName("jumpUrl")
    private String recommendLanrotixTitleJumpUrl;


    private boolean hasShown;

    /**
     * These are the values that feedType is compared against, declared out of numeric order and
     * covering 1 through 8. A fresh instance has feedType 0, which matches none of them.
     */
    public static final int FEED_TYPE_ONE = 1;
    public static final int FEED_TYPE_SEVEN = 7;
    public static final int FEED_TYPE_FIVE = 5;
    public static final int FEED_TYPE_FOUR = 4;
    public static final int FEED_TYPE_THREE = 3;
    public static final int FEED_TYPE_TWO = 2;
    public static final int FEED_TYPE_SIX = 6;
    public static final int FEED_TYPE_EIGHT = 8;


    /**
     * Fixed so that stored instances still load after compatible class changes. Changing this
     * number makes previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7080722023526290025L;

    /**
     * Returns the int count. A result of 0 can mean either zero comments or that no value was ever
     * set, since an int field has no unset state.
     */
    public int getFeedCommentCount() {
        // The guard runs before the field read, and record is called only when isActive returns
        // true for this method's id. The field value is returned in both cases, so the guard never
        // changes the result.
        if (WormholeHelper.isActive(-288276673)) {
            WormholeHelper.record("b760cafc97e78561d235e4d3747ad716");
        }
        return feedCommentCount;
    }

    public String getFeedCommentCountStr() {
        if (WormholeHelper.isActive(713741413)) {
            WormholeHelper.record("01cbef2b3925cc2d83203c7b9edb1e29");
        }
        return feedCommentCountStr;
    }

    public String getFeedDesc() {
        if (WormholeHelper.isActive(-1922909089)) {
            WormholeHelper.record("c3deb4121a19ca59a774a74411eb8685");
        }
        return feedDesc;
    }

    public String getFeedGoUrl() {
        if (WormholeHelper.isActive(236967544)) {
            WormholeHelper.record("eb5867f6b0490ffa66cdd454467aa6b4");
        }
        return feedGoUrl;
    }

    public String getFeedId() {
        if (WormholeHelper.isActive(-242436074)) {
            WormholeHelper.record("4a8f5155cc6b806e9598d1a750aab7db");
        }
        return feedId;
    }

    public String getFeedImage() {
        if (WormholeHelper.isActive(-1991854186)) {
            WormholeHelper.record("b9daa97e2d75c2f953aabd9eda46bf94");
        }
        return feedImage;
    }

    public String getFeedLabel() {
        if (WormholeHelper.isActive(-2124002343)) {
            WormholeHelper.record("340c29be34dff780c7434fa83a60513b");
        }
        return feedLabel;
    }

    public String getFeedLikeCount() {
        if (WormholeHelper.isActive(-410422263)) {
            WormholeHelper.record("a99c50998cf2a4c0f622b81004e59214");
        }
        return feedLikeCount;
    }

    public String getFeedPrice() {
        if (WormholeHelper.isActive(965174086)) {
            WormholeHelper.record("e3baee374a99c3d043a6710acb10fab6");
        }
        return feedPrice;
    }

    public String getFeedTimeStr() {
        if (WormholeHelper.isActive(-1151123648)) {
            WormholeHelper.record("96ade946b910a13a46ea7bdb3c669db6");
        }
        return feedTimeStr;
    }

    public String getFeedTitle() {
        if (WormholeHelper.isActive(1094757060)) {
            WormholeHelper.record("0711bcdcc92e0d406292e6861361ccbe");
        }
        return feedTitle;
    }

    /**
     * Returns the raw int for comparison against the FEED_TYPE_* constants. A value outside 1 to
     * 8, such as the default 0, equals none of them, so code that switches on it must handle that
     * case.
     */
    public int getFeedType() {
        if (WormholeHelper.isActive(-1418947264)) {
            WormholeHelper.record("b297db50e2fee172985bf3105508a2d9");
        }
        return feedType;
    }

    public int getFeedViewCount() {
        if (WormholeHelper.isActive(-670530644)) {
            WormholeHelper.record("f5a5c3674cad8c7067d4dc735439066a");
        }
        return feedViewCount;
    }

    public String getUserDesc() {
        if (WormholeHelper.isActive(-831899289)) {
            WormholeHelper.record("c1797c34d8c3259fed17f12515575596");
        }
        return userDesc;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes labels
     * through it changes this object's state, including what toString and serialization later see.
     */
    public ArrayList<LabInfo> getUserLabels() {
        if (WormholeHelper.isActive(723386353)) {
            WormholeHelper.record("f1c1db51fe45667d1f4dd63c06558b93");
        }
        return userLabels;
    }

    public String getUserId() {
        if (WormholeHelper.isActive(-1912053470)) {
            WormholeHelper.record("116e00a0d96e84398dd8857f5dfca1c9");
        }
        return userId;
    }

    public String getUserImage() {
        if (WormholeHelper.isActive(-2018249394)) {
            WormholeHelper.record("6867fc8e4c3776ada72ecdff9de4c5b8");
        }
        return userImage;
    }

    public String getUserName() {
        if (WormholeHelper.isActive(-267869989)) {
            WormholeHelper.record("6ddb9d0903a86b1a8364247ad08e8a64");
        }
        return userName;
    }

    /**
     * 圈子id
     */
    public String getLanrotixId() {
        if (WormholeHelper.isActive(-982467225)) {
            WormholeHelper.record("5c5c7d22f6701ecab0458b403a7d26b1");
        }
        return lanrotixId;
    }

    /**
     * 圈子图标
     */
    public String getLanrotixImage() {
        if (WormholeHelper.isActive(-1990631912)) {
            WormholeHelper.record("83666cc975ff2c96a6f19b137eaea486");
        }
        return lanrotixImage;
    }

    /**
     * 圈子标题
     */
    public String getLanrotixName() {
        if (WormholeHelper.isActive(1325535276)) {
            WormholeHelper.record("4005a0ad6ace25e8e18d72148dab8380");
        }
        return lanrotixName;
    }

    /**
     * Returns the string exactly as bound from "metric" or set by setMetric, or null if neither
     * happened.
     */
    public String getMetric() {
        if (WormholeHelper.isActive(858426134)) {
            WormholeHelper.record("300e9cca472f3d85e268192322c91a81");
        }
        return metric;
    }

    /**
     * Returns null when "recomGroupList" was absent and setRecommendLanrotixVos was never called,
     * so callers must check for null before iterating. A non-null result is the live stored list.
     */
    public ArrayList<RecommendLanrotixVo> getRecommendLanrotixVos() {
        if (WormholeHelper.isActive(1382828973)) {
            WormholeHelper.record("49c02e84b806281c7877057e6f18785a");
        }
        return recommendLanrotixVos;
    }

    public String getRecommendLanrotixDesc() {
        if (WormholeHelper.isActive(-467541664)) {
            WormholeHelper.record("10fdcc2508c06ad39f7f14a942a4da5a");
        }
        return recommendLanrotixDesc;
    }

    public String getRecommendLanrotixTitle() {
        if (WormholeHelper.isActive(679875789)) {
            WormholeHelper.record("ad84b54ebb189d4035e56886df01ebf0");
        }
        return recommendLanrotixTitle;
    }

    /**
     * Holds the value bound from "jumpUrl", despite the getter's name.
     */
    public String getRecommendLanrotixTitleJumpUrl() {
        if (WormholeHelper.isActive(-2094638921)) {
            WormholeHelper.record("4c7ca71f7272df64f6e6e681a37137cc");
        }
        return recommendLanrotixTitleJumpUrl;
    }

    /**
     * Static, so it works without an instance. It still passes through the same isActive/record
     * guard and then returns the fixed serialVersionUID.
     */
    public static long getSerialVersionUID() {
        if (WormholeHelper.isActive(-1863420610)) {
            WormholeHelper.record("972347bb4732c934a547f6921b98b665");
        }
        return serialVersionUID;
    }

    /**
     * Uses the is prefix for a boolean, so bean-style tooling sees a property named hasShown. It
     * reports whatever setHasShown or deserialization last stored.
     */
    public boolean isHasShown() {
        if (WormholeHelper.isActive(-1598086492)) {
            WormholeHelper.record("b2e4e0a62995167ce1566b1007d84981");
        }
        return hasShown;
    }

    @Override
    public String toString() {
        if (WormholeHelper.isActive(-114027560)) {
            WormholeHelper.record("974e3a0951d7be3b89586ee851c7a716");
        }
        // Concatenates every field in declaration order. A null string prints as 'null' inside
        // quotes, for example lanrotixId='null', and both lists print through ArrayList.toString,
        // which calls toString on each element and prints null for an absent list.
        return "LanrotixDynamicItemVo{" +
                "lanrotixId='" + lanrotixId + '\'' +
                ", lanrotixImage='" + lanrotixImage + '\'' +
                ", lanrotixName='" + lanrotixName + '\'' +
                ", feedType=" + feedType +
                ", feedId='" + feedId + '\'' +
                ", feedLabel='" + feedLabel + '\'' +
                ", feedGoUrl='" + feedGoUrl + '\'' +
                ", feedLikeCount='" + feedLikeCount + '\'' +
                ", feedCommentCountStr='" + feedCommentCountStr + '\'' +
                ", feedCommentCount=" + feedCommentCount +
                ", feedPrice='" + feedPrice + '\'' +
                ", feedTitle='" + feedTitle + '\'' +
                ", feedDesc='" + feedDesc + '\'' +
                ", feedViewCount=" + feedViewCount +
                ", feedImage='" + feedImage + '\'' +
                ", feedTimeStr='" + feedTimeStr + '\'' +
                ", userDesc='" + userDesc + '\'' +
                ", userLabels=" + userLabels +
                ", userName='" + userName + '\'' +
                ", userId='" + userId + '\'' +
                ", userImage='" + userImage + '\'' +
                ", metric='" + metric + '\'' +
                ", recommendLanrotixVos=" + recommendLanrotixVos +
                ", recommendLanrotixDesc='" + recommendLanrotixDesc + '\'' +
                ", recommendLanrotixTitle='" + recommendLanrotixTitle + '\'' +
                ", recommendLanrotixTitleJumpUrl='" + recommendLanrotixTitleJumpUrl + '\'' +
                ", hasShown=" + hasShown +
                '}';
    }

    /**
     * Like every setter here, this stores the argument as given, including null or an empty
     * string, after the guard. No other field is touched.
     */
    public void setLanrotixId(String lanrotixId) {
        if (WormholeHelper.isActive(-1353532605)) {
            WormholeHelper.record("9c83f5b4d1d382025d62806777d677c2");
        }
        this.lanrotixId = lanrotixId;
    }

    public void setLanrotixImage(String lanrotixImage) {
        if (WormholeHelper.isActive(-874698726)) {
            WormholeHelper.record("2be129503a232bcc0933ae48944fe4a1");
        }
        this.lanrotixImage = lanrotixImage;
    }

    public void setLanrotixName(String lanrotixName) {
        if (WormholeHelper.isActive(1124666253)) {
            WormholeHelper.record("d55104003147924ed3857d9e72c93152");
        }
        this.lanrotixName = lanrotixName;
    }

    /**
     * Leaves feedCommentCountStr untouched, so after setFeedCommentCount(3) getFeedCommentCountStr
     * still returns its earlier value, possibly null.
     */
    public void setFeedCommentCount(int feedCommentCount) {
        if (WormholeHelper.isActive(-1022002568)) {
            WormholeHelper.record("7c37aca0c6c2eeb0a5c3ec5735945f0e");
        }
        this.feedCommentCount = feedCommentCount;
    }

    public void setFeedCommentCountStr(String feedCommentCountStr) {
        if (WormholeHelper.isActive(-706522468)) {
            WormholeHelper.record("059a91208354433eb72f20af78421f8f");
        }
        this.feedCommentCountStr = feedCommentCountStr;
    }

    public void setFeedDesc(String feedDesc) {
        if (WormholeHelper.isActive(-687601633)) {
            WormholeHelper.record("8f37a127eee7e2d4c004e6a13efa216a");
        }
        this.feedDesc = feedDesc;
    }

    public void setFeedGoUrl(String feedGoUrl) {
        if (WormholeHelper.isActive(1691504554)) {
            WormholeHelper.record("65f823a47913c69cce9e3ec63a38ef52");
        }
        this.feedGoUrl = feedGoUrl;
    }

    public void setFeedId(String feedId) {
        if (WormholeHelper.isActive(-1839065312)) {
            WormholeHelper.record("729b81ebd719c0de2ea59a16a0dc1e18");
        }
        this.feedId = feedId;
    }

    public void setFeedImage(String feedImage) {
        if (WormholeHelper.isActive(-1158116702)) {
            WormholeHelper.record("c02841293d50362133a6a1e79d3ee251");
        }
        this.feedImage = feedImage;
    }

    public void setFeedLabel(String feedLabel) {
        if (WormholeHelper.isActive(-108035132)) {
            WormholeHelper.record("788951d0d01a1a9f6e2020e9ceec1003");
        }
        this.feedLabel = feedLabel;
    }

    public void setFeedLikeCount(String feedLikeCount) {
        if (WormholeHelper.isActive(-879444817)) {
            WormholeHelper.record("a01627901e406ce0da39eb0eed672543");
        }
        this.feedLikeCount = feedLikeCount;
    }

    public void setFeedPrice(String feedPrice) {
        if (WormholeHelper.isActive(1485946392)) {
            WormholeHelper.record("ce86d035d8a7fb2aaede0a6c53ae287a");
        }
        this.feedPrice = feedPrice;
    }

    public void setFeedTimeStr(String feedTimeStr) {
        if (WormholeHelper.isActive(845255200)) {
            WormholeHelper.record("15fad2ee37b7bec67601083f98b35b6b");
        }
        this.feedTimeStr = feedTimeStr;
    }

    public void setFeedTitle(String feedTitle) {
        if (WormholeHelper.isActive(-1878268694)) {
            WormholeHelper.record("6bf2ba8551336f74c377c99c96b3de6d");
        }
        this.feedTitle = feedTitle;
    }

    /**
     * Stores any int without checking it against the FEED_TYPE_* constants. For example,
     * setFeedType(9) keeps 9 even though no constant has that value.
     */
    public void setFeedType(int feedType) {
        if (WormholeHelper.isActive(171888791)) {
            WormholeHelper.record("5de677d3bc4542ce0d3fbd94fd151133");
        }
        this.feedType = feedType;
    }

    public void setFeedViewCount(int feedViewCount) {
        if (WormholeHelper.isActive(2076635641)) {
            WormholeHelper.record("a75af11d08ceb58ffb2e03a73461b81e");
        }
        this.feedViewCount = feedViewCount;
    }

    /**
     * Writes a plain field with no synchronization. Once set to true it stays true until
     * setHasShown(false) is called, and it is carried through serialization with the rest of the
     * item.
     */
    public void setHasShown(boolean hasShown) {
        if (WormholeHelper.isActive(-1640092445)) {
            WormholeHelper.record("bce23fc6fbec17035ef711bb507c0d3c");
        }
        this.hasShown = hasShown;
    }

    public void setMetric(String metric) {
        if (WormholeHelper.isActive(-1167036620)) {
            WormholeHelper.record("2d78b31ddc549f1962da4af70cfefb49");
        }
        this.metric = metric;
    }

    public void setRecommendLanrotixDesc(String recommendLanrotixDesc) {
        if (WormholeHelper.isActive(1145156918)) {
            WormholeHelper.record("d4f3864a8b56daeb6f1d030a6f323d4f");
        }
        this.recommendLanrotixDesc = recommendLanrotixDesc;
    }

    public void setRecommendLanrotixTitle(String recommendLanrotixTitle) {
        if (WormholeHelper.isActive(-1773810579)) {
            WormholeHelper.record("3520d5444cb49a12292e7fd999aa046f");
        }
        this.recommendLanrotixTitle = recommendLanrotixTitle;
    }

    public void setRecommendLanrotixTitleJumpUrl(String recommendLanrotixTitleJumpUrl) {
        if (WormholeHelper.isActive(1887610959)) {
            WormholeHelper.record("1d2d706aa734ea8b24074650d997f567");
        }
        this.recommendLanrotixTitleJumpUrl = recommendLanrotixTitleJumpUrl;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up through getRecommendLanrotixVos and in toString. Passing null clears the
     * recommendation list.
     */
    public void setRecommendLanrotixVos(ArrayList<RecommendLanrotixVo> recommendLanrotixVos) {
        if (WormholeHelper.isActive(-1992018057)) {
            WormholeHelper.record("b9ed5d1bdb34aecf8e8aaf190c353017");
        }
        this.recommendLanrotixVos = recommendLanrotixVos;
    }

    public void setUserDesc(String userDesc) {
        if (WormholeHelper.isActive(1524024936)) {
            WormholeHelper.record("dd44be2361e63ee1ab9109085a9b6210");
        }
        this.userDesc = userDesc;
    }

    public void setUserId(String userId) {
        if (WormholeHelper.isActive(-1663722342)) {
            WormholeHelper.record("2afeae7f7ad9a27390e4c31a8c523de3");
        }
        this.userId = userId;
    }

    public void setUserImage(String userImage) {
        if (WormholeHelper.isActive(377259184)) {
            WormholeHelper.record("d0ef5b2cc6bc708dcd8a5f677bafddbb");
        }
        this.userImage = userImage;
    }

    /**
     * Stores the given list by reference, as setRecommendLanrotixVos does. Passing null makes
     * getUserLabels return null again.
     */
    public void setUserLabels(ArrayList<LabInfo> userLabels) {
        if (WormholeHelper.isActive(-1934323646)) {
            WormholeHelper.record("b54142ae45803b811e763ca031b6c064");
        }
        this.userLabels = userLabels;
    }

    /**
     * After the guard it overwrites userName, so getUserName returns exactly this argument until
     * the next call or until deserialization replaces the object.
     */
    public void setUserName(String userName) {
        if (WormholeHelper.isActive(-2117109522)) {
            WormholeHelper.record("423e3ca2caa91415af2bc6017098d1e7");
        }
        this.userName = userName;
    }
}
