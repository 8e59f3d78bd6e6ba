/*
 * Holds the data for one item at order confirmation: ids, title, pictures, labels, properties,
 * prices in several string forms, services, promises, gifts and descriptive texts. Almost every
 * member is a plain getter or setter over a private field. A few fields (bundleInfo,
 * bundleGroupName, specialTpService) are public and can also be read or written directly. The one
 * method with logic, getOriPriceDesc, builds a display string from oriPrice_f the first time it
 * finds oriPriceDesc empty and stores it back, so its result depends on whether oriPrice_f was set
 * before that first call. Every field starts as null.
 */
package com.dortefen.ralsavex.vo.order;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmBundleInfoVo;
import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.ChrisOrderServiceGroupVo;
import com.ralsavex.base.bean.OrderYpVo;
import com.ralsavex.module.meltevio.data.BillionSubsidiesInfo;
import com.ralsavex.orderconfirm.vo.ConfirmOrderOriSellerVo;
import com.ralsavex.orderconfirm.vo.OderConfirmYanjiPromiseVo;
import com.ralsavex.orderconfirm.vo.ProductPromise;
import com.dortefen.ralsavex.dao.LabInfo;

import app.util.PriceFormatter;
import app.util.TextSpanUtils;

import java.util.List;

/**
 * @Package com.dortefen.ralsavex.vo.order
 * @Description: 下单商品信息
 */
public class ConfirmOrderInfoVo {
    /**
     * Static Robust hook shared by all instances. getOriPriceDesc passes it to PatchProxy.proxy,
     * and when a patch is installed for that method, the patch's result is returned in place of
     * the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String orderCategory;

    /**
     * 商品ID
     */
    private String infoId;

    /**
     * 商品小标题
     */
    private String infoTitle;

    /**
     * 商品图
     */
    private String infoPic;

    /**
     * 商品图
     */
    private String salePic;

    /**
     * 商品属性图标数组
     */
    private List<LabInfo> infoLabels;

    /**
     * 商品标签挂角
     */
    private LabelModelVo labelPosition;

    /**
     * 商品属性列表
     */
    @Nullable
    private ConfirmOrderPropertyVo infoProperties;

    /**
     * c2c业务线标签
     */
    private String c2cLabel;

    /**
     * 商品描述
     */
    private String infoDescription;

    /**
     * 订单商品总额描述
     */
    private String infoTotalPrice_f;

    /**
     * 商品数量
     */
    private String infoCount;

    /**
     * 原主人信息
     */
    private ConfirmOrderOriSellerVo orginOwnerInfo;

    /**
     * Public yet also wrapped by getBundleInfo and setBundleInfo; both routes read and write this
     * same field, so a direct assignment is visible through the getter.
     */
    public ConfirmBundleInfoVo bundleInfo;

    /**
     * 捆绑组名称
     */
    public String bundleGroupName;
    /**
     * 业务线id
     */
    private String businessLineId;

    /**
     * 商品单价
     */
    private String price;

    /**
     * 商品单价
     */
    private String price_f;

    /**
     * Kept apart from oriPrice_f; getOriPriceDesc never looks at this field, so setting only
     * oriPrice leaves the generated description empty.
     */
    private String oriPrice;

    /**
     * Source for the description built in getOriPriceDesc; a blank value or the exact string "0"
     * yields no description.
     */
    private String oriPrice_f;

    /**
     * Has no setter; inside this class only getOriPriceDesc assigns it, and once it holds a
     * non-empty string that string is returned as is on every later call.
     */
    private String oriPriceDesc;

    private String priceOfferDesc;

    /**
     * Getter only, no setter; nothing in this class assigns it.
     */
    private PriceExplainVo priceExplain;

    /**
     * 服务保障列表
     */
    private List<OrderSingleServiceVo> serviceConfigList;

    private ChrisOrderServiceVo tpService;

    /**
     * Public and without accessors, unlike tpService, which is private with a getter and setter;
     * callers reach it only by direct field access.
     */
    public ChrisOrderServiceGroupVo specialTpService;

    private String everyDayPrice;

    /**
     * c2c所在业务线字段
     */
    private String pgCateId;

