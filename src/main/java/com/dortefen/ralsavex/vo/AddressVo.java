/*
 * Models one user address as shown in address lists and pickers: contact details, province, city
 * and area ids, coordinates, flags for default, selected, centre and location type, and error and
 * warning details. Several getters normalise as they read: getStreetNumber and getDetail strip
 * line breaks and spaces and write the result back, getCity trims, and getMailCode turns null into
 * an empty string. The display methods join province, getCity, getDetail and getStreetNumber,
 * dropping the province for the four municipalities found by isCompMunicipality. getShowAddress
 * prefers an override set with setCoverAddress. Most logic methods first offer the call to the
 * Robust PatchProxy.
 */
package com.dortefen.ralsavex.vo;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.base.text.TextEmptyChecker;
import app.util.impl.UtilRegistry;

import java.io.Serializable;

public class AddressVo implements Serializable {

    /**
     * PatchProxy consults this static redirect; while none is installed, every proxied method runs
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * serialVersionUID：序列化ID，区分类版本
     */
    private static final long serialVersionUID = 7786495462698293398L;
    /**
     * 城市ID
     */
    private String cityId;

    /**
     * 地址ID
     */
    private String id;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 联系人
     */
    private String name;

    /**
     * 门牌号
     */
    private String streetNumber;

    /**
     * 地址
     */
    private String detail;

    /**
     * 用户ID
     */
    private String uid;

    /**
     * 时间戳
     */
    private long timestamp;

    /**
     * getMailCode returns this as an empty string when it is null.
     */
    private String mailCode;

    /**
     * 地址类型，1、2 为定位地址
     */
    @Nullable
    private String type;

    /**
     * 省份列表使用，是否是中心经纬度使用
     */
    private String centerString;

    /**
     * 经度使用
     */
    private String lon;

    /**
     * 纬度使用
     */
    private String lat;

    /**
     * 系统定位地址转换为插屏选择器内地址使用
     */
    private String province;
    /**
     * Province, city and area are each held as a name and an id in separate fields. The names feed
     * the display strings, while the ids are only stored and returned.
     */
    private String provinceId;
    private String city;
    private String areaId;
    /**
     * A non-null value whose isErrorAddress equals "0" marks the address as wrong; isErrorAddress
     * and isDisabled both test that.
     */
    private ErrorAddressInfo errorAddressInfo;

    /**
     * 地址是否可用状态描述
     */
    private String addressCheckDesc;

    private String houseNumber;
    /**
     * 是否选中的地址，用于筛选管理列表
     */
    private boolean isSelected;
    /**
     *是否修改过地址
     */
    private String isShowChangeToast;
    /**
     *toast内容
     */
    private String changeToastContent;
    /**
     * 地址是否需要跳转H5
     */
    private String jumpUrl;
    /**
     * Display text set through setCoverAddress; when it is empty, getShowAddress falls back to the
     * built address.
     */
    @Nullable
    private String mCoverAddress;
    /**
     * 是否为默认地址 0:非默认地址    1：默认地址
     */
    private int isDefault;

    /**
     * 地址告警
     */
    private AddressWarningMsg addressWarningMsg;

