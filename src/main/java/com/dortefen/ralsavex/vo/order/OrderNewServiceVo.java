/*
 * Describes one service that can be offered when placing an order: its id and title, a corner
 * badge with its own title and link, price and display values, popup text, a nested content object
 * and a switch object. Prices, count and the flag-like fields are Strings returned exactly as set,
 * with no parsing, defaults or checks, and OrderServiceItemVo groups instances of this bean in a
 * list.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo;

public class OrderNewServiceVo
{
    /**
     * Static field named as the Robust patch library expects; it is shared across all instances
     * rather than held per object.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 服务ID
     */
    private String serviceId;

    /**
     * 内容
     */
    private ServiceInfoVo content;

    /**
     * 服务名称
     */
    private String title;

    /**
     * 服务角标
     */
    private String descIcon;

    /**
     * 服务角标对应title
     */
    private String descTitle;

    /**
     * 服务角标对应跳转链接
     */
    private String descUrl;

    /**
     * 价格
     */
    private String price;

    /**
     * 上一级订单是否显示总价
     */
    private String needDisplayTotalPrice;

    /**
     * 原价
     */
    private String orgPrice;

    /**
     * 下单次数显示
     */
    private String count;

    /**
     * 是否产生需要单独付款的价格
     * 该字段为1时，代表有优惠劵。
     */
    private String priceType;

    /**
     * 付款弹窗提示文案，有则展示不用价格字段
     */
    private String description;

    /**
     * 自定义服务和确认下单状态总控开关
     */
    private ChrisOrderServiceSwitcherVo switcher;

    /**
     * 弹窗文案
     */
    private DescriptionInformationVo descriptionInformation;

    /**
     * Kept as raw text like the other strings; the class itself does not relate it to description
     * or descriptionInformation, so any meaning is applied by whoever reads it.
     */
    private String descriptionType;

    /**
     * 服务推广图
     */
    private String salePicture;

    /**
     * Returns the held object itself, not a copy, so changes a caller makes to it are seen by
     * every other holder of this bean.
     */
    public ServiceInfoVo getContent() {
        return content;
    }

    public String getCount() {
        return count;
    }

    public String getDescIcon() {
        return descIcon;
    }

    public String getDescTitle() {
        return descTitle;
    }

    public String getDescUrl() {
        return descUrl;
    }

    public String getDescription() {
        return description;
    }

    public DescriptionInformationVo getDescriptionInformation() {
        return descriptionInformation;
    }

    public String getDescriptionType() {
        return descriptionType;
    }

    /**
     * The flag arrives as a String, so a caller must compare its text rather than test it as a
     * boolean.
     */
    public String getNeedDisplayTotalPrice() {
        return needDisplayTotalPrice;
    }

    public String getOrgPrice() {
        return orgPrice;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Read as text; the field comment gives "1" as the coupon case, and how any other value,
     * including null, is handled is up to the reader.
     */
    public String getPriceType() {
        return priceType;
    }

    public String getSalePicture() {
        return salePicture;
    }

    public String getServiceId() {
        return serviceId;
    }

    public ChrisOrderServiceSwitcherVo getSwitcher() {
        return switcher;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Setters store the argument as is, null included, and never look at other fields, so they can
     * be called in any order.
     */
    public void setContent(ServiceInfoVo content) {
        this.content = content;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDescIcon(String descIcon) {
        this.descIcon = descIcon;
    }

    public void setDescTitle(String descTitle) {
        this.descTitle = descTitle;
    }

    public void setDescUrl(String descUrl) {
        this.descUrl = descUrl;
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

    public void setNeedDisplayTotalPrice(String needDisplayTotalPrice) {
        this.needDisplayTotalPrice = needDisplayTotalPrice;
    }

    public void setOrgPrice(String orgPrice) {
        this.orgPrice = orgPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setSalePicture(String salePicture) {
        this.salePicture = salePicture;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSwitcher(ChrisOrderServiceSwitcherVo switcher) {
        this.switcher = switcher;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
