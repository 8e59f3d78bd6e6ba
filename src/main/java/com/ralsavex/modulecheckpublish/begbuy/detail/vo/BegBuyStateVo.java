package com.ralsavex.modulecheckpublish.begbuy.detail.vo;

import android.support.annotation.Keep;

/**
 * One stage of a beg-buy's progress bar: its name, icon, type and whether it is done.
 */
@Keep
public class BegBuyStateVo {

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
