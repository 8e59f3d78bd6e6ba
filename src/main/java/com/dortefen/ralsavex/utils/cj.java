package com.dortefen.ralsavex.utils;

import android.text.Spanned;

/**
 * Short-named price text of the old goods detail page, done by PriceUtil.
 */
public class cj {

    /** The original price, struck through. */
    public static Spanned c(int price) {
        return PriceUtil.getOriginalPriceWithStrikethrough(price);
    }
}
