/*
 * Holds one goods listing for display, filled by Gson from JSON or built locally by revertVo from
 * a GoodsVo, with the current user as seller and the current time as publish time. Most methods
 * are plain field reads and writes, while isGoodGoods and getIsFavorite turn a stored string and
 * an int into booleans, and getPicList turns the pipe-separated infoImageList into a list of image
 * URLs through getSplitList. Each method body starts by asking WormholeHelper.isHooked with its
 * own number and, when that returns true, calls WormholeHelper.dispatch with its own string; the
 * result of dispatch is ignored and the normal body runs afterwards either way.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UserInfoHolder;
import com.dortefen.ralsavex.vo.publish.GoodsVo;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.image.ImageLoadUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LanrotixGoodsItemVo implements Serializable {
    /**
     * Fixed stream version for Java serialization: changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4606766385223935651L;

    /**
     * Values for infoType; revertVo only ever assigns TYPE_COMMON (0) or TYPE_NO_PRICE (2), and no
     * code in this class assigns TYPE_YOUPIN (1), so that value arrives only through setInfoType
     * or parsed JSON.
     */
    public static final int TYPE_COMMON = 0;
    public static final int TYPE_YOUPIN = 1;
    public static final int TYPE_NO_PRICE = 2;
    /**
     * String.split takes a regular expression, so the pipe is escaped to mean a literal "|"; an
     * unescaped "|" is an empty alternation that matches between every character and would split
     * "a.jpg" into single letters.
     */
    private static final String SPLIT_CHAR_FOR_LIST_STRING = "\\|";
    /**
     * revertVo chooses BUTTON_TYPE_COLLECT when the GoodsVo group label is empty and
     * BUTTON_TYPE_ZAN otherwise.
     */
    public static final int BUTTON_TYPE_COLLECT = 1;//显示收藏按钮
    public static final int BUTTON_TYPE_ZAN = 2;//显示点赞，点赞数按钮

    private String metric;
    /**
     * The array is stored and returned by reference with no copy, so writing into the array from
     * getServices changes this object.
     */
    private LanrotixGoodsServiceVo[] services;
    private String topLabelContent;
    /**
     * Both label lists are held by reference like services; a caller that adds to the list from
     * getInfoLabels or getUserLabels changes this item.
     */
    private List<LabInfo> infoLabels;
    private List<LabInfo> userLabels;
    private int status;
    private int scanNum;
    private int messageNum;
    private int favoriteNum;
    /**
     * Kept as an int so it matches the JSON number and setIsFavorite; getIsFavorite turns it into
     * a boolean, treating any nonzero value as true.
     */
    private int isFavorite;
    private String distance;

    @SerializedName("infoCityId")
    private String cityId;

    @SerializedName("infoCityName")
    private String cityName;

    private String areaId;

    /**
     * Filled from the JSON key areaStr; revertVo copies GoodsVo.getAreaName into it.
     */
    @SerializedName("areaStr")
    private String areaName;

    @SerializedName("infoVillageId")
    private String villageId;

    private String villageName;
    /**
     * Both prices default to 0.0; revertVo leaves them at 0.0 when the matching GoodsVo price
     * string is empty or null.
     */
    private double infoOriginalPrice;
    private double infoPrice;
    /**
     * Image paths joined with "|", for example "a.jpg|b.jpg"; getPicList splits and expands it on
     * every call without changing this field.
     */
    private String infoImageList;
    private String infoDesc;
    private String infoTitle;
    private String infoId;

    private String sellerNickname;
    private String sellerPhoto;
    private String sellerUid;

    /**
     * Holds one of the TYPE_ constants above.
     */
    private int infoType;

    private String specialTitleColor;
    private String specialTitle;

    private String groupSectionId;
    private String groupId;

    /**
     * revertVo stores System.currentTimeMillis() here, that is milliseconds since the Unix epoch.
     */
    private long infoPubTime;

    /**
     * “真实认证”的图片的URL
     */
    private String imgAuthIcon;

    /**
     * 发布时间的显示文本，本地发布时设为“刚刚”
     */
    private String friendTime;

    /**
     * Changed only through setShown in this class and printed by toString; it is not part of the
     * copy made in revertVo.
     */
    private boolean isShown;

    /**
     * 精选：0 非精选，1 精选
     */
    @SerializedName("isGroupBestInfo")
    private String goodGoods;

    /**
     * 按钮类型：BUTTON_TYPE_COLLECT 或 BUTTON_TYPE_ZAN
     */
    private int buttonType;

    /**
     * Returned as the raw int by getHasVideo; no method here turns it into a boolean.
     */
    private int hasVideo;

    /**
     * Only the exact string "1" gives true; null, "0", " 1" or any other text gives false, and
     * calling equals on the literal keeps a null field from throwing.
     */
    public boolean isGoodGoods() {
        // The hook check uses a number fixed for this method and dispatch a string fixed for it;
        // whatever dispatch does, the return line below still runs and supplies the result.
        if (WormholeHelper.isHooked(1792553129)) {
            WormholeHelper.dispatch("ee3acdb21c56eee90e39c8889af0e86d");
        }
        return "1".equals(goodGoods);
    }

    public String getMetric() {
        if (WormholeHelper.isHooked(-1508646968)) {
            WormholeHelper.dispatch("f870e4264a603925cf3bcda0ecd62934");
        }
        return metric;
    }

    public LanrotixGoodsServiceVo[] getServices() {
        if (WormholeHelper.isHooked(-532228346)) {
            WormholeHelper.dispatch("78f44096f8b2871592544e38f300b15d");
        }
        return services;
    }

    public String getTopLabelContent() {
        if (WormholeHelper.isHooked(-1028866670)) {
            WormholeHelper.dispatch("671c3b760d8125c8b4cede56b0317e73");
        }
        return topLabelContent;
    }

    /**
     * Returns the stored list itself, which may be null when the JSON had no infoLabels.
     */
    public List<LabInfo> getInfoLabels() {
        if (WormholeHelper.isHooked(-32485490)) {
            WormholeHelper.dispatch("9349441d88f5f945046e1625fa09e02a");
        }
        return infoLabels;
    }

    public List<LabInfo> getUserLabels() {
        if (WormholeHelper.isHooked(1439258131)) {
            WormholeHelper.dispatch("0eca479a7c63a2a81cea25ace62692cf");
        }
        return userLabels;
    }

    public int getStatus() {
        if (WormholeHelper.isHooked(-242826448)) {
            WormholeHelper.dispatch("8e77cf0de72d87eea291456cddcd0cdb");
        }
        return status;
    }

    public int getScanNum() {
        if (WormholeHelper.isHooked(-1509673838)) {
            WormholeHelper.dispatch("bbb34c2b3437f8f9a821af6ed342dd34");
        }
        return scanNum;
    }

    public int getMessageNum() {
        if (WormholeHelper.isHooked(-84652878)) {
            WormholeHelper.dispatch("34944e2e7ee676a264425f09667c3d3c");
        }
        return messageNum;
    }

    public int getFavoriteNum() {
        if (WormholeHelper.isHooked(1245150828)) {
            WormholeHelper.dispatch("f3ba61e930f9cb1104e01619fab93e79");
        }
        return favoriteNum;
    }

    /**
     * Converts the stored int, so 1 or -1 both give true and only 0 gives false; note that
     * setIsFavorite takes an int, not a boolean.
     */
    public boolean getIsFavorite() {
        if (WormholeHelper.isHooked(-593431920)) {
            WormholeHelper.dispatch("000935d7b9dd303e97945ef3b748e2c3");
        }
        return isFavorite != 0;
    }

    public String getDistance() {
        if (WormholeHelper.isHooked(1921502118)) {
            WormholeHelper.dispatch("4009e5ddda56df91cfa61103b0e4fc04");
        }
        return distance;
    }

    public String getCityId() {
        if (WormholeHelper.isHooked(1157539721)) {
            WormholeHelper.dispatch("52549bd517ceaba6cb8c41c9af7a3848");
        }
        return cityId;
    }

    public String getCityName() {
        if (WormholeHelper.isHooked(-739185751)) {
            WormholeHelper.dispatch("5fb56ecd8422e20e8311d222d433fbdf");
        }
        return cityName;
    }

    public String getAreaId() {
        if (WormholeHelper.isHooked(-1288464091)) {
            WormholeHelper.dispatch("428c514d830f729cc60799d131d0805f");
        }
        return areaId;
    }

    public String getAreaName() {
        if (WormholeHelper.isHooked(872858532)) {
            WormholeHelper.dispatch("1179f8e9962cf7ca55086fe747fb241e");
        }
        return areaName;
    }

    public String getVillageId() {
        if (WormholeHelper.isHooked(-1830869369)) {
            WormholeHelper.dispatch("d0f5dcd0d796241daee86b7720710199");
        }
        return villageId;
    }

    public String getVillageName() {
        if (WormholeHelper.isHooked(878289006)) {
            WormholeHelper.dispatch("92dfeee743d6fe11882fea2e926dd7e9");
        }
        return villageName;
    }

    public double getInfoOriginalPrice() {
        if (WormholeHelper.isHooked(-884888983)) {
            WormholeHelper.dispatch("b903cab49f2770a825ad9185ea362ff5");
        }
        return infoOriginalPrice;
    }

    public double getInfoPrice() {
        if (WormholeHelper.isHooked(-1210136405)) {
            WormholeHelper.dispatch("1b29500eab73d1333fd687088384c647");
        }
        return infoPrice;
    }

    public String getInfoImageList() {
        if (WormholeHelper.isHooked(1643705540)) {
            WormholeHelper.dispatch("d0fc9968f0170ba57b3e388004f0e69c");
        }
        return infoImageList;
    }

    public String getInfoDesc() {
        if (WormholeHelper.isHooked(-1313772258)) {
            WormholeHelper.dispatch("37c57bcad24870435f8ac8b84edc4ad7");
        }
        return infoDesc;
    }

    public String getInfoTitle() {
        if (WormholeHelper.isHooked(755549965)) {
            WormholeHelper.dispatch("34db72ecf1bf8e3e94cd937c4acf8e08");
        }
        return infoTitle;
    }

    public String getInfoId() {
        if (WormholeHelper.isHooked(-426914317)) {
            WormholeHelper.dispatch("6ef7e7c6533623e15de1f7464b5e360a");
        }
        return infoId;
    }

    public String getSellerNickname() {
        if (WormholeHelper.isHooked(-427030399)) {
            WormholeHelper.dispatch("323f7f036821c262f6f416d4dea03bdc");
        }
        return sellerNickname;
    }

    public String getSellerPhoto() {
        if (WormholeHelper.isHooked(-1369421654)) {
            WormholeHelper.dispatch("cad4e2946b9df63f46e4e3a1b6aa4f16");
        }
        return sellerPhoto;
    }

    public String getSellerUid() {
        if (WormholeHelper.isHooked(-1562511827)) {
            WormholeHelper.dispatch("c023af21e44e693bbf0bc8398aa088bb");
        }
        return sellerUid;
    }

    public int getInfoType() {
        if (WormholeHelper.isHooked(1358567245)) {
            WormholeHelper.dispatch("2b12e0c6f4dbcad2cfc4d05d7717d4cd");
        }
        return infoType;
    }

    public String getSpecialTitleColor() {
        if (WormholeHelper.isHooked(-1984732156)) {
            WormholeHelper.dispatch("453789bc953e313585569b137099a240");
        }
        return specialTitleColor;
    }

    public String getSpecialTitle() {
        if (WormholeHelper.isHooked(-42162153)) {
            WormholeHelper.dispatch("de95df9381815654a8064ede54122362");
        }
        return specialTitle;
    }

    public String getGroupSectionId() {
        if (WormholeHelper.isHooked(-193892628)) {
            WormholeHelper.dispatch("986ae470cb46b16f61b49ed84c6f8c25");
        }
        return groupSectionId;
    }

    public String getGroupId() {
        if (WormholeHelper.isHooked(519298792)) {
            WormholeHelper.dispatch("4a61325c4b3b26d532baa215d948be0b");
        }
        return groupId;
    }

    public long getInfoPubTime() {
        if (WormholeHelper.isHooked(525144376)) {
            WormholeHelper.dispatch("71447b1d2fb892c594f9d10ede17431f");
        }
        return infoPubTime;
    }

    public String getImgAuthIcon() {
        if (WormholeHelper.isHooked(-1565649240)) {
            WormholeHelper.dispatch("474f112aceaffe2ab521604c56737394");
        }
        return imgAuthIcon;
    }

    public String getFriendTime() {
        if (WormholeHelper.isHooked(2038811335)) {
            WormholeHelper.dispatch("1dc14ad1370f0018201f1141dd6b94b6");
        }
        return friendTime;
    }

    public void setMetric(String metric) {
        if (WormholeHelper.isHooked(-82710174)) {
            WormholeHelper.dispatch("1911441a9e46820a27e8ed995c869f89");
        }
        this.metric = metric;
    }

    public void setServices(LanrotixGoodsServiceVo[] services) {
        if (WormholeHelper.isHooked(-2114921602)) {
            WormholeHelper.dispatch("55d37209a5dfe5325270a1c6925508d0");
        }
        this.services = services;
    }

    public void setTopLabelContent(String topLabelContent) {
        if (WormholeHelper.isHooked(-599234002)) {
            WormholeHelper.dispatch("9fb9919caf30515fa2dd1abe91dc0b6b");
        }
        this.topLabelContent = topLabelContent;
    }

    public void setInfoLabels(List<LabInfo> infoLabels) {
        if (WormholeHelper.isHooked(924492048)) {
            WormholeHelper.dispatch("376c049dd017b8ece319b9dfb1f9bfc8");
        }
        this.infoLabels = infoLabels;
    }

    public void setUserLabels(List<LabInfo> userLabels) {
        if (WormholeHelper.isHooked(147615450)) {
            WormholeHelper.dispatch("39ce3c06c2ec66783355534f9e5d4fc4");
        }
        this.userLabels = userLabels;
    }

    public void setStatus(int status) {
        if (WormholeHelper.isHooked(-722448088)) {
            WormholeHelper.dispatch("df717afe4ff2caa9a14969de18222a11");
        }
        this.status = status;
    }

    public void setScanNum(int scanNum) {
        if (WormholeHelper.isHooked(1630033439)) {
            WormholeHelper.dispatch("5d17ed633c0fd09b9494c813da6a4a1b");
        }
        this.scanNum = scanNum;
    }

    public void setMessageNum(int messageNum) {
        if (WormholeHelper.isHooked(-634380045)) {
            WormholeHelper.dispatch("94ace5af92931fac8f0951a9f91bfdf0");
        }
        this.messageNum = messageNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        if (WormholeHelper.isHooked(-1547228838)) {
            WormholeHelper.dispatch("cc792218a125f6a8d32b9baade190bc7");
        }
        this.favoriteNum = favoriteNum;
    }

    /**
     * Accepts the raw int; getIsFavorite later reports any nonzero value as favorited.
     */
    public void setIsFavorite(int isFavorite) {
        if (WormholeHelper.isHooked(379028794)) {
            WormholeHelper.dispatch("31728a4a5102713191839bd5d581aa86");
        }
        this.isFavorite = isFavorite;
    }

    public void setDistance(String distance) {
        if (WormholeHelper.isHooked(-392754729)) {
            WormholeHelper.dispatch("ec3d43d125113b2077e06b462bc4099b");
        }
        this.distance = distance;
    }

    public void setCityId(String cityId) {
        if (WormholeHelper.isHooked(-3937156)) {
            WormholeHelper.dispatch("ab818357f8044e204f34dc9ac83baa24");
        }
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        if (WormholeHelper.isHooked(-1330351653)) {
            WormholeHelper.dispatch("66aa5797efafdc5e05a51522f8479b6a");
        }
        this.cityName = cityName;
    }

    public void setAreaId(String areaId) {
        if (WormholeHelper.isHooked(-1255676391)) {
            WormholeHelper.dispatch("8c9172b86953e3c5da5c634044981ba1");
        }
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        if (WormholeHelper.isHooked(-905579485)) {
            WormholeHelper.dispatch("922b5bfa669734099675060fbd56cc5e");
        }
        this.areaName = areaName;
    }

    public void setVillageId(String villageId) {
        if (WormholeHelper.isHooked(329979870)) {
            WormholeHelper.dispatch("3ebb5a7863437586a3f68e297f6ea2ce");
        }
        this.villageId = villageId;
    }

    public void setVillageName(String villageName) {
        if (WormholeHelper.isHooked(1734723503)) {
            WormholeHelper.dispatch("7ae8206510559c07280ada98342d4e7e");
        }
        this.villageName = villageName;
    }

    public void setInfoOriginalPrice(double infoOriginalPrice) {
        if (WormholeHelper.isHooked(896581705)) {
            WormholeHelper.dispatch("3889c7401fd8b5fcc2cbf89e3d617cc9");
        }
        this.infoOriginalPrice = infoOriginalPrice;
    }

    public void setInfoPrice(double infoPrice) {
        if (WormholeHelper.isHooked(1173220548)) {
            WormholeHelper.dispatch("f3d56b4ac31dba5bc85bbebe1e10c7f5");
        }
        this.infoPrice = infoPrice;
    }

    public void setInfoImageList(String infoImageList) {
        if (WormholeHelper.isHooked(464219259)) {
            WormholeHelper.dispatch("652ad61875f9dbb6637c9901104848dd");
        }
        this.infoImageList = infoImageList;
    }

    public void setInfoDesc(String infoDesc) {
        if (WormholeHelper.isHooked(-698306724)) {
            WormholeHelper.dispatch("166fd5232afded86993186e8d98bebcc");
        }
        this.infoDesc = infoDesc;
    }

    public void setInfoTitle(String infoTitle) {
        if (WormholeHelper.isHooked(-369676526)) {
            WormholeHelper.dispatch("25a10d7ead1e0fe3b6e290ce83e48534");
        }
        this.infoTitle = infoTitle;
    }

    public void setInfoId(String infoId) {
        if (WormholeHelper.isHooked(1441183138)) {
            WormholeHelper.dispatch("73341544f965ffbc719a7c33b4090dd5");
        }
        this.infoId = infoId;
    }

    public void setSellerNickname(String sellerNickname) {
        if (WormholeHelper.isHooked(425794598)) {
            WormholeHelper.dispatch("2fb5840e51ae12bb63b0ee1fc4936789");
        }
        this.sellerNickname = sellerNickname;
    }

    public void setSellerPhoto(String sellerPhoto) {
        if (WormholeHelper.isHooked(-525594941)) {
            WormholeHelper.dispatch("f8b77b11bac55b9330c8263bee149a8a");
        }
        this.sellerPhoto = sellerPhoto;
    }

    public void setSellerUid(String sellerUid) {
        if (WormholeHelper.isHooked(-397272248)) {
            WormholeHelper.dispatch("651908d9d2f00db9d8911364e574605c");
        }
        this.sellerUid = sellerUid;
    }

    public void setInfoType(int infoType) {
        if (WormholeHelper.isHooked(-352301201)) {
            WormholeHelper.dispatch("13b1f841fc875e044de353f71360076e");
        }
        this.infoType = infoType;
    }

    public void setSpecialTitleColor(String specialTitleColor) {
        if (WormholeHelper.isHooked(668199333)) {
            WormholeHelper.dispatch("034f7768b4da0ac64e265fdd3b2478cf");
        }
        this.specialTitleColor = specialTitleColor;
    }

    public void setSpecialTitle(String specialTitle) {
        if (WormholeHelper.isHooked(-773828146)) {
            WormholeHelper.dispatch("277709652d510177da2c246c3a1eb3ac");
        }
        this.specialTitle = specialTitle;
    }

    public void setGroupSectionId(String groupSectionId) {
        if (WormholeHelper.isHooked(-2113098621)) {
            WormholeHelper.dispatch("df9ef8d6ad5e06348f4290420157146f");
        }
        this.groupSectionId = groupSectionId;
    }

    public void setGroupId(String groupId) {
        if (WormholeHelper.isHooked(-817510926)) {
            WormholeHelper.dispatch("76809b79f4c0a941feb4794f51f9f475");
        }
        this.groupId = groupId;
    }

    public void setInfoPubTime(long infoPubTime) {
        if (WormholeHelper.isHooked(407075739)) {
            WormholeHelper.dispatch("372df4140de3e9bb6d4ae266617f4c63");
        }
        this.infoPubTime = infoPubTime;
    }

    public void setImgAuthIcon(String imgAuthIcon) {
        if (WormholeHelper.isHooked(1881448460)) {
            WormholeHelper.dispatch("b0699c07e6089531d6662ba288572114");
        }
        this.imgAuthIcon = imgAuthIcon;
    }

    public void setFriendTime(String friendTime) {
        if (WormholeHelper.isHooked(-1666747090)) {
            WormholeHelper.dispatch("3a8fe510f553657dc12b963ff651aaf6");
        }
        this.friendTime = friendTime;
    }

    @Override
    public String toString() {
        if (WormholeHelper.isHooked(829064779)) {
            WormholeHelper.dispatch("1715f62db8d693a180cd212c79e300e9");
        }
        // Prints every instance field; services goes through Arrays.toString because an array's
        // own toString shows only its type and identity hash, while null fields come out as the
        // text null.
        return "LanrotixGoodsItemVo{" +
                "metric='" + metric + '\'' +
                ", services=" + Arrays.toString(services) +
                ", topLabelContent='" + topLabelContent + '\'' +
                ", infoLabels=" + infoLabels +
                ", userLabels=" + userLabels +
                ", status=" + status +
                ", scanNum=" + scanNum +
                ", messageNum=" + messageNum +
                ", favoriteNum=" + favoriteNum +
                ", isFavorite=" + isFavorite +
                ", distance='" + distance + '\'' +
                ", cityId='" + cityId + '\'' +
                ", cityName='" + cityName + '\'' +
                ", areaId='" + areaId + '\'' +
                ", areaName='" + areaName + '\'' +
                ", villageId='" + villageId + '\'' +
                ", villageName='" + villageName + '\'' +
                ", infoOriginalPrice=" + infoOriginalPrice +
                ", infoPrice=" + infoPrice +
                ", infoImageList='" + infoImageList + '\'' +
                ", infoDesc='" + infoDesc + '\'' +
                ", infoTitle='" + infoTitle + '\'' +
                ", infoId='" + infoId + '\'' +
                ", sellerNickname='" + sellerNickname + '\'' +
                ", sellerPhoto='" + sellerPhoto + '\'' +
                ", sellerUid='" + sellerUid + '\'' +
                ", infoType=" + infoType +
                ", specialTitleColor='" + specialTitleColor + '\'' +
                ", specialTitle='" + specialTitle + '\'' +
                ", groupSectionId='" + groupSectionId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", infoPubTime=" + infoPubTime +
                ", imgAuthIcon='" + imgAuthIcon + '\'' +
                ", friendTime='" + friendTime + '\'' +
                ", goodGoods='" + goodGoods + '\'' +
                ", buttonType=" + buttonType +
                ", isShown=" + isShown +
                ", hasVideo=" + hasVideo +
                '}';
    }

    public boolean isShown() {
        if (WormholeHelper.isHooked(-93154094)) {
            WormholeHelper.dispatch("a8cbd2cf7fccbbaaf968191b4423787c");
        }
        return isShown;
    }

    public void setShown(boolean shown) {
        if (WormholeHelper.isHooked(229268774)) {
            WormholeHelper.dispatch("29a60025ab783e23bf05ba892bc05aaa");
        }
        isShown = shown;
    }

    public String getGoodGoods() {
        if (WormholeHelper.isHooked(-841692368)) {
            WormholeHelper.dispatch("8256eb31fc383bc21962f7c1a9ef4c3b");
        }
        return goodGoods;
    }

    public void setGoodGoods(String goodGoods) {
        if (WormholeHelper.isHooked(341972066)) {
            WormholeHelper.dispatch("a349db7e0ee2c931625afab0c95b1dbd");
        }
        this.goodGoods = goodGoods;
    }

    public int getButtonType() {
        if (WormholeHelper.isHooked(-524127208)) {
            WormholeHelper.dispatch("49335e7434ab76e1bf0650e58cda74cb");
        }
        return buttonType;
    }

    public void setButtonType(int buttonType) {
        if (WormholeHelper.isHooked(-1167434490)) {
            WormholeHelper.dispatch("0382895dae684a4de9414516cbac23eb");
        }
        this.buttonType = buttonType;
    }


    public int getHasVideo() {
        if (WormholeHelper.isHooked(-1395340114)) {
            WormholeHelper.dispatch("c3f296da548e5dab931e64bcb76c565a");
        }
        return hasVideo;
    }

    public void setHasVideo(int hasVideo) {
        if (WormholeHelper.isHooked(-627002632)) {
            WormholeHelper.dispatch("b03be80762979a0a03696592d2c0a567");
        }
        this.hasVideo = hasVideo;
    }

    /**
     * 返回图片地址列表
     */
    public List<String> getPicList() {
        if (WormholeHelper.isHooked(-1653168203)) {
            WormholeHelper.dispatch("836edf1755ba7355d2163b750e2e56ed");
        }
        // Splits afresh on each call, so two calls return two separate lists; the result is null
        // when infoImageList is null or empty.
        List<String> picList = getSplitList(getInfoImageList());
        // A null list is treated as size 0, so the loop is skipped and the null goes on to
        // convertImageUrls and back to the caller.
        int picSize = picList == null ? 0 : picList.size();
        for (int i = 0; i < picSize; i++) {
            String pic = picList.get(i);
            if (ResourceUtils.needUrlPrefix(pic)) {
                picList.set(i, FileUtil.getPicServerURL() + pic);
            }
        }
        // Runs after prefixing so it receives the expanded URLs, together with the size setting
        // AppConfig.PIC_LIST_SIZE.
        ImageLoadUtils.convertImageUrls(picList, AppConfig.PIC_LIST_SIZE);
        // The same list reference passed to convertImageUrls is returned, so any change that call
        // makes inside it is what the caller sees.
        return picList;
    }

    /**
     * Splits content on literal pipes; String.split keeps leading empty entries but drops trailing
     * ones, so "|a|b|" yields ["", "a", "b"] and "a||b" yields ["a", "", "b"].
     */
    private List<String> getSplitList(String content) {
        if (WormholeHelper.isHooked(1409100264)) {
            WormholeHelper.dispatch("defff05c6e63d930af30a5d6757096b7");
        }
        // Null or empty input gives null rather than an empty list; otherwise the split array is
        // copied into a new ArrayList so getPicList can set entries and callers can also add or
        // remove them.
        List<String> items = StringUtils.isNullOrEmpty(content) ? null : new ArrayList<String>(
                Arrays.asList(content.split(SPLIT_CHAR_FOR_LIST_STRING)));
        return items;
    }

    /**
     * Builds a list item from a locally composed GoodsVo; a null goodsVo still returns a new item
     * with every field at its default (null strings, zero numbers) rather than null.
     */
    public static LanrotixGoodsItemVo revertVo(GoodsVo goodsVo) {
        if (WormholeHelper.isHooked(-1674248141)) {
            WormholeHelper.dispatch("886611ac4cd293f8fda8fbf51a1fde79");
        }
        LanrotixGoodsItemVo lanrotixGoodsItemVo = new LanrotixGoodsItemVo();
        if (goodsVo != null) {
            lanrotixGoodsItemVo.setInfoId(goodsVo.getInfoId());
            // Counts and the favorite flag start at 0 because the item is new and has no favorites
            // or messages yet.
            lanrotixGoodsItemVo.setIsFavorite(0);
            lanrotixGoodsItemVo.setMessageNum(0);
            lanrotixGoodsItemVo.setAreaName(goodsVo.getAreaName());
            lanrotixGoodsItemVo.setCityName(goodsVo.getCityName());
            // GoodsVo keeps location ids under getCity, getVillage and getArea, which map onto
            // cityId, villageId and areaId here.
            lanrotixGoodsItemVo.setCityId(goodsVo.getCity());
            lanrotixGoodsItemVo.setVillageId(goodsVo.getVillage());
            lanrotixGoodsItemVo.setAreaId(goodsVo.getArea());
            lanrotixGoodsItemVo.setFavoriteNum(0);
            lanrotixGoodsItemVo.setInfoTitle(goodsVo.getTitle());
            // The group label decides the description: with a label such as "X" the text comes
            // from getNoPicContent, with an empty or null label from getContent.
            if (!StringUtils.isEmpty(goodsVo.getGroupSpeInfoLabel())) {
                lanrotixGoodsItemVo.setInfoDesc(goodsVo.getNoPicContent());
            } else {
                lanrotixGoodsItemVo.setInfoDesc(goodsVo.getContent());
            }
            // isGoodWorth true gives TYPE_COMMON (0), false gives TYPE_NO_PRICE (2).
            lanrotixGoodsItemVo.setInfoType(goodsVo.isGoodWorth() ? TYPE_COMMON : TYPE_NO_PRICE);
            lanrotixGoodsItemVo.setSpecialTitle(goodsVo.getGroupSpeInfoLabel());
            // The pics string is copied as is, so getPicList later parses it with the same pipe
            // separator.
            lanrotixGoodsItemVo.setInfoImageList(goodsVo.getPics());
            // Seller nickname, photo and uid are taken from UserInfoHolder's current user, not
            // from goodsVo, so the item shows the signed-in user as its seller.
            lanrotixGoodsItemVo.setSellerNickname(UserInfoHolder.getInstance().getUserInfo().getNickname());
            lanrotixGoodsItemVo.setSellerPhoto(UserInfoHolder.getInstance().getUserInfo().getPortrait());
            lanrotixGoodsItemVo.setSellerUid(UserInfoHolder.getInstance().getUid());
            // Publish time is the moment of conversion, paired with the fixed relative-time text
            // set on the next line.
            lanrotixGoodsItemVo.setInfoPubTime(System.currentTimeMillis());
            lanrotixGoodsItemVo.setFriendTime("刚刚");
            // Same label test as the description choice: empty or null label gives
            // BUTTON_TYPE_COLLECT (1), any text gives BUTTON_TYPE_ZAN (2).
            lanrotixGoodsItemVo.setButtonType(TextUtils.isEmpty(goodsVo.getGroupSpeInfoLabel()) ? BUTTON_TYPE_COLLECT : BUTTON_TYPE_ZAN);
            // An empty or null price string leaves infoPrice at 0.0; "12.5" becomes 12.5, while
            // text that is not a number, such as "12元", makes Double.valueOf throw
            // NumberFormatException out of revertVo.
            if (!TextUtils.isEmpty(goodsVo.getNowPrice())) {
                lanrotixGoodsItemVo.setInfoPrice(Double.valueOf(goodsVo.getNowPrice()));
            }
            // Same parsing rule for the original price: empty keeps 0.0, a numeric string is
            // stored as a double, anything else throws NumberFormatException.
            if (!TextUtils.isEmpty(goodsVo.getOriPrice())) {
                lanrotixGoodsItemVo.setInfoOriginalPrice(Double.valueOf(goodsVo.getOriPrice()));
            }
        }
        // Fields not copied above, such as metric, services, labels, status, scanNum, distance,
        // villageName, specialTitleColor, group ids, imgAuthIcon, goodGoods, isShown and hasVideo,
        // keep their defaults.
        return lanrotixGoodsItemVo;
    }
}
