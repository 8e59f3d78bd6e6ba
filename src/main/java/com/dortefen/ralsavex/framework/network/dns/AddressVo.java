package com.dortefen.ralsavex.framework.network.dns;

import java.io.Serializable;

/**
 * One IP address of a host, as the host list request returns it and as DNSHelper stores it.
 */
public class AddressVo implements Serializable {

    private String address;

    public AddressVo() {
    }

    public AddressVo(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return String.valueOf(address);
    }
}
