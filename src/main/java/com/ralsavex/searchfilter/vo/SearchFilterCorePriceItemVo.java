package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

/**
 * One option (descending or ascending price) of a {@link SearchFilterCorePriceRadioVo}, read from
 * its "child" json; it is sent with the request when the radio group's order picks it.
 */
@Keep
public class SearchFilterCorePriceItemVo extends SearchFilterViewVo {
    public String cmd;
    public String key;
    public String value;
    public String state;
    public String text;

    public String getCmd() {
        return cmd;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getState() {
        return state;
    }

    public String getText() {
        return text;
    }
}
