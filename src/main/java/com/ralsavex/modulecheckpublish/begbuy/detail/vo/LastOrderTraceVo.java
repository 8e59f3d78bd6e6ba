/*
 * Read-only pair of title and time strings with no setters, kept from code shrinking by @Keep.
 */
package com.ralsavex.modulecheckpublish.begbuy.detail.vo;

import android.support.annotation.Keep;

@Keep
public class LastOrderTraceVo {
    private String title;
    private String time;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
