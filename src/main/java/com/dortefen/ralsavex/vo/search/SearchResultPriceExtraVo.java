/*
 * Holds an extra price for a search result: the raw value, a type, and a strike-through flag
 * stored as a string. getShowText formats value through PriceFormatter and, for the new-phone
 * type, puts a fixed label in front.
 */
package com.dortefen.ralsavex.vo.search;

import android.text.Spanned;

import app.util.PriceFormatter;

public class SearchResultPriceExtraVo {

    private String value;
    private String type;
    private String needLineation;
    private String oldPrice;

    public static final String TYPE_NEW_PHONE = "1";

    public String getNeedLineation() {
        return needLineation;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    /**
     * The Spanned is turned into plain text, by string concatenation or by String.valueOf, so any
     * span styling from the formatter is lost in the returned String.
     */
    public String getShowText() {
        Spanned valueBuilder = PriceFormatter.formatSplitSpanned(value, 10, 10);
        if (TYPE_NEW_PHONE.equals(type)) {
            return "新机价"+valueBuilder;
        }
        return String.valueOf(valueBuilder);
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /**
     * Only the exact string "1" counts; null or any other value gives false.
     */
    public boolean isNeedLineation() {
        return "1".equals(needLineation);
    }

    /**
     * Whether this is the new-phone price (type "1") that the Jet result cards show beside the
     * price; null is false.
     */
    public boolean isNewJetType() {
        return TYPE_NEW_PHONE.equals(type);
    }

}