    /**
     * 判断地址是否有误
     * @return
     */
    public boolean isErrorAddress() {
        // Each proxied method starts this way: a redirect that reports isSupported supplies the
        // result, and the body below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32550, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }

        // True only when the error info exists and its flag is exactly "0"; a missing info object
        // or any other flag, including null, gives false.
        return errorAddressInfo != null && "0".equals(errorAddressInfo.getIsErrorAddress()) ?  true: false;
    }
    public String getStreetNumber() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32549, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // A null field returns "" without being touched.
        if (streetNumber == null){
            return "";
        }
        // Removes newlines, ASCII spaces and full-width spaces (U+3000) and stores the result back
        // into the field, so calling this getter changes state, and repeated calls give the same
        // value. Example: "12 号" followed by a newline becomes "12号". Tabs and other whitespace
        // are kept.
        streetNumber = streetNumber.replace("\n","");
        streetNumber = streetNumber.replace(" ","");
        streetNumber = streetNumber.replace("　","");
        return TextEmptyChecker.isNullOrEmptyString(streetNumber) ? "" : streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    /**
     * 是否是定位地址
     *
     * @return
     */
    public boolean isLocationType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32548, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }

        // Types "1" and "2" are location addresses; a null type gives false, since equals with a
        // null argument returns false.
        return "1".equals(type) || "2".equals(type);
    }

    /**
     * 是否选中
     *
     * @return
     */
    public boolean isSelected() {
        return isSelected;
    }

    @Nullable
    public String getMailCode() {
        // A null value is returned as an empty string, so callers get "" for an unset postcode.
        return mailCode == null ? "" : mailCode;
    }

    @Nullable
    public String getId() {
        return id;
    }

    /**
     * 是否不能用
     *
     * @return
     */
    public boolean isDisabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32551, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }

        // Reads through getErrorAddressInfo, so it gives the same answer as isErrorAddress unless
        // one of the two is redirected separately.
        return getErrorAddressInfo() != null && "0".equals(getErrorAddressInfo().getIsErrorAddress()) ? true: false;
    }

    public AddressWarningMsg getAddressWarningMsg() {
        return addressWarningMsg;
    }

    public void setAddressWarningMsg(AddressWarningMsg addressWarningMsg) {
        this.addressWarningMsg = addressWarningMsg;
    }

    @Keep
    public static class ErrorAddressInfo implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * 0：地址有误
         */
        private String isErrorAddress;
        /**
         * isErrorAddress为0时，error文案
         */
        private String errorText;
        /**
         * serialVersionUID：序列化ID，区分类版本
         */
        private static final long serialVersionUID = 1L;

        public String getErrorText() {
            return errorText;
        }

        public String getIsErrorAddress() {
            return isErrorAddress;
        }
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public boolean isDefault() {
        // Only the value 1 counts as default; 0, an unset field (also 0) or any other number gives
        // false.
        return isDefault == 1;
    }

    public boolean isCenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32552, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }

        // centerString is "1" for a centre point; setCenter writes "1" or "0", and null or any
        // other text reads as false.
        return "1".equals(centerString);
    }

    @Nullable
    public String getCity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32553, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // Non-empty names are trimmed at both ends, while null and empty values are returned
        // unchanged; unlike detail, the field itself is not rewritten.
        if (!TextEmptyChecker.isNullOrEmptyString(city)) {
            return city.trim();
        }
        return city;
    }

    public String getProvince() {
        return province;
    }

    @Nullable
    public String getProvinceId() {
        return provinceId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Nullable
    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDetail() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32554, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // Same stripping as getStreetNumber, also written back to the field. A null detail
        // returns "".
        if (detail == null){
            return "";
        }
        detail = detail.replace("\n","");
        detail = detail.replace(" ","");
        detail = detail.replace("　","");
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Nullable
    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    @Nullable
    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    @Nullable
    public String getUid() {
        return uid;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getMobile() {
        return mobile;
    }

    /**
     * 获取省市区拼接信息或市区拼接信息
     * @return
     */
    public String getAddressDetails() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32555, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // With a province, the three parts are joined by single spaces; without one, city and
        // detail are joined directly with no separator. Example: 广东省, 深圳市, 南山区 gives "广东省 深圳市
        // 南山区", and with no province it gives "深圳市南山区".
        if (!TextUtils.isEmpty(province)) {
            return province + " " + getCity() + " " + getDetail();
        } else {
            return getCity() + getDetail();
        }
    }

    public String getShowAddress() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32556, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // An empty override, as judged by the utility registry's string check, counts as no
        // override, so the built address is shown.
        if (UtilRegistry.getStringUtil().isEmpty(mCoverAddress)) {
            //未设置展示地址则使用原逻辑
            return getAddressDetailsCompMunicipality();
        }
        return mCoverAddress;
    }

    /**
     * 获取地址拼接信息，直辖市省略省份
     *
     * @return
     */
    public String getAddressDetailsCompMunicipality() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32557, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // The province is dropped when it is empty or a municipality, and city and detail are
        // always separated by a space. Example: province 上海市, city 上海市 and detail 浦东新区 give "上海市
        // 浦东新区" rather than repeating the name.
        if (!TextUtils.isEmpty(province) && !isCompMunicipality(province)) {
            return province + " " + getCity() + " " + getDetail();
        } else {
            return getCity() + " " + getDetail();
        }
    }

    /**
     * 获取地址及门牌号拼接信息，直辖市省略省份
     * @return
     */
    public String getAddressDetailsCompMunicipalityAndStreetNum() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32558, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        if (!TextUtils.isEmpty(province) && !isCompMunicipality(province)) {
            // Same rule as getAddressDetailsCompMunicipality, with the street number appended
            // after one more space; an empty street number leaves a trailing space.
            return province + " " + getCity() + " " + getDetail() + " " + getStreetNumber();
        } else {
            return getCity() + " " + getDetail() + " " + getStreetNumber();
        }
    }

    /**
     * 获取省市拼接信息
     * @return
     */
    public String getProvinceAndCity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32559, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // Same province rule, returning only province and city, or just the city.
        if (!TextUtils.isEmpty(province) && !isCompMunicipality(province)) {
            return province + " " + getCity();
        } else {
            return getCity();
        }
    }

    /**
     * 判断省份为直辖市
     * @param province
     * @return
     */
    private boolean isCompMunicipality(String province) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{province}, this, changeQuickRedirect, false, 32560, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }

        // This is a substring match, so "北京" matches both 北京 and 北京市. Each caller first checks the
        // province with TextUtils.isEmpty, so it is never null here.
        return province.contains("北京") || province.contains("上海") || province.contains("天津") || province.contains("重庆");
    }

    @Nullable
    public String getAreaId() {
        return areaId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCenterString(final String centerString) {
        this.centerString = centerString;
    }

    public String getCenterString() {
        return centerString;
    }

    /**
     * Stores the flag as the string "1" or "0" that isCenter compares against.
     */
    public void setCenter(final boolean isCenter) {
        if (isCenter) {
            this.centerString = "1";
        } else {
            this.centerString = "0";
        }
    }

    public ErrorAddressInfo getErrorAddressInfo() {
        return errorAddressInfo;
    }

    /**
     * Returns the raw centre string, the same value as getCenterString.
     */
    public String getCenter() {
        return centerString;
    }

    public String getAddressCheckDesc() {
        return addressCheckDesc;
    }

    public void setAddressCheckDesc(final String addressCheckDesc) {
        this.addressCheckDesc = addressCheckDesc;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setSelected(final boolean selected) {
        isSelected = selected;
    }

    public String getIsShowChangeToast() {
        return isShowChangeToast;
    }

    public void setIsShowChangeToast(final String isShowChangeToast) {
        this.isShowChangeToast = isShowChangeToast;
    }

    public void setChangeToastContent(final String changeToastContent) {
        this.changeToastContent = changeToastContent;
    }

    public String getChangeToastContent() {
        return changeToastContent;
    }

    public void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }

    public void setMobile(final String mobile) {
        this.mobile = mobile;
    }

    public void setMailCode(final String mailCode) {
        this.mailCode = mailCode;
    }

    @Nullable
    public String getType() {
        return type;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    /**
     * 0非默认地址 1默认地址
     * @param isDefault
     */
    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }


    /**
     * Overrides the text that getShowAddress returns; passing null or an empty string restores the
     * built address.
     */
    public void setCoverAddress(@Nullable String address) {
        mCoverAddress = address;
    }


}
