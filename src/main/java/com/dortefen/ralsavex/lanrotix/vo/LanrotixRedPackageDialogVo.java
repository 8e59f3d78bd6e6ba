/*
 * Holds the texts, counts and item list for a dialog. Each @SerializedName names the JSON key that
 * Gson reads into a field, and most of those keys differ from the Java field names. Every getter
 * and setter first calls WormholeHelper.isEnabled with a fixed int and calls WormholeHelper.report
 * with a fixed string only when that returns true, then reads or writes one field. toString runs
 * the same kind of check before building its text. No method validates or converts anything, so
 * each reference field stays null until its key arrives or its setter runs.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class LanrotixRedPackageDialogVo implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 5700960687028885708L;

    @SerializedName("close")
    private String close;
    @SerializedName("title")
    private String dialogTitle;
    /**
     * The key tipText fills title, while the key title above fills dialogTitle, so getTitle and
     * getDialogTitle return different texts; likewise subTipText fills content.
     */
    @SerializedName("tipText")
    private String title;
    @SerializedName("subTipText")
    private String content;
    /**
     * The next keys also differ from their fields: selectRedPrice feeds tip, questionPop feeds
     * tipUrl, smallRedNum feeds redPackageCount and redNum feeds redPackageCountText.
     */
    @SerializedName("selectRedPrice")
    private String tip;
    @SerializedName("questionPop")
    private String tipUrl;
    /**
     * Counts are kept as strings and never parsed here, so a value like "3" reaches callers as
     * text and a non-numeric one is not rejected.
     */
    @SerializedName("smallRedNum")
    private String redPackageCount;
    @SerializedName("redNum")
    private String redPackageCountText;
    /**
     * Stays null when redMap is absent from the JSON, and becomes an empty list when redMap is an
     * empty array, so callers must handle both cases.
     */
    @SerializedName("redMap")
    private ArrayList<RedPackageItemVo> redPackageItemVos;
    /**
     * bottomTip1, bottomTip2 and bottomTip3 feed preDescription, description and postDescription
     * in that order.
     */
    @SerializedName("bottomTip1")
    private String preDescription;
    @SerializedName("bottomTip2")
    private String description;
    @SerializedName("bottomTip3")
    private String postDescription;
    /**
     * The key confirm fills submit.
     */
    @SerializedName("confirm")
    private String submit;

    private int pageType;

    public String getClose() {
        if (WormholeHelper.isEnabled(1821858124)) WormholeHelper.report("4fdb50356bf15d93d9a03d156c637e5c");
        return close;
    }

    public String getContent() {
        if (WormholeHelper.isEnabled(269879090)) WormholeHelper.report("d3f3ba367af40fe81f222c2ed18882e8");
        return content;
    }

    public String getDescription() {
        if (WormholeHelper.isEnabled(544025883)) WormholeHelper.report("06072dbe4414ff6f8960c99c0a8c4b67");
        return description;
    }

    public String getDialogTitle() {
        if (WormholeHelper.isEnabled(-1571308374)) WormholeHelper.report("3c61854abffdf17739d3f50633ee4f7c");
        return dialogTitle;
    }

    public int getPageType() {
        if (WormholeHelper.isEnabled(-373569176)) WormholeHelper.report("2eb8776f2fc682f250f4101cd8a1cece");
        return pageType;
    }

    public String getPostDescription() {
        if (WormholeHelper.isEnabled(-392071290)) WormholeHelper.report("859c4ad914d8675d018ee9cc1cbc8955");
        return postDescription;
    }

    public String getPreDescription() {
        if (WormholeHelper.isEnabled(-1975628057)) WormholeHelper.report("d26067f7d5d4ff2bca1be1cb55ac8fd6");
        return preDescription;
    }

    public String getRedPackageCount() {
        if (WormholeHelper.isEnabled(-1500566522)) WormholeHelper.report("3faafc18211a68a011b19050cc4d1b4a");
        return redPackageCount;
    }

    public String getRedPackageCountText() {
        if (WormholeHelper.isEnabled(-1734295983)) WormholeHelper.report("0cd8c90bb7168fc80450a519f1e4bd7e");
        return redPackageCountText;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * object.
     */
    public ArrayList<RedPackageItemVo> getRedPackageItemVos() {
        if (WormholeHelper.isEnabled(-1097569810)) WormholeHelper.report("f6f0710eadf98f95f6834b4e956b03d4");
        return redPackageItemVos;
    }

    public String getSubmit() {
        if (WormholeHelper.isEnabled(1652691600)) WormholeHelper.report("6ebe550a32f398330b3452c57c237192");
        return submit;
    }

    public String getTip() {
        if (WormholeHelper.isEnabled(540273525)) WormholeHelper.report("f6380537a32d4f3381e9dd6752a03406");
        return tip;
    }

    public String getTipUrl() {
        if (WormholeHelper.isEnabled(-318126099)) WormholeHelper.report("aa5b59ba627d4ccf390d66c678f567bf");
        return tipUrl;
    }

    public String getTitle() {
        if (WormholeHelper.isEnabled(2033874834)) WormholeHelper.report("cfbd0bec9f4d995ed7341e3fe19a32df");
        return title;
    }

    public void setClose(String close) {
        if (WormholeHelper.isEnabled(-595947004)) WormholeHelper.report("bd250f0bbdedc1aabeecd9f997306f0d");
        this.close = close;
    }

    public void setContent(String content) {
        if (WormholeHelper.isEnabled(-1456919090)) WormholeHelper.report("1ea6fcf05e35e0c1abeb84419947f1b0");
        this.content = content;
    }

    public void setDescription(String description) {
        if (WormholeHelper.isEnabled(-1281507631)) WormholeHelper.report("0e123c324f9e9f837f94a122b040d7b1");
        this.description = description;
    }

    public void setDialogTitle(String dialogTitle) {
        if (WormholeHelper.isEnabled(716231540)) WormholeHelper.report("a341faaa8eda90441657434cef332a26");
        this.dialogTitle = dialogTitle;
    }

    public void setPageType(int pageType) {
        if (WormholeHelper.isEnabled(-738184137)) WormholeHelper.report("751baf4e7087a2086bbc2accfe91a054");
        this.pageType = pageType;
    }

    public void setPostDescription(String postDescription) {
        if (WormholeHelper.isEnabled(396146993)) WormholeHelper.report("c7b70bf7ad270c090f2412f8030aef67");
        this.postDescription = postDescription;
    }

    public void setPreDescription(String preDescription) {
        if (WormholeHelper.isEnabled(861237563)) WormholeHelper.report("3b7d12fec741817066a58f37b5132564");
        this.preDescription = preDescription;
    }

    public void setRedPackageCount(String redPackageCount) {
        if (WormholeHelper.isEnabled(-1465694803)) WormholeHelper.report("abeb25d5044e6224b86924c46ee0a43b");
        this.redPackageCount = redPackageCount;
    }

    public void setRedPackageCountText(String redPackageCountText) {
        if (WormholeHelper.isEnabled(640629961)) WormholeHelper.report("4918217ed9390ca8d2ea00980b9192ba");
        this.redPackageCountText = redPackageCountText;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setRedPackageItemVos(ArrayList<RedPackageItemVo> redPackageItemVos) {
        if (WormholeHelper.isEnabled(-2076056463)) WormholeHelper.report("d89aa03c120f8008c61de453422178b0");
        this.redPackageItemVos = redPackageItemVos;
    }

    public void setSubmit(String submit) {
        if (WormholeHelper.isEnabled(744157016)) WormholeHelper.report("8189cc3bdcc8c9641f63ee26f58dc658");
        this.submit = submit;
    }

    public void setTip(String tip) {
        if (WormholeHelper.isEnabled(-293551618)) WormholeHelper.report("b2bdd6b962a3e51e4b063ca2220d7609");
        this.tip = tip;
    }

    public void setTipUrl(String tipUrl) {
        if (WormholeHelper.isEnabled(-481570336)) WormholeHelper.report("e147ce8b275eabb9862b55d297f35ddf");
        this.tipUrl = tipUrl;
    }

    public void setTitle(String title) {
        if (WormholeHelper.isEnabled(674835084)) WormholeHelper.report("891b02900b13b88c3d096d989e3347a7");
        this.title = title;
    }

    @Override
    public String toString() {
        if (WormholeHelper.isEnabled(1168583386)) WormholeHelper.report("abce68d8c7f1adb06fe4a064ec84725e");
        // Null fields print as null, and the list prints through ArrayList.toString using each
        // item's own toString; submit appears under the label reportFormSubmit, and
        // redPackageCountText is not printed.
        return "LanrotixRedPackageDialogVo{" +
                "close='" + close + '\'' +
                ", dialogTitle='" + dialogTitle + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", tip='" + tip + '\'' +
                ", tipUrl='" + tipUrl + '\'' +
                ", redPackageCount='" + redPackageCount + '\'' +
                ", redPackageItemVos=" + redPackageItemVos +
                ", preDescription='" + preDescription + '\'' +
                ", postDescription='" + postDescription + '\'' +
                ", reportFormSubmit='" + submit + '\'' +
                ", pageType=" + pageType +
                '}';
    }
}