    /**
     * 百亿补贴信息
     */
    private BillionSubsidiesInfo billionSubsidiesInfo;

    /**
     * Has a getter and setter, while yanjiPromiseV2 has only a getter; the two are separate fields
     * and neither getter falls back to the other.
     */
    private OderConfirmYanjiPromiseVo yanjiPromise;

    private ProductPromise yanjiPromiseV2;

    /**
     * 慈善金额描述
     */
    private String charityMoneyDesc;

    private String salePrice;

    /**
     * spu的描述
     */
    private String productSpuDesc;

    /**
     * 卖家描述
     */
    private String productSellerDesc;

    /**
     * 原主人信息描述
     */
    private String ownerDesc;

    /**
     * 原主人信息icon
     */
    private String ownerDescIcon;

    private String metric;
    /**
     * 赠送的礼品list
     */
    private List<OrderYpVo> presentsList;

    private String ypFlow;

    /**
     * No matching setter exists; nothing in this class assigns this field.
     */
    public BillionSubsidiesInfo getBillionSubsidiesInfo() {
        return billionSubsidiesInfo;
    }

    public String getBundleGroupName() {
        return bundleGroupName;
    }

    public ConfirmBundleInfoVo getBundleInfo() {
        return bundleInfo;
    }

    public String getBusinessLineId() {
        return businessLineId;
    }

    public String getC2cLabel() {
        return c2cLabel;
    }

    public String getCanNotApplyRefundTip() {
        return canNotApplyRefundTip;
    }

    /**
     * Declared between methods but behaves like any other field; exposed only through
     * getCanNotApplyRefundTip, with no setter.
     */
    private String canNotApplyRefundTip;

    private String canNotApplyRefund;

    public String getCharityMoneyDesc() {
        return charityMoneyDesc;
    }

    public String getEveryDayPrice() {
        return everyDayPrice;
    }

    public String getInfoCount() {
        return infoCount;
    }

    public String getInfoDescription() {
        return infoDescription;
    }

    public String getInfoId() {
        return infoId;
    }

    public List<LabInfo> getInfoLabels() {
        return infoLabels;
    }

    public String getInfoPic() {
        return infoPic;
    }

