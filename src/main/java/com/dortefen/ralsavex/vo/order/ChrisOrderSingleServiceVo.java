/*
 * Carries the display and pricing data for one selectable order service, mostly as raw strings
 * passed through getters and setters. A few methods derive values. getInsuranceSalePicture picks
 * the selected or unselected sale-picture superscript from the nested switcher's selection state.
 * isYanjiService and isZPlusType test string codes, and toString builds a short summary. Each
 * derived method first routes through Robust's PatchProxy and returns the patched result when one
 * is supported.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo;

public class ChrisOrderSingleServiceVo {
    /**
     * The patch hook passed to every PatchProxy.proxy call in this class's derived methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String serviceId;
    private String title;
    private String subtitle;
    private String description;
    private String selectedItemPic;
    private String unSelectedItemPic;
    private String salePicture;
    /**
     * This and the next field are chosen between by getInsuranceSalePicture according to the
     * switcher's selection, not by any argument.
     */
    private String selectedSalePictureSuperscript;
    private String unselectedSalePictureSuperscript;
    private String needDisplayTotalPrice;
    /**
     * Prices and the count are kept as strings exactly as received. Nothing in this class parses,
     * converts or validates them, so empty or non-numeric values pass straight to callers, who
     * must parse before any arithmetic.
     */
    private String priceCent;
    private String originPriceCent;
    private String count;
    private String businessLineCode;
    private String icon;
    private String servicePicture;
    private DescriptionInformationVo descriptionInformation;
    private OrderServiceAlertPic alertPic;
    private ServiceInfoVo content;
    private String detailImgUrl;
    private String descriptionType;
    /**
     * 点击跳转链接
     */
    private String descUrl;
    /**
     * Z+服务标记；1表示Z+服务
     */
    private String zzPlusType;
    /**
     * 卖家图标
     */
    private String sellerPromisePic;
    /**
     * 服务开关
     */
    private ChrisOrderServiceSwitcherVo switcher;

    public OrderServiceAlertPic getAlertPic() {
        return this.alertPic;
    }

    public String getBusinessLineCode() {
        return this.businessLineCode;
    }

    public ServiceInfoVo getContent() {
        return this.content;
    }

    public String getCount() {
        return this.count;
    }

    public String getDescUrl() {
        return this.descUrl;
    }

    public String getDescription() {
        return this.description;
    }

    public DescriptionInformationVo getDescriptionInformation() {
        return this.descriptionInformation;
    }

    public String getDescriptionType() {
        return this.descriptionType;
    }

    public String getDetailImgUrl() {
        return this.detailImgUrl;
    }

    public String getIcon() {
        return this.icon;
    }

    /**
     * Returns a superscript field, never salePicture. For example, a switcher with defaultValue
     * "1" yields selectedSalePictureSuperscript. A defaultValue of "0", null or any other string,
     * or no switcher at all, yields unselectedSalePictureSuperscript. The result follows the
     * switcher's current state on every call, so it changes after setSelected or setSwitcher.
     */
    public String getInsuranceSalePicture() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33428, new Class[0], String.class);
        // A supported patch result replaces the whole local computation, including the null check
        // below.
        if (result.isSupported) {
            return (String) result.result;
        }
        // The null test runs before isSelected. Without it, a missing switcher would throw a
        // NullPointerException instead of falling back to the unselected superscript.
        return (this.switcher == null || !this.switcher.isSelected()) ? this.unselectedSalePictureSuperscript : this.selectedSalePictureSuperscript;
    }

    public String getNeedDisplayTotalPrice() {
        return this.needDisplayTotalPrice;
    }

    public String getOriginPriceCent() {
        return this.originPriceCent;
    }

    public String getPriceCent() {
        return this.priceCent;
    }

    public String getSalePicture() {
        return this.salePicture;
    }

    public String getSelectedItemPic() {
        return this.selectedItemPic;
    }

    public String getSelectedSalePictureSuperscript() {
        return this.selectedSalePictureSuperscript;
    }

    public String getSellerPromisePic() {
        return this.sellerPromisePic;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public String getServicePicture() {
        return this.servicePicture;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public ChrisOrderServiceSwitcherVo getSwitcher() {
        return this.switcher;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUnSelectedItemPic() {
        return this.unSelectedItemPic;
    }

    public String getUnselectedSalePictureSuperscript() {
        return this.unselectedSalePictureSuperscript;
    }

    public String getZzPlusType() {
        return this.zzPlusType;
    }

    /**
     * Reads the id through getServiceId rather than the field and compares it with the fixed
     * string "40". A null, padded or numerically equal but differently written id gives false.
     */
    public boolean isYanjiService() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33429, new Class[0], Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : "40".equals(getServiceId());
    }

    /**
     * Only the exact string "1" counts. Null, an empty string or any other value gives false.
     */
    public boolean isZPlusType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33427, new Class[0], Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : "1".equals(this.zzPlusType);
    }

    public void setAlertPic(OrderServiceAlertPic alertPic) {
        this.alertPic = alertPic;
    }

    public void setBusinessLineCode(String businessLineCode) {
        this.businessLineCode = businessLineCode;
    }

    public void setContent(ServiceInfoVo content) {
        this.content = content;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionInformation(DescriptionInformationVo descriptionInformation) {
        this.descriptionInformation = descriptionInformation;
    }

    public void setDescriptionType(String descriptionType) {
        this.descriptionType = descriptionType;
    }

    public void setDetailImgUrl(String detailImgUrl) {
        this.detailImgUrl = detailImgUrl;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNeedDisplayTotalPrice(String needDisplayTotalPrice) {
        this.needDisplayTotalPrice = needDisplayTotalPrice;
    }

    public void setOriginPriceCent(String originPriceCent) {
        this.originPriceCent = originPriceCent;
    }

    public void setPriceCent(String priceCent) {
        this.priceCent = priceCent;
    }

    public void setSalePicture(String salePicture) {
        this.salePicture = salePicture;
    }

    public void setSelectedItemPic(String selectedItemPic) {
        this.selectedItemPic = selectedItemPic;
    }

    public void setSelectedSalePictureSuperscript(String selectedSalePictureSuperscript) {
        this.selectedSalePictureSuperscript = selectedSalePictureSuperscript;
    }

    public void setSellerPromisePic(String sellerPromisePic) {
        this.sellerPromisePic = sellerPromisePic;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServicePicture(String servicePicture) {
        this.servicePicture = servicePicture;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Replacing or clearing the switcher changes what getInsuranceSalePicture returns, because
     * that method reads the switcher on every call rather than caching a choice.
     */
    public void setSwitcher(ChrisOrderServiceSwitcherVo switcher) {
        this.switcher = switcher;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnSelectedItemPic(String unSelectedItemPic) {
        this.unSelectedItemPic = unSelectedItemPic;
    }

    public void setUnselectedSalePictureSuperscript(String unselectedSalePictureSuperscript) {
        this.unselectedSalePictureSuperscript = unselectedSalePictureSuperscript;
    }

    public void setZzPlusType(String zzPlusType) {
        this.zzPlusType = zzPlusType;
    }

    @Override
    public String toString() {
        // Only serviceId, title and subtitle appear, and null fields print as "null" through
        // StringBuilder.append. For example, id "7", title "A" and subtitle "B" produce
        // ChrisOrderSingleServiceVo{, serviceId='7, title='A, subtitle='B}.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33430, new Class[0], String.class);
        return result.isSupported ? (String) result.result : new StringBuilder("ChrisOrderSingleServiceVo{, serviceId='").append(this.serviceId).append(", title='").append(this.title).append(", subtitle='").append(this.subtitle).append('}').toString();
    }
}
