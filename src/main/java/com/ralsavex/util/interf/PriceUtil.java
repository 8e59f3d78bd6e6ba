/*
 * Declares price formatting into Spanned text with size parameters, or into plain strings.
 */
package com.ralsavex.util.interf;

import android.text.Spanned;

@Deprecated
public interface PriceUtil {
    Spanned getPriceByFen(String s);

    Spanned getPriceByFenIgnoreInt(String s);

    /**
     * Adds separate sizes for the integer and decimal parts; the one-argument form leaves them to
     * the implementation.
     */
    Spanned getPriceByFen(String s, int integerSize, int decimalSize);

    Spanned getPriceByFenIgnoreInt(String s, int integerSize, int decimalSize);

    /**
     * Sizes here are named for the price and the dot.
     */
    Spanned getPriceSpanned(String priceStr, int priceSize, int dotSize);

    String getPriceByCentTwoDecimal(String priceByCent);

    String getPriceByCentTwoDecimalWithCYN(String priceByCent);

    String getPriceByCentTwoDecimalWithCYNIgnoreInt(String priceByCent);

    String getPriceByCentIgnoreInt(String priceByCent);

    String getPriceToCent(String price);

}