    /**
     * May be null, so callers must check before reading its show type or its properties array,
     * which may itself be null.
     */
    @Nullable
    public ConfirmOrderPropertyVo getInfoProperties() {
        return infoProperties;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getInfoTotalPrice_f() {
        return infoTotalPrice_f;
    }

    public LabelModelVo getLabelPosition() {
        return labelPosition;
    }

    public String getMetric() {
        return metric;
    }

    public String getOrderCategory() {
        return orderCategory;
    }

    public ConfirmOrderOriSellerVo getOrginOwnerInfo() {
        return orginOwnerInfo;
    }

    public String getOriPrice() {
        return oriPrice;
    }

    /**
     * Returns oriPriceDesc, generating and caching it on first need. When the stored description
     * is null or empty and oriPrice_f holds a usable value, that value is formatted by
     * PriceFormatter.formatPrice and then labelled by formatPriceWithLabel.
     */
    public String getOriPriceDesc() {
        // When a Robust patch is installed for this method, its result is returned and nothing
        // below runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33433, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // 描述为空时由分单位的原价生成
        if (TextUtils.isEmpty(oriPriceDesc)) {
            // Read through the getter rather than the field, so the value checked is exactly what
            // getOriPrice_f returns.
            String mOriPrice = getOriPrice_f();
            // Skips generation for null, blank or the exact string "0". For example, "0" leaves
            // the description empty, while "0.00" or "00" passes this string check and is still
            // formatted.
            if (TextSpanUtils.notBlank(mOriPrice) && !"0".equals(mOriPrice)) {
                // Written back to the field, so later calls return this string directly and do not
                // read oriPrice_f again.
                oriPriceDesc = PriceFormatter.formatPriceWithLabel(PriceFormatter.formatPrice(mOriPrice));
            }
        }

        // Still null or empty when the stored description was empty and oriPrice_f failed the
        // check above.
        return oriPriceDesc;
    }

    public String getOriPrice_f() {
        return oriPrice_f;
    }

    public String getOwnerDesc() {
        return ownerDesc;
    }

    public String getOwnerDescIcon() {
        return ownerDescIcon;
    }

    public String getPgCateId() {
        return pgCateId;
    }

    public List<OrderYpVo> getPresentsList() {
        return presentsList;
    }

    public String getPrice() {
        return price;
    }

    public PriceExplainVo getPriceExplain() {
        return priceExplain;
    }

    public String getPriceOfferDesc() {
        return priceOfferDesc;
    }

    public String getPrice_f() {
        return price_f;
    }

    public String getProductSellerDesc() {
        return productSellerDesc;
    }

    public String getProductSpuDesc() {
        return productSpuDesc;
    }

    public String getSalePic() {
        return salePic;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public List<OrderSingleServiceVo> getServiceConfigList() {
        return serviceConfigList;
    }

    public ChrisOrderServiceVo getTpService() {
        return tpService;
    }

    public OderConfirmYanjiPromiseVo getYanjiPromise() {
        return yanjiPromise;
    }

    public ProductPromise getYanjiPromiseV2() {
        return yanjiPromiseV2;
    }

    public String getYpFlow() {
        return ypFlow;
    }

    public void setBundleGroupName(String bundleGroupName) {
        this.bundleGroupName = bundleGroupName;
    }

    public void setBundleInfo(ConfirmBundleInfoVo bundleInfo) {
        this.bundleInfo = bundleInfo;
    }

    public void setBusinessLineId(String businessLineId) {
        this.businessLineId = businessLineId;
    }

    public void setC2cLabel(String c2cLabel) {
        this.c2cLabel = c2cLabel;
    }

    public void setCharityMoneyDesc(String charityMoneyDesc) {
        this.charityMoneyDesc = charityMoneyDesc;
    }

    public void setEveryDayPrice(String everyDayPrice) {
        this.everyDayPrice = everyDayPrice;
    }

    public void setInfoCount(String infoCount) {
        this.infoCount = infoCount;
    }

    public void setInfoDescription(String infoDescription) {
        this.infoDescription = infoDescription;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setInfoLabels(List<LabInfo> infoLabels) {
        this.infoLabels = infoLabels;
    }

    public void setInfoPic(String infoPic) {
        this.infoPic = infoPic;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public void setInfoTotalPrice_f(String infoTotalPrice_f) {
        this.infoTotalPrice_f = infoTotalPrice_f;
    }

    public void setLabelPosition(LabelModelVo labelPosition) {
        this.labelPosition = labelPosition;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public void setOrderCategory(String orderCategory) {
        this.orderCategory = orderCategory;
    }

    public void setOriPrice(String oriPrice) {
        this.oriPrice = oriPrice;
    }

    /**
     * Changes only the raw value; once getOriPriceDesc has stored a description, a new value set
     * here does not change what that method returns.
     */
    public void setOriPrice_f(String oriPrice_f) {
        this.oriPrice_f = oriPrice_f;
    }

    public void setOwnerDesc(String ownerDesc) {
        this.ownerDesc = ownerDesc;
    }

    public void setOwnerDescIcon(String ownerDescIcon) {
        this.ownerDescIcon = ownerDescIcon;
    }

    public void setPresentsList(List<OrderYpVo> presentsList) {
        this.presentsList = presentsList;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceOfferDesc(String priceOfferDesc) {
        this.priceOfferDesc = priceOfferDesc;
    }

    public void setPrice_f(String price_f) {
        this.price_f = price_f;
    }

    public void setProductSellerDesc(String productSellerDesc) {
        this.productSellerDesc = productSellerDesc;
    }

    public void setProductSpuDesc(String productSpuDesc) {
        this.productSpuDesc = productSpuDesc;
    }

    public void setSalePic(String salePic) {
        this.salePic = salePic;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setServiceConfigList(List<OrderSingleServiceVo> serviceConfigList) {
        this.serviceConfigList = serviceConfigList;
    }

    public void setTpService(ChrisOrderServiceVo tpService) {
        this.tpService = tpService;
    }

    public void setYanjiPromise(OderConfirmYanjiPromiseVo yanjiPromise) {
        this.yanjiPromise = yanjiPromise;
    }

    public void setYpFlow(String ypFlow) {
        this.ypFlow = ypFlow;
    }
}
