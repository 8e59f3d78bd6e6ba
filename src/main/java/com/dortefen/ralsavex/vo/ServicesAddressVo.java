package com.dortefen.ralsavex.vo;

import java.io.Serializable;

/**
 * One address where an order's service can be done: its title, name and address text, and
 * whether the buyer has picked it.
 */
public class ServicesAddressVo implements Serializable {
    private String title;
    private String name;
    private String addr;
    private boolean hasSelected;
    /** Id of the partner (ally) serving at this address; sent with the order instead of the address. */
    private String allyId;

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }

    public String getAllyId() {
        return allyId;
    }

    public boolean isHasSelected() {
        return hasSelected;
    }

    public void setHasSelected(boolean hasSelected) {
        this.hasSelected = hasSelected;
    }
}
