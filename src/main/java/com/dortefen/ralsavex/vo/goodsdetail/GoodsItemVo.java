/*
 * One row of a goods list or feed. itemType says whether the row renders as a goods card, a feed
 * entry, a title header or a "more" footer. Goods rows use the price, picture, title, labels and
 * location fields. Title and more rows use nowMoreTxt, moreUrl and recTitle. positionInModule,
 * modulePosition, moduleItemCount and the two page tabs are tracking context. Through AdTraceable
 * the row carries an ad ticket and a one-way flag, so an ad impression is recorded only once per
 * instance.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import android.text.TextUtils;

import com.dortefen.ralsavex.vo.AdTraceable;
import com.dortefen.ralsavex.vo.LabelsIdSetVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.vo.search.HotWordGroupVo;

public class GoodsItemVo implements AdTraceable {
    /**
     * Allowed values for itemType. They are compared as strings, so a value of "0" from the server
     * matches TYPE_GOODS.
     */
    public static final String TYPE_GOODS = "0";
    public static final String TYPE_FEED = "1";
    public static final String TYPE_TITLE = "2";
    public static final String TYPE_MORE = "3";

    private String jumpUrl;
    private String redPacketDesc;

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setRedPacketDesc(String redPacketDesc) {
        this.redPacketDesc = redPacketDesc;
    }

    public String getJumpUrl() {
        return this.jumpUrl;
    }

    public String getRedPacketDesc() {
        return this.redPacketDesc;
    }

    /**
     * 热搜词标签
     */
    public String metric;

    public String getMetric() {
        return metric;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    private String infoId;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    /**
     * nowPrice is the numeric price and nowPrice_f is a separate display string. Neither is
     * derived from the other, so both must be set when the price changes.
     */
    private int nowPrice;

    public int getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(int nowPrice) {
        this.nowPrice = nowPrice;
    }

    private String nowPrice_f;

    public String getNowPrice_f() {
        return nowPrice_f;
    }

    public void setNowPrice_f(String nowPrice_f) {
        this.nowPrice_f = nowPrice_f;
    }

    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private LabelsIdSetVo labels;

    public LabelsIdSetVo getLabels() {
        return labels;
    }

    public void setLabels(LabelsIdSetVo labels) {
        this.labels = labels;
    }

    /**
     * 时间戳形式的发布时间
     */
    private String timeTxt;

    public String getTimeTxt() {
        return timeTxt;
    }

    private String city;

    public String getCity() {
        return city;
    }

    private String area;

    public String getArea() {
        return area;
    }

    private String distance;

    public String getDistance() {
        return distance;
    }

    /**
     * 点击广告借助的TICKET
     */
    private String adTicket;

    /**
     * 是否展示过广告信息
     */
    private boolean isAdShowTraced;

    /**
     * 热搜上下标
     */
    private HotWordGroupVo hotWordInfo;

    /**
     * 标签在正中心的标签（比如 卖家已认证
     */
    private LabelModelVo labelPosition;

    /**
     * 属性名称
     */
    private String paraNames;

    /**
     * hotWordInfo, labelPosition and paraNames have no defaults and may be null until their
     * setters run.
     */
    public HotWordGroupVo getHotWordInfo() {
        return hotWordInfo;
    }

    public LabelModelVo getLabelPosition() {
        return labelPosition;
    }

    public String getParaNames() {
        return paraNames;
    }

    /**
     * 条目类型，取值见 TYPE_*
     */
    private String itemType = TYPE_GOODS;


    /**
     * Free text about the seller. Nothing in this class reads or interprets it.
     */
    private String specialUserDesc;

    /**
     * Returns TYPE_GOODS until setItemType is called, because the field starts with that value. A
     * row built without a type therefore renders as a goods card.
     */
    public String getItemType() {
        return itemType;
    }

    public String getSpecialUserDesc() {
        return specialUserDesc;
    }

    public void setSpecialUserDesc(String specialUserDesc) {
        this.specialUserDesc = specialUserDesc;
    }

    /**
     * Splits paraNames into property names on a literal '|'. The pipe is escaped because split
     * takes a regex, where a bare '|' means alternation and would split between every character.
     * For example, "color|size|brand" gives ["color","size","brand"], and "a|b|" gives ["a","b"]
     * because String.split drops trailing empty strings.
     */
    public String[] getStructureProperty() {
        // A null or empty paraNames returns null rather than an empty array, so callers must
        // null-check the result.
        if (TextUtils.isEmpty(paraNames)) {
            return null;
        }
        return paraNames.split("\\|");
    }

    /**
     * Page and index of the row, kept as strings. This class does not parse them.
     */
    private String goodsPage;
    private String goodsIndex;

    public String getGoodsPage() {
        return goodsPage;
    }

    public String getGoodsIndex() {
        return goodsIndex;
    }

    /**
     * Marks the ad impression as reported. The flag only goes from false to true and no method
     * clears it, so a reused instance is never reported again.
     */
    @Override
    public void setAdShowTraced() {
        this.isAdShowTraced = true;
    }

    public String getAdTicket() {
        return adTicket;
    }

    /**
     * Checked by AdTraceable callers before they report an impression, so that a row scrolled into
     * view repeatedly is counted once.
     */
    @Override
    public boolean isAdShowTraced() {
        return isAdShowTraced;
    }

    public void setAdTicket(String adTicket) {
        this.adTicket = adTicket;
    }


    /**
     * 位置信息
     */
    private int positionInModule;
    /**
     * Works with positionInModule: modulePosition places the module on the page, and
     * positionInModule places this row inside the module. Both default to 0 when unset.
     */
    private int modulePosition;

    public void setPositionInModule(int positionInModule) {
        this.positionInModule = positionInModule;
    }

    public void setModulePosition(int modulePosition) {
        this.modulePosition = modulePosition;
    }

    public void setTimeTxt(String timeTxt) {
        this.timeTxt = timeTxt;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setHotWordInfo(HotWordGroupVo hotWordInfo) {
        this.hotWordInfo = hotWordInfo;
    }

    public void setLabelPosition(LabelModelVo labelPosition) {
        this.labelPosition = labelPosition;
    }

    public void setParaNames(String paraNames) {
        this.paraNames = paraNames;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    /**
     * Used by title and more rows. For a goods row these two fields normally stay null.
     */
    public void setNowMoreTxt(String nowMoreTxt) {
        this.nowMoreTxt = nowMoreTxt;
    }

    public void setMoreUrl(String moreUrl) {
        this.moreUrl = moreUrl;
    }

    public int getPositionInModule() {
        return positionInModule;
    }

    public int getModulePosition() {
        return modulePosition;
    }

    public String getNowMoreTxt() {
        return nowMoreTxt;
    }

    public String getMoreUrl() {
        return moreUrl;
    }

    // 标题或私信，更多头部使用变量

    /**
     * 标题下面描述部分或更多提示文本
     */
    private String nowMoreTxt;

    /**
     * 点击更多跳转地址
     */
    private String moreUrl;

    /**
     * 标题 + 更多 rec：推荐，ranks：榜单，nearby：同城，ownership：归属地
     */
    private String recTitle;

    // 模块信息
    private int moduleItemCount;

    /**
     * Size of the module this row belongs to, set by whoever builds the list. It stays 0 if never
     * set.
     */
    public int getModuleItemCount() {
        return moduleItemCount;
    }

    public void setModuleItemCount(int moduleItemCount) {
        this.moduleItemCount = moduleItemCount;
    }

    /**
     * 本页面埋点标记 例如：p#分类页页面，全局variables中的pagetab
     */
    private String pageTab;

    /**
     * pageTab describes the page the row sits on. nextPageTab, below, describes the page a click
     * leads to. Both are plain strings used for tracking.
     */
    public String getPageTab() {
        return pageTab;
    }

    public void setPageTab(String pageTab) {
        this.pageTab = pageTab;
    }

    /**
     * 下一页面埋点标记 例如：param1#transfer解析页到页面#p#分类页页面，全局variables中的pagetab
     */
    private String nextPageTab;

    public String getNextPageTab() {
        return nextPageTab;
    }

    public void setNextPageTab(String nextPageTab) {
        this.nextPageTab = nextPageTab;
    }

    /**
     * One of the keys listed in the recTitle field comment. It is not checked against that list
     * here.
     */
    public String getRecTitle() {
        return recTitle;
    }

    public void setRecTitle(String recTitle) {
        this.recTitle = recTitle;
    }

}
