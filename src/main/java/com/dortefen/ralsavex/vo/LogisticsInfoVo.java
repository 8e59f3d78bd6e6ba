/*
 * Gson-mapped logistics summary for an order: carrier name and icon, tracking number, state,
 * edit/modify flags, packing data, bottom link text and URL, and detail record arrays. Several
 * fields use @SerializedName, so their JSON keys differ from their Java names. Most members are
 * plain accessors. Only getState() adds a fallback to the raw field, and only needHideCompany()
 * derives a value from it.
 */
package com.dortefen.ralsavex.vo;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.order.LogisticsDataVo;

import java.util.List;

public class LogisticsInfoVo {
    /**
     * A detail array of a different record type from the two LogisticsItemVo arrays below.
     */
    private LogisticsDataVo[] logisticsDetail;
    private String state;
    private String servicePhoneNum;
    private String companyPic;
    private String companyName;
    private String companyType;
    private String editLogisticsCompany;
    private String canModifyDeliver;
    private String packingInput;
    private List<String> packingList;
    /**
     * Filled from the JSON key "logisticsNumber"; renaming this field does not change the key, but
     * editing the annotation does.
     */
    @SerializedName("logisticsNumber")
    private String kuaidiNumber;
    /**
     * Filled from "bottomJumpUrl" and exposed through getmUrl().
     */
    @SerializedName("bottomJumpUrl")
    private String mUrl;
    @SerializedName("jumpTitle")
    private String title;
    @SerializedName("bottomText")
    private String titleNew;
    /**
     * The two record arrays shown one after another by LogisticsAdapter; either may be absent.
     */
    private LogisticsItemVo[] kuaidiinfo;
    private LogisticsItemVo[] kuaidiinfo1;

    public LogisticsDataVo[] getLogisticsDetail() {
        return logisticsDetail;
    }

    public LogisticsItemVo[] getKuaidiinfo() {
        return kuaidiinfo;
    }

    public LogisticsItemVo[] getKuaidiinfo1() {
        return kuaidiinfo1;
    }

    public String getKuaidiNumber() {
        return kuaidiNumber;
    }

    public String getState() {
        // Never returns null; a missing state becomes the empty string.
        return state == null ? "" : state;
    }

    public String getServicePhoneNum() {
        return servicePhoneNum;
    }

    /**
     * Returns the companyPic field under an icon-URL name.
     */
    public String getCompanyIconUrl() {
        return companyPic;
    }

    public String getCompanyName() {
        return companyName;
    }

    public boolean needHideCompany() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32767, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the exact text "1" hides the company; null or any other value keeps it shown.
        return "1".equals(companyType);
    }

    public String getEditLogisticsCompany() {
        return editLogisticsCompany;
    }

    public void setEditLogisticsCompany(String editLogisticsCompany) {
        this.editLogisticsCompany = editLogisticsCompany;
    }

    public String getCanModifyDeliver() {
        return canModifyDeliver;
    }

    public void setCanModifyDeliver(String canModifyDeliver) {
        this.canModifyDeliver = canModifyDeliver;
    }

    public String getPackingInput() {
        return packingInput;
    }

    public void setPackingInput(String packingInput) {
        this.packingInput = packingInput;
    }

    public List<String> getPackingList() {
        return packingList;
    }

    public void setPackingList(List<String> packingList) {
        this.packingList = packingList;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleNew() {
        return titleNew;
    }

    public void setTitleNew(String titleNew) {
        this.titleNew = titleNew;
    }

    public String getmUrl() {
        return mUrl;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
