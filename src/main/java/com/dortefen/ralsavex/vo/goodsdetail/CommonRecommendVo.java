/*
 * Represents one entry of a recommendation feed that can be a goods card, a simplified feed card,
 * a section title or a see-more entry, tagged by an itemType string whose codes match the TYPE_
 * constants. Besides product data it stores the entry's place in its module and page, tab paging
 * strings and an ad ticket. getStructureProperty splits paraNames into parts, and the
 * IAdShowTraceRecorder methods keep a one-way flag marking that an ad show was traced for this
 * instance. Every other member only stores and returns a value.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.IAdShowTraceRecorder;
import com.dortefen.ralsavex.vo.LabelsIdSetVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.vo.search.HotWordVo;

public class CommonRecommendVo implements IAdShowTraceRecorder {

    public static final String TYPE_GOODS = "0"; // 普通商品
    public static final String TYPE_FEED = "1"; // 逛逛简约版
    public static final String TYPE_TITLE = "2"; // 推荐title
    public static final String TYPE_MORE = "3"; // 查看更过

    public static ChangeQuickRedirect changeQuickRedirect;

    private LabelsIdSetVo labels;
    private String nowPrice_f;
    /**
     * nowPrice and nowPrice_f are stored independently; nothing here converts one into the other,
     * so they can disagree if set separately.
     */
    private int nowPrice;
    private String timeTxt;
    private String infoId;
    private String title;
    private String pic;
    private String jumpUrl;
    private HotWordVo hotWordInfo;
    /**
     * Starts at "0", the TYPE_GOODS code, so an entry whose type is never set reads as a plain
     * goods card.
     */
    private String itemType = "0";    //0 普通商品   1 逛逛简约版  2 推荐title 3 查看更过
    private String city;
    private String recTitle;
    private String moreUrl;
    /**
     * moduleItemCount, positionInModule and modulePosition default to 0 when unset, so a real 0
     * cannot be told apart from a missing value.
     */
    private int moduleItemCount;
    private int positionInModule;
    private String area;
    private int modulePosition;
    private String distance;
    /**
     * Public as well as reachable through getMetric and setMetric, so it can be changed without
     * going through the setter.
     */
    public String metric;
    /**
     * Backing flag for the IAdShowTraceRecorder methods; false on a new instance.
     */
    private boolean isAdShowTraced;
    private String adTicket;
    /**
     * A '|'-separated name list that getStructureProperty splits.
     */
    private String paraNames;
    private String nextPageTab;
    private String pageTab;
    private String redPacketDesc;
    private String goodsPage;
    private String goodsIndex;
    private String specialUserDesc;
    private String nowMoreTxt;// 更多按钮文案
    private LabelModelVo labelPosition;

    /**
     * Returns null for a null or empty paraNames; otherwise splits on a literal '|', escaped
     * because | means alternation in a regex. For example "a|b|c" gives three parts, "a||b" keeps
     * an empty middle part, and "a|b|" gives just two because String.split drops trailing empty
     * strings.
     */
    public String[] getStructureProperty() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33040, new Class[0], String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        // TextUtils.isEmpty covers both null and "", so split never runs on null.
        if (TextUtils.isEmpty(paraNames)) {
            return null;
        }
        return paraNames.split("\\|");
    }

    public String getNowMoreTxt() {
        return this.nowMoreTxt;
    }

    public void setNowMoreTxt(String nowMoreTxt) {
        this.nowMoreTxt = nowMoreTxt;
    }

    public String getSpecialUserDesc() {
        return this.specialUserDesc;
    }

    public void setSpecialUserDesc(String specialUserDesc) {
        this.specialUserDesc = specialUserDesc;
    }

    /**
     * goodsIndex and goodsPage have getters only, so they are filled through reflection or stay
     * null.
     */
    public String getGoodsIndex() {
        return this.goodsIndex;
    }

    public String getGoodsPage() {
        return this.goodsPage;
    }

    public String getRedPacketDesc() {
        return this.redPacketDesc;
    }

    public void setRedPacketDesc(String redPacketDesc) {
        this.redPacketDesc = redPacketDesc;
    }

    /**
     * pageTab and nextPageTab are plain strings; this class never advances one into the other.
     */
    public String getPageTab() {
        return this.pageTab;
    }

    public void setPageTab(String pageTab) {
        this.pageTab = pageTab;
    }

    public String getNextPageTab() {
        return this.nextPageTab;
    }

    public void setNextPageTab(String nextPageTab) {
        this.nextPageTab = nextPageTab;
    }

    public String getParaNames() {
        return this.paraNames;
    }

    public void setParaNames(String paraNames) {
        this.paraNames = paraNames;
    }

    public int getModulePosition() {
        return this.modulePosition;
    }

    public void setModulePosition(int modulePosition) {
        this.modulePosition = modulePosition;
    }

    public String getDistance() {
        return this.distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getArea() {
        return this.area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getModuleItemCount() {
        return this.moduleItemCount;
    }

    public void setModuleItemCount(int moduleItemCount) {
        this.moduleItemCount = moduleItemCount;
    }

    public int getPositionInModule() {
        return this.positionInModule;
    }

    public void setPositionInModule(int positionInModule) {
        this.positionInModule = positionInModule;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRecTitle() {
        return this.recTitle;
    }

    public void setRecTitle(String recTitle) {
        this.recTitle = recTitle;
    }

    public String getMoreUrl() {
        return this.moreUrl;
    }

    public void setMoreUrl(String moreUrl) {
        this.moreUrl = moreUrl;
    }

    public String getItemType() {
        return this.itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setLabels(LabelsIdSetVo labels) {
        this.labels = labels;
    }

    public LabelsIdSetVo getLabels() {
        return this.labels;
    }

    public String getNowPrice_f() {
        return this.nowPrice_f;
    }

    public void setNowPrice_f(String nowPrice_f) {
        this.nowPrice_f = nowPrice_f;
    }

    public int getNowPrice() {
        return this.nowPrice;
    }

    public void setNowPrice(int nowPrice) {
        this.nowPrice = nowPrice;
    }

    public String getTimeTxt() {
        return this.timeTxt;
    }

    public void setTimeTxt(String timeTxt) {
        this.timeTxt = timeTxt;
    }

    public String getInfoId() {
        return this.infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return this.pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getJumpUrl() {
        return this.jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public HotWordVo getHotWordInfo() {
        return this.hotWordInfo;
    }

    public void setHotWordInfo(HotWordVo hotWordInfo) {
        this.hotWordInfo = hotWordInfo;
    }

    public String getMetric() {
        return this.metric;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    @Override
    public boolean isAdShowTraced() {
        return this.isAdShowTraced;
    }

    /**
     * Takes no argument and offers no way back, so the flag moves from false to true at most once
     * per instance.
     */
    @Override
    public void setAdShowTraced() {
        this.isAdShowTraced = true;
    }


    public String getAdTicket() {
        return this.adTicket;
    }

    public void setAdTicket(String adTicket) {
        this.adTicket = adTicket;
    }

    public LabelModelVo getLabelPosition() {
        return labelPosition;
    }

    public void setLabelPosition(LabelModelVo labelPosition) {
        this.labelPosition = labelPosition;
    }
}
