/*
 * Holds one postal address for a user, read from and written to JSON through Gson and passed
 * between components through Java serialization. The getters do more than read fields: the
 * postcode never comes back null, the city is trimmed, and the detail text has its line breaks and
 * spaces removed and stored back. getAddressDetails and getAddressDetailsCompMunicipality join
 * province, city and detail into one display line. The second one leaves the province out for the
 * four listed municipalities.
 */
package com.ralsavex.check.base.address;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ralsavex.util.core.CollectionUtil;

import java.io.Serializable;

@Keep
public class AddressVo implements Serializable, Cloneable {


    /**
     * Kept fixed so that serialized instances stay readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 7786495462698293398L;

    /**
     * Gson reads either "id" or "addrId" from JSON and always writes "id"; name, mobile and
     * mailCode below follow the same pattern.
     */
    @SerializedName(value = "id", alternate = "addrId")
    private String id;
    /**
     * 用户id
     */
    private String uid;
    /**
     * 用户姓名
     */
    @SerializedName(value = "name", alternate = "userName")
    private String name;
    /**
     * 用户手机号
     */
    @SerializedName(value = "mobile", alternate = "userMobile")
    private String mobile;

    /**
     * 邮编
     */
    @SerializedName(value = "mailCode", alternate = "mailcode")
    private String mailCode;
    /**
     * 地址详情
     */
    private String detail;
    /**
     * 省份
     */
    private String province;

    /**
     * 地址
     */
    private String city;
    /**
     * 地址时间戳
     */
    private long timestamp;

    /**
     * 是否是默认地址
     */
    private int isDefault;

    /**
     * 当前地址是否被选中
     */
    private boolean isSelected;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMailCode(String mailCode) {
        this.mailCode = mailCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isDefault() {
        // The flag is stored as an int, and any nonzero value counts as default, not only 1.
        return isDefault != 0;
    }

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMailCode() {
        // Null becomes an empty string, so callers can display or concatenate the postcode without
        // a null check.
        return mailCode == null ? "" : mailCode;
    }

    public String getCity() {
        // The city is trimmed only when the string util does not report it empty; otherwise the
        // raw value is returned unchanged.
        return !CollectionUtil.getStringUtil().isEmpty(city, false) ? city.trim() : city;
    }

    public String getDetail() {
        if (this.detail == null) {
            return "";
        }
        // Removes newlines, ASCII spaces and the full-width space U+3000, so "Road 1\nRoom 2"
        // becomes "Road1Room2". The result is written back into the field, so later reads, clones
        // and serialized copies also see the cleaned text.
        detail = detail.replace("\n", "");
        detail = detail.replace(" ", "");
        detail = detail.replace("\u3000", "");
        return detail;
    }

    public String getAddressDetails() {
        // With a province, the three parts are joined by single spaces: province "P", city "C" and
        // detail "D" give "P C D". Without a province, city and detail are joined with no space,
        // giving "CD".
        return !TextUtils.isEmpty(province)
                ? province + " " + getCity() + " " + getDetail()
                : getCity() + getDetail();
    }

    public String getAddressDetailsCompMunicipality() {
        // Unlike getAddressDetails, this keeps a space when the province is dropped. It also drops
        // the province when it names Beijing, Shanghai, Tianjin or Chongqing, giving "C D" in
        // those cases.
        return !TextUtils.isEmpty(province) && !isCompMunicipality(province)
                ? province + " " + getCity() + " " + getDetail()
                : getCity() + " " + getDetail();
    }

    private boolean isCompMunicipality(String province) {
        // This is a substring match, so any province text that contains one of the four names
        // counts, including a name followed by a suffix.
        return province.contains("北京")
                || province.contains("上海")
                || province.contains("天津")
                || province.contains("重庆");
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow field-by-field copy. Every field is a String or a
        // primitive, so changing the copy through its setters leaves the original untouched.
        return super.clone();
    }
}
