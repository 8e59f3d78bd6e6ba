package com.ralsavex.address.vo;

/** The answer to adding an address: the new address's id and the province the server put it in. */
public class AddAddressResult {
    private String id;
    private String province;

    public String getId() {
        return id;
    }

    public String getProvince() {
        return province;
    }
}
