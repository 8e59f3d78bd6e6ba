package com.ralsavex.checkorder.orderdetail.vo;

import android.support.annotation.Keep;

/**
 * One stage of an order's progress bar: its name, icon, type and whether it is done.
 */
@Keep
public class OrderStateVo {

    private String name;
    private String iconUrl;
    private String type;
    private boolean completed;

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getType() {
        return type;
    }

    public boolean isCompleted() {
        return completed;
    }
}
