/*
 * Holds one circle record (name, counts, images, lists, share data and the viewer's join, block
 * and kick days), filled from JSON by Gson and storable through Java serialization. Gson fills
 * fields from the keys in @SerializedName, or from the field name itself where there is no
 * annotation. Every getter and setter first calls WormholeHelper.isEnabled with its own integer
 * and, only when that returns true, calls WormholeHelper.record with its own string, then reads or
 * writes the field. The boolean helpers IsManager, isBlock, isMember, isShowRedPackageDialog and
 * hasMessage turn the stored numbers and one list into yes or no answers.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.vo.myself.MiniAppShareVo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Writing an instance with Java serialization succeeds only if every non-null object it
 * references, including each list element, is itself serializable.
 */
public class LanrotixInfoVo implements Serializable {
    /**
     * These type constants are Strings, so comparing one with a String value must use equals; ==
     * compares references.
     */
    public static final String TYPE_ONE = "0";
    public static final String TYPE_TWO = "2";

    /**
     * The shown helpers do not use these two int constants: they test fields with > 0 or == 1.
     */
    public static final int FALSE = 2;
    public static final int TRUE = 1;

    /**
     * Kept fixed so instances serialized earlier still deserialize after compatible field changes;
     * changing it makes such reads fail with InvalidClassException.
     */
    private static final long serialVersionUID = -5644222364683377795L;

    /**
     * The JSON key must match exactly as spelled here; the Java field can be renamed freely
     * because the annotation pins the key.
     */
    @SerializedName("backgroudPic")
    private String background;//背景图
    @SerializedName("icon")
    private String logo;//圈子头像
    @SerializedName("url")
    private String url;
    /**
     * Gson leaves any list field null when its key is absent from the JSON, so callers must handle
     * null as well as empty lists.
     */
    @SerializedName("carouselBanner")
    private ArrayList<CarouselVo> carouselVos;//轮播消息
    @SerializedName("scrollBarList")
    private ArrayList<LanrotixNoticeVo> lanrotixNoticeVos;//快讯
    @SerializedName("sectionList")
    private ArrayList<LanrotixGoodsTypeVo> lanrotixGoodsTypeVos;
    /**
     * hasMessage reads this list, filled from JSON moreList.
     */
    @SerializedName("moreList")
    private ArrayList<PopWindowItemVo> popWindowItemVos;
    /**
     * Filled from JSON groupMemberEntry.
     */
    @SerializedName("groupMemberEntry")
    private LanrotixManagerVo lanrotixManagerVo;//群管理
    @SerializedName("sectionModule")
    private ArrayList<LanrotixTypeVo> lanrotixTypeVos;
    @SerializedName("groupLevelPic")
    private String levelPic;//等级图标
    private MiniAppShareVo miniAppShare;//小程序相关参数

    /**
     * IsManager treats any positive value as true; getIsManager returns the raw number.
     */
    private int isManager;//是否是（0：否,1:是）
    /**
     * isMember is true only for a positive value, so 0 or a negative count means not joined.
     */
    private int joinDays;//入圈天数（0：未加入）
    /**
     * isBlock uses the same > 0 test; kickDays has no boolean helper and is only read through
     * getKickDays.
     */
    private int blockDays;//封圈天数（0：普通用户）
    private int kickDays;//踢出天数(0: 未被踢)
    private String shareTitle;//分享标题
    private String shareContent;//分享内容

    /**
     * The JSON key recommendGroup is singular while the field holds a list of RecommendGroupVo.
     */
    @SerializedName("recommendGroup")
    private ArrayList<RecommendGroupVo> recommendGroups;//相关推荐圈子
    /**
     * Filled from JSON infoCount.
     */
    @SerializedName("infoCount")
    private int goodsCount;//在售物品数
    /**
     * Although an int, only the exact value 1 makes isShowRedPackageDialog true.
     */
    private int availableRedPackageCount;//是否显示可领取红包弹窗
    /**
     * Filled from JSON hireStatus, not from a key named memberEmptyText.
     */
    @SerializedName("hireStatus")
    private String memberEmptyText;//成员招募状态
    /**
     * Filled from JSON groupId; gid is not printed by toString.
     */
    @SerializedName("groupId")
    private String gid;

