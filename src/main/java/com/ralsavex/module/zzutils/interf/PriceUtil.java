package com.ralsavex.module.zzutils.interf;

import android.text.Spanned;

/**
 * Price formatting exposed as UtilExport.PRICE (implemented by PriceFormatter). Prices come in as
 * strings of fen (cents) and go out as yuan, as text or as sized spans.
 */
public interface PriceUtil {

    String getPriceByCentTwoDecimal(String price);

    String getPriceByCentTwoDecimalWithCYN(String price);

    String getPriceByCentIgnoreInt(String price);

    String getPriceByCentTwoDecimalWithCYNIgnoreInt(String price);

    Spanned getPriceByFen(String fen);

    Spanned getPriceByFenIgnoreInt(String fen);

    Spanned getPriceByFen(String fen, int priceIntSize, int priceDotSize);

    Spanned getPriceByFenIgnoreInt(String fen, int priceIntSize, int priceDotSize);

    Spanned getPriceByFenWithDotIgnoreZero(String fen, int priceIntSize, int priceDotSize, boolean shrinkDecimal);

    String getPriceToCent(String price);

    Spanned getPriceSpanned(String price, int priceIntSize, int priceDotSize);
}
