package com.ralsavex.maintab.bean;

import androidx.annotation.Keep;

/**
 * Reply of getInfoItemsCountHttp (GetInfoItemsCountRequest): how many items wait on the mine tab, as
 * the server's string (for example "3").
 */
@Keep
public class MyTabTipVo {
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
