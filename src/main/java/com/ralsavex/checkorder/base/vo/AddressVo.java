/*
 * Holds one shipping address as a Gson-mapped, serializable value and builds display strings from
 * it. When reading JSON, Gson accepts either the primary key or the listed alternate for id, name,
 * mobile and mailCode, and it always writes the primary key. Several getters clean their values:
 * mailCode and detail turn null into "", getCity trims, and getDetail strips whitespace in the
 * stored field itself. The two address builders join these cleaned values with the province.
 */
package com.ralsavex.checkorder.base.vo;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ralsavex.util.common.UtilGetter;
import java.io.Serializable;

@Keep
public class AddressVo implements Serializable, Cloneable {

    private static final long serialVersionUID = 7786495462698293398L;

    @SerializedName(value = "id", alternate = {"addrId"})
    private String id;

    private String uid;

    @SerializedName(value = "name", alternate = {"userName"})
    private String name;

    @SerializedName(alternate = {"userMobile"}, value = "mobile")
    private String mobile;

    @SerializedName(alternate = {"mailcode"}, value = "mailCode")
    private String mailCode;

    private String city;

    private String detail;

    /**
     * Stored as an int; isDefault() treats any nonzero value as true.
     */
    private int isDefault;

    private String province;

    private boolean isSelected;

    private long timestamp;

    /**
     * Makes a shallow copy through Object.clone. Every field is a primitive or an immutable
     * String, so the copy shares nothing mutable, and because the class implements Cloneable the
     * declared exception is not thrown.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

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
        return mailCode == null ? "" : mailCode;
    }

    /**
     * Trims only when the string util reports the city as non-empty; otherwise it returns the
     * field unchanged.
     */
    public String getCity() {
        return !UtilGetter.stringUtil().isEmpty(city, false) ? city.trim() : city;
    }

    /**
     * Removes line feeds, ASCII spaces and full-width spaces and writes the result back into
     * detail, so later reads and serialization see the stripped text. A null detail returns "" and
     * leaves the field as it is.
     */
    public String getDetail() {
        if (null != detail) {
            detail = detail.replace("\n", "");
            detail = detail.replace(" ", "");
            detail = detail.replace("　", "");
        } else {
            return "";
        }
        return detail;
    }

    /**
     * 这样就可以将city字段和detail字段作为一个字段使用了
     */
    public String getAddressDetails() {
        // With a province, the parts are separated by spaces; without one, city and detail are
        // joined with no space. For example, province "P", city " C " and detail "a b" give "P C
        // ab", and the same values without a province give "Cab".
        return !TextUtils.isEmpty(province) ? province + " " + getCity() + " " + getDetail() : getCity() + getDetail();
    }

    /**
     * Same as getAddressDetails, except that a province accepted by isCompMunicipality is dropped,
     * and city and detail are always separated by a space.
     */
    public String getAddressDetailsCompMunicipality(){
        return !TextUtils.isEmpty(province) && !isCompMunicipality(province) ? province + " " + getCity() + " " + getDetail() : getCity() + " " + getDetail();
    }

    private boolean isCompMunicipality(String province){
        return province.contains("北京")||province.contains("上海")||province.contains("天津")||province.contains("重庆");
    }

    public long getTimestamp() {
        return timestamp;
    }

}
