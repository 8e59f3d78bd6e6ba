package com.dortefen.ralsavex.vo.order;

import java.io.Serializable;

/**
 * The fields of an order to create, kept while the buyer picks an instalment: the ally id of a
 * service address or the buyer's address, the item id, the red packet id ("0" for none) and the
 * sale id.
 */
public class OrderParamVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String allyId;
    private String mobile;
    private String uid;
    private String city;
    private String detail;
    private String mailCode;
    private String name;
    private String addressId;
    private String infoId;
    private String packId;
    private String saleId;

    public OrderParamVo(String allyId, String mobile, String uid, String city, String detail, String mailCode,
                        String name, String addressId, String infoId, String packId, String saleId) {
        this.allyId = allyId;
        this.mobile = mobile;
        this.uid = uid;
        this.city = city;
        this.detail = detail;
        this.mailCode = mailCode;
        this.name = name;
        this.addressId = addressId;
        this.infoId = infoId;
        this.packId = packId;
        this.saleId = saleId;
    }

    public String getAllyId() {
        return allyId;
    }

    public void setAllyId(String allyId) {
        this.allyId = allyId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getMailCode() {
        return mailCode;
    }

    public void setMailCode(String mailCode) {
        this.mailCode = mailCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getPackId() {
        return packId;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

}
