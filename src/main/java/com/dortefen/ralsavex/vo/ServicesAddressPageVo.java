package com.dortefen.ralsavex.vo;

import java.io.Serializable;

/**
 * The service-address page of an order service: its title, a tip, and the addresses to pick
 * from.
 */
public class ServicesAddressPageVo implements Serializable {
    private String title;
    private String tip;
    private ServicesAddressVo[] address;

    public String getTitle() {
        return title;
    }

    public String getTip() {
        return tip;
    }

    public ServicesAddressVo[] getAddress() {
        return address;
    }
}
