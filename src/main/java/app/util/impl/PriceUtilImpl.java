package app.util.impl;

import android.text.Spanned;

import com.ralsavex.util.interf.PriceUtil;

import app.util.impl2.PriceFormatter;

/**
 * PriceUtil for UtilRegistry. The formatting is PriceFormatter's (the zzutils implementation of
 * the same methods); this class hands each call on to it.
 */
public final class PriceUtilImpl implements PriceUtil {

    private final PriceFormatter formatter = new PriceFormatter();

    @Override
    public Spanned getPriceByFen(String s) {
        return formatter.getPriceByFen(s);
    }

    @Override
    public Spanned getPriceByFen(String s, int integerSize, int decimalSize) {
        return formatter.getPriceByFen(s, integerSize, decimalSize);
    }

    @Override
    public Spanned getPriceByFenIgnoreInt(String s) {
        return formatter.getPriceByFenIgnoreInt(s);
    }

    @Override
    public Spanned getPriceByFenIgnoreInt(String s, int integerSize, int decimalSize) {
        return formatter.getPriceByFenIgnoreInt(s, integerSize, decimalSize);
    }

    @Override
    public Spanned getPriceSpanned(String priceStr, int priceSize, int dotSize) {
        return formatter.getPriceSpanned(priceStr, priceSize, dotSize);
    }

    @Override
    public String getPriceByCentIgnoreInt(String priceByCent) {
        return formatter.getPriceByCentIgnoreInt(priceByCent);
    }

    @Override
    public String getPriceByCentTwoDecimal(String priceByCent) {
        return formatter.getPriceByCentTwoDecimal(priceByCent);
    }

    @Override
    public String getPriceByCentTwoDecimalWithCYN(String priceByCent) {
        return formatter.getPriceByCentTwoDecimalWithCYN(priceByCent);
    }

    @Override
    public String getPriceByCentTwoDecimalWithCYNIgnoreInt(String priceByCent) {
        return formatter.getPriceByCentTwoDecimalWithCYNIgnoreInt(priceByCent);
    }

    @Override
    public String getPriceToCent(String price) {
        return formatter.getPriceToCent(price);
    }
}