    /**
     * Filled from JSON title.
     */
    @SerializedName("title")
    private String name;//圈子名称

    /**
     * Filled from JSON groupType; a String, so compare it with equals.
     */
    @SerializedName("groupType")
    private String type;
    /**
     * Filled from JSON userCount.
     */
    @SerializedName("userCount")
    private int member;//成员数量

    /**
     * Filled from JSON yesterdayInfoCount.
     */
    @SerializedName("yesterdayInfoCount")
    private int yesterdayGoodsCount;//昨日上新

    /**
     * This field and the two after it have no annotation, so their JSON keys are the field names
     * themselves.
     */
    private ArrayList<String> managerPortraits;
    private String publishedUrl;//分享商品地址
    private LanrotixSharePosterVo sharePoster;//之前圈子生成的海报信息

    /**
     * Returns isManager > 0, so a stored 1 gives true and 0 gives false; this capitalized method
     * and getIsManager read the same field.
     */
    public boolean IsManager() {

        // The integer and string here belong only to this method; the field is read afterwards
        // whatever isEnabled returns.
        if (WormholeHelper.isEnabled(733388899)) {
            WormholeHelper.record("0ca038f579cc9d3e929d37e392234475");
        }

        return isManager > 0;
    }

    public int getAvailableRedPackageCount() {

        if (WormholeHelper.isEnabled(-512479808)) {
            WormholeHelper.record("5b2543dd0ed80e36650f4ea8d50671df");
        }

        return availableRedPackageCount;
    }

    public String getBackground() {

        if (WormholeHelper.isEnabled(-1120518367)) {
            WormholeHelper.record("9bbea6aed7bcb3db55699cdcaccb3cea");
        }

        return background;
    }

