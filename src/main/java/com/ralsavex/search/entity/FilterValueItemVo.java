/*
 * Models one selectable value inside a filter: id, text, subtitle, a type flag and, for price
 * ranges, a minimum and a maximum price. isSelected is local state that starts false and changes
 * only through setSelected. Prices are stored as strings and turned into ints only when
 * getMinPrice or getMaxPrice is called, each with -1 as the fallback. Three constructors cover
 * plain values, values with a type, and price ranges.
 */
package com.ralsavex.search.entity;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.StringNumberUtils;
import app.util.text.StringUtils2;

@Keep
public class FilterValueItemVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 本地参数，表示此项是否已经被选中
     * */
    private boolean isSelected = false;
    /**
     * 本地维护标志，表示此项是否是z+-1-表示是 0-表示不是
     */
    private String zzPlusType;
    /**
     * 属性的id编号
     * */
    @Keep
    private String valueId;
    /**
     * 属性文本内容
     * */
    @Keep
    private String valueText;
    /**
     * 属性的副标题
     * */
    @Keep
    private String valueSubText;
    /**
     * 后台的额外标识位
     * */
    @Keep
    private String valueType;

    /**
     * 筛选价格使用的最大值/最小值
     * */
    @Keep
    private String maxPrice;
    @Keep
    private String minPrice;

    public FilterValueItemVo(String valueId, String valueText) {
        this.valueId = valueId;
        this.valueText = valueText;
    }

    public FilterValueItemVo(String valueId, String valueText, String valueType) {
        this.valueId = valueId;
        this.valueText = valueText;
        this.valueType = valueType;
    }

    /**
     * Takes minPrice before maxPrice as arguments, and both are stored as text for the price
     * getters to parse back.
     */
    public FilterValueItemVo(String valueId, String valueText, int minPrice, int maxPrice) {
        this.valueId = valueId;
        this.valueText = valueText;
        this.maxPrice = StringUtils2.concatIntAndString(maxPrice, "");
        this.minPrice = StringUtils2.concatIntAndString(minPrice, "");
    }
    /**
     * 获取属性的id编号
     * */
    public String getValueId() {
        return valueId;
    }
    /**
     * 获取属性的文本内容
     * */
    public String getValueText() {
        return valueText;
    }

    public String getValueSubText() {
        return valueSubText;
    }
    /**
    * 获取属性的类型值
     * */
    public String getValueType() {
        return valueType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    /**
     * True only when zzPlusType equals "1". Nothing in this class assigns zzPlusType, so this is
     * false unless the field is filled from outside the class; a supported patch result replaces
     * the check.
     */
    public boolean isZPlusType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84154, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        return "1".equals(zzPlusType);
    }

    public int getMinPrice() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84155, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // Parses the stored text again on every call, passing -1 to parseIntOr as the fallback.
        return StringNumberUtils.parseIntOr(minPrice, -1);
    }

    public int getMaxPrice() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84156, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        return StringNumberUtils.parseIntOr(maxPrice, -1);
    }

    /**
     * Stored as given with no check; a malformed value shows up only when getMinPrice parses it.
     */
    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }
}