    public int getBlockDays() {

        if (WormholeHelper.isEnabled(-1510376232)) {
            WormholeHelper.record("405767275678db5358263d18568825f9");
        }

        return blockDays;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object; every list getter here does the same.
     */
    public ArrayList<CarouselVo> getCarouselVos() {

        if (WormholeHelper.isEnabled(876460386)) {
            WormholeHelper.record("a7599267b90fac4f65ada34a5faca7cf");
        }

        return carouselVos;
    }

    public ArrayList<LanrotixGoodsTypeVo> getLanrotixGoodsTypeVos() {

        if (WormholeHelper.isEnabled(1322502277)) {
            WormholeHelper.record("6d400590b15f4d77530b6332a50da727");
        }

        return lanrotixGoodsTypeVos;
    }

    public LanrotixManagerVo getLanrotixManagerVo() {

        if (WormholeHelper.isEnabled(-968696895)) {
            WormholeHelper.record("fd01c931457479efc492e8f2bf913803");
        }

        return lanrotixManagerVo;
    }

    public ArrayList<LanrotixNoticeVo> getLanrotixNoticeVos() {

        if (WormholeHelper.isEnabled(1392675291)) {
            WormholeHelper.record("5caf59da5ede1220b9fb5083005ece62");
        }

        return lanrotixNoticeVos;
    }

    public ArrayList<LanrotixTypeVo> getLanrotixTypeVos() {

        if (WormholeHelper.isEnabled(-400412356)) {
            WormholeHelper.record("bf3685cb38ad79d4db273c307ba64c11");
        }

        return lanrotixTypeVos;
    }

    public String getGid() {

        if (WormholeHelper.isEnabled(-1688312545)) {
            WormholeHelper.record("bd83699560c854fcf7b7f61d3fde4d6a");
        }

        return gid;
    }

    public int getGoodsCount() {

        if (WormholeHelper.isEnabled(-1810934724)) {
            WormholeHelper.record("a39d5429c558df544362fe02fa1c61ed");
        }

        return goodsCount;
    }

    /**
     * Raw value behind IsManager, for callers that need the exact number instead of the > 0 test.
     */
    public int getIsManager() {

        if (WormholeHelper.isEnabled(209017074)) {
            WormholeHelper.record("cae071532be05c48161460e4d133a3a5");
        }

        return isManager;
    }

    /**
     * Raw day count; isMember reduces it to joinDays > 0.
     */
    public int getJoinDays() {

        if (WormholeHelper.isEnabled(684791861)) {
            WormholeHelper.record("c5cdc2480513c5a5699caaec8d977abe");
        }

        return joinDays;
    }

    public int getKickDays() {

        if (WormholeHelper.isEnabled(-610696847)) {
            WormholeHelper.record("c786c51f862f78ed412ca7b2ee034fda");
        }

        return kickDays;
    }

    /**
     * Filled from JSON groupLevelPic; levelPic is not printed by toString.
     */
    public String getLevelPic() {

        if (WormholeHelper.isEnabled(-352795060)) {
            WormholeHelper.record("77016ed83561f8476cffab3d110424e6");
        }

        return levelPic;
    }

    public String getLogo() {

        if (WormholeHelper.isEnabled(-337928985)) {
            WormholeHelper.record("52f40795e0f74f8e63e69e027c70e1e6");
        }

        return logo;
    }

    public ArrayList<String> getManagerPortraits() {

        if (WormholeHelper.isEnabled(894033557)) {
            WormholeHelper.record("59d236678dea57cd600242df19778a29");
        }

        return managerPortraits;
    }

    public int getMember() {

        if (WormholeHelper.isEnabled(456919729)) {
            WormholeHelper.record("24444b75b36e8aa3c0a3fee0db4d31e8");
        }

        return member;
    }

    public String getMemberEmptyText() {

        if (WormholeHelper.isEnabled(757325362)) {
            WormholeHelper.record("89dac76f2b0eb1e13de0f2a4050c1394");
        }

        return memberEmptyText;
    }

    /**
     * Filled from a JSON key named miniAppShare; null when that key is absent.
     */
    public MiniAppShareVo getMiniAppShare() {

        if (WormholeHelper.isEnabled(-348925936)) {
            WormholeHelper.record("7dc0654ad0955059421337e0b2401218");
        }

        return miniAppShare;
    }

    public String getName() {

        if (WormholeHelper.isEnabled(-1948788207)) {
            WormholeHelper.record("90bdc3aadd938aae68f8644b42fa0129");
        }

        return name;
    }

    /**
     * Same list that hasMessage sums over.
     */
    public ArrayList<PopWindowItemVo> getPopWindowItemVos() {

        if (WormholeHelper.isEnabled(-538060908)) {
            WormholeHelper.record("82f1e8b185cb3e0a5bf1249326460a25");
        }

        return popWindowItemVos;
    }

    public String getPublishedUrl() {

        if (WormholeHelper.isEnabled(-1472548862)) {
            WormholeHelper.record("ab35aa2514aa0a2f0f3438af3fbc5059");
        }

        return publishedUrl;
    }

    public ArrayList<RecommendGroupVo> getRecommendGroups() {

        if (WormholeHelper.isEnabled(1381267575)) {
            WormholeHelper.record("1cf3f5a6fee2e03b0d4ea03dd259ddb9");
        }

        return recommendGroups;
    }

    public String getShareContent() {

        if (WormholeHelper.isEnabled(1727286805)) {
            WormholeHelper.record("3edaca5e2fc6f4e85f5f362f1426e676");
        }

        return shareContent;
    }

    /**
     * Returns whatever was set or parsed; null when no sharePoster key was present and no value
     * was set.
     */
    public LanrotixSharePosterVo getSharePoster() {

        if (WormholeHelper.isEnabled(1084165333)) {
            WormholeHelper.record("4f6e528b814d41a709a27c138e59fb73");
        }

        return sharePoster;
    }

    public String getShareTitle() {

        if (WormholeHelper.isEnabled(-637053433)) {
            WormholeHelper.record("edcd8972dde11ef5fac17a86b2f578e0");
        }

        return shareTitle;
    }

    public String getType() {

        if (WormholeHelper.isEnabled(-1157744417)) {
            WormholeHelper.record("3bbe65cfa138c960e7bed06281b87562");
        }

        return type;
    }

    public String getUrl() {

        if (WormholeHelper.isEnabled(-1305687664)) {
            WormholeHelper.record("de6c65ce3b3cf082125824d62551a72c");
        }

        return url;
    }

    public int getYesterdayGoodsCount() {

        if (WormholeHelper.isEnabled(555343280)) {
            WormholeHelper.record("6c529ca8704087b1e9c236ebef303169");
        }

        return yesterdayGoodsCount;
    }

    /**
     * Adds getMessageCount of every popWindowItemVos entry and reports whether the total is
     * positive; a null or empty list leaves count at 0, so the answer is false. Example: entries
     * with 0, 2 and 1 messages total 3, so true.
     */
    public boolean hasMessage() {

        if (WormholeHelper.isEnabled(-213846321)) {
            WormholeHelper.record("1fed26c72e3c81ccde146bc32582d482");
        }

        int count = 0;
        if (popWindowItemVos != null) {
            for (int i = 0; i < popWindowItemVos.size(); i++) {
                count += popWindowItemVos.get(i).getMessageCount();
            }
        }
        return count > 0;
    }

    /**
     * True when blockDays > 0: 3 gives true and 0 gives false.
     */
    public boolean isBlock() {

        if (WormholeHelper.isEnabled(-1333100267)) {
            WormholeHelper.record("6ddb2ffb9c1e3e665e61b0ddbc0bee52");
        }

        return blockDays > 0;
    }

    /**
     * True when joinDays > 0: 0 gives false, and 5 gives true.
     */
    public boolean isMember() {

        if (WormholeHelper.isEnabled(-1888748531)) {
            WormholeHelper.record("a3b6e4ec2bcceafa1c94c76c5b36031c");
        }

        return joinDays > 0;
    }

    /**
     * 是否有可领取红包
     */
    public boolean isShowRedPackageDialog() {

        if (WormholeHelper.isEnabled(1494627520)) {
            WormholeHelper.record("2ff8aca8664f335fc1c7c91c7f155622");
        }

        // Equality, not > 0: a count of 1 returns true, while 0 or 2 returns false.
        return availableRedPackageCount == 1;
    }

    /**
     * The value stored here feeds isShowRedPackageDialog directly, so 1 is the only value that
     * turns that check on.
     */
    public void setAvailableRedPackageCount(int availableRedPackageCount) {

        if (WormholeHelper.isEnabled(318322854)) {
            WormholeHelper.record("51c8c748496800e5ccc02203fa30e53a");
        }

        this.availableRedPackageCount = availableRedPackageCount;
    }

    public void setBackground(String background) {

        if (WormholeHelper.isEnabled(-663004074)) {
            WormholeHelper.record("f06403b79fc1159d0e9b06f4cdba9641");
        }

        this.background = background;
    }

    /**
     * Any positive value makes isBlock true.
     */
    public void setBlockDays(int blockDays) {

        if (WormholeHelper.isEnabled(901076170)) {
            WormholeHelper.record("fbe9dbce68ddc7aa6bb48005e87e8918");
        }

        this.blockDays = blockDays;
    }

    /**
     * Stores the caller's list reference; later edits through that reference change this object
     * too, and the same holds for every list setter.
     */
    public void setCarouselVos(ArrayList<CarouselVo> carouselVos) {

        if (WormholeHelper.isEnabled(-1299437191)) {
            WormholeHelper.record("f06dc276e8f1f837e6b76bf0fa386537");
        }

        this.carouselVos = carouselVos;
    }

    public void setLanrotixGoodsTypeVos(ArrayList<LanrotixGoodsTypeVo> lanrotixGoodsTypeVos) {

        if (WormholeHelper.isEnabled(1950900779)) {
            WormholeHelper.record("cb718066fdc1b9226947e53b2546cd9e");
        }

        this.lanrotixGoodsTypeVos = lanrotixGoodsTypeVos;
    }

    public void setLanrotixManagerVo(LanrotixManagerVo lanrotixManagerVo) {

        if (WormholeHelper.isEnabled(2098128541)) {
            WormholeHelper.record("4583de3cfe79977187de0d93bc8b62bd");
        }

        this.lanrotixManagerVo = lanrotixManagerVo;
    }

    public void setLanrotixNoticeVos(ArrayList<LanrotixNoticeVo> lanrotixNoticeVos) {

        if (WormholeHelper.isEnabled(-1621581048)) {
            WormholeHelper.record("8fd4ddd5372fe85e5f88c1f90b009443");
        }

        this.lanrotixNoticeVos = lanrotixNoticeVos;
    }

    public void setLanrotixTypeVos(ArrayList<LanrotixTypeVo> lanrotixTypeVos) {

        if (WormholeHelper.isEnabled(31355981)) {
            WormholeHelper.record("4a009e89953c3ebb2049c5125d209e39");
        }

        this.lanrotixTypeVos = lanrotixTypeVos;
    }

    public void setGid(String gid) {

        if (WormholeHelper.isEnabled(231156501)) {
            WormholeHelper.record("f26e3fd73261e3b4c287201753293a1f");
        }

        this.gid = gid;
    }

    public void setGoodsCount(int goodsCount) {

        if (WormholeHelper.isEnabled(1846198629)) {
            WormholeHelper.record("c8e822f9ea63b4bf63b605e138d611ac");
        }

        this.goodsCount = goodsCount;
    }

    /**
     * Any positive value makes IsManager true; 0 makes it false.
     */
    public void setIsManager(int isManager) {

        if (WormholeHelper.isEnabled(-1991976991)) {
            WormholeHelper.record("8f37d294aa95b588487d0b41c7bb1c5f");
        }

        this.isManager = isManager;
    }

    /**
     * Any positive value makes isMember true.
     */
    public void setJoinDays(int joinDays) {

        if (WormholeHelper.isEnabled(-285783435)) {
            WormholeHelper.record("9d0a16abfd1002e7074a494776c621d9");
        }

        this.joinDays = joinDays;
    }

    public void setKickDays(int kickDays) {

        if (WormholeHelper.isEnabled(891674159)) {
            WormholeHelper.record("23330daa107a95e3d8fed8342b7bdfbd");
        }

        this.kickDays = kickDays;
    }

    public void setLevelPic(String levelPic) {

        if (WormholeHelper.isEnabled(-1302995990)) {
            WormholeHelper.record("d220057de6f311acfc86a0fb75855a43");
        }

        this.levelPic = levelPic;
    }

    public void setLogo(String logo) {

        if (WormholeHelper.isEnabled(1127027064)) {
            WormholeHelper.record("8dc868f0000da282b206c1d5722408a3");
        }

        this.logo = logo;
    }

    public void setManagerPortraits(ArrayList<String> managerPortraits) {

        if (WormholeHelper.isEnabled(1432932767)) {
            WormholeHelper.record("ada2fda5c57b127e0a7ed3d7c5f74948");
        }

        this.managerPortraits = managerPortraits;
    }

    public void setMember(int member) {

        if (WormholeHelper.isEnabled(-13361222)) {
            WormholeHelper.record("47eeea21cb4ebbaf7623f24c4104ee9d");
        }

        this.member = member;
    }

    public void setMemberEmptyText(String memberEmptyText) {

        if (WormholeHelper.isEnabled(239916277)) {
            WormholeHelper.record("13ca11606a5d3fcd2d5551bb1111aa10");
        }

        this.memberEmptyText = memberEmptyText;
    }

    public void setMiniAppShare(MiniAppShareVo miniAppShare) {

        if (WormholeHelper.isEnabled(1374409654)) {
            WormholeHelper.record("1b1265b9a7598c67bf75181d98dc3c75");
        }

        this.miniAppShare = miniAppShare;
    }

    public void setName(String name) {

        if (WormholeHelper.isEnabled(-729780940)) {
            WormholeHelper.record("f842f8fba89aa520756b9e786df06e07");
        }

        this.name = name;
    }

    /**
     * The list passed here is what hasMessage sums over; passing null makes hasMessage return
     * false.
     */
    public void setPopWindowItemVos(ArrayList<PopWindowItemVo> popWindowItemVos) {

        if (WormholeHelper.isEnabled(-1090435794)) {
            WormholeHelper.record("edeecf3f81951eda5d89cfa998bdb7c5");
        }

        this.popWindowItemVos = popWindowItemVos;
    }

    public void setPublishedUrl(String publishedUrl) {

        if (WormholeHelper.isEnabled(-226782589)) {
            WormholeHelper.record("308f0eeb670f2873f60c7b4dceadf044");
        }

        this.publishedUrl = publishedUrl;
    }

    public void setRecommendGroups(ArrayList<RecommendGroupVo> recommendGroups) {

        if (WormholeHelper.isEnabled(659302915)) {
            WormholeHelper.record("a07de786a7d7ed0c4ab0a6d791674455");
        }

        this.recommendGroups = recommendGroups;
    }

    public void setShareContent(String shareContent) {

        if (WormholeHelper.isEnabled(-1640299929)) {
            WormholeHelper.record("aeb56b559fa08a405222c35c3b571ecf");
        }

        this.shareContent = shareContent;
    }

    /**
     * 设置已经生成过的分享海报
     */
    public void setSharePoster(LanrotixSharePosterVo sharePoster) {

        if (WormholeHelper.isEnabled(-193329948)) {
            WormholeHelper.record("0ad3e7b27f8889cd577da3976c89817b");
        }

        this.sharePoster = sharePoster;
    }

    public void setShareTitle(String shareTitle) {

        if (WormholeHelper.isEnabled(1003740288)) {
            WormholeHelper.record("a017626f4916ebdd55660bb4135f3f5c");
        }

        this.shareTitle = shareTitle;
    }

    /**
     * Stored as given; the TYPE_ONE and TYPE_TWO constants are the same String type.
     */
    public void setType(String type) {

        if (WormholeHelper.isEnabled(1654842059)) {
            WormholeHelper.record("d1467ef0f0cee9368026e804179b10ee");
        }

        this.type = type;
    }

    public void setUrl(String url) {

        if (WormholeHelper.isEnabled(-66376197)) {
            WormholeHelper.record("ca91404d0e24b9f4c1771558a0342c18");
        }

        this.url = url;
    }

    public void setYesterdayGoodsCount(int yesterdayGoodsCount) {

        if (WormholeHelper.isEnabled(-1552996782)) {
            WormholeHelper.record("0a46eaf08029ead2dfa071e9f8897896");
        }

        this.yesterdayGoodsCount = yesterdayGoodsCount;
    }

    /**
     * Prints most fields; gid, type, levelPic, miniAppShare, recommendGroups and sharePoster are
     * left out.
     */
    @Override
    public String toString() {

        if (WormholeHelper.isEnabled(-200375067)) {
            WormholeHelper.record("f6c9c9760267ea23513611ff58806d68");
        }

        // String values are wrapped in single quotes, so a null String prints as 'null'; lists
        // print through ArrayList.toString and so through each element's own toString.
        return "LanrotixInfoVo{" +
                "name='" + name + '\'' +
                ", goodsCount=" + goodsCount +
                ", member=" + member +
                ", yesterdayGoodsCount=" + yesterdayGoodsCount +
                ", background='" + background + '\'' +
                ", logo='" + logo + '\'' +
                ", url='" + url + '\'' +
                ", carouselVos=" + carouselVos +
                ", lanrotixNoticeVos=" + lanrotixNoticeVos +
                ", lanrotixGoodsTypeVos=" + lanrotixGoodsTypeVos +
                ", popWindowItemVos=" + popWindowItemVos +
                ", lanrotixManagerVo=" + lanrotixManagerVo +
                ", lanrotixTypeVos=" + lanrotixTypeVos +
                ", isManager=" + isManager +
                ", joinDays=" + joinDays +
                ", blockDays=" + blockDays +
                ", kickDays=" + kickDays +
                ", shareTitle='" + shareTitle + '\'' +
                ", shareContent='" + shareContent + '\'' +
                ", availableRedPackageCount=" + availableRedPackageCount +
                ", memberEmptyText='" + memberEmptyText + '\'' +
                ", managerPortraits=" + managerPortraits +
                ", publishedUrl='" + publishedUrl + '\'' +
                '}';
    }
}
