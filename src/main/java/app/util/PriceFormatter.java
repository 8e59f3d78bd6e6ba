/*
 * Turns prices given as strings of cents into display text. formatPrice drops a trailing "00",
 * giving whole units, and otherwise hands over to formatDecimal, which puts a dot before the last
 * two digits. toCents goes the other way. The Spanned builders all end in applyPriceSpans, which
 * puts the R.string.si prefix in front of the formatted price and sizes the prefix and digits with
 * AbsoluteSizeSpan.
 */
package app.util;


import com.meituan.robust.ChangeQuickRedirect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.util.text.StringUtils2;

/**
 * 价格格式化
 *
 * @namespace app.util.PriceFormatter
 */
@Deprecated
public class PriceFormatter {
    public static ChangeQuickRedirect changeQuickRedirect;


    public static String formatPriceWithSymbol(String price) {
        // Prefixes the R.string.atm text, not the R.string.si sign used by the span methods.
        return AppHelper.getString4(R.string.atm) + formatPrice(price);
    }
    
    public static String formatPriceWithLabel(String price) {
        // The price is appended as given, without formatPrice.
        StringBuilder sb = new StringBuilder();
        return sb.append(AppHelper.appContext.getString(R.string.atm))
                .append(AppHelper.getString4(R.string.akj))
                .append(price)
                .toString();
    }

    /**
     * 格式化价格(分转元，整元时不带小数点，不带￥符号)
     * 1000分===>10
     * 500分===>5
     *
     * @param price 待格式化价格 (不带￥)
     * @return String 格式化后的价格
     */
    public static String formatPrice(String price) {
        if (TextEmptyChecker.isNullOrEmptyString(price)) {
            return "";
        }
        // Without this, "0" would fall through to formatDecimal and come out as "0.00".
        if ("0".equals(price)) {
            return price;
        }
        if (price.endsWith("00")) {
            return StringUtils2.substringToOffset(price, -2, 0);
        }
        // For example, "1050" does not end in "00", so it becomes "10.50".
        return formatDecimal(price);
    }

    /**
     * 格式化价格(有小数点，不带￥符号)
     * 1000分===>10.00
     * 500分===>5.00
     *
     * @param price 待格式化价格(不带￥)
     * @return String 格式化后的价格
     */
    public static String formatDecimal(String price) {
        if (TextEmptyChecker.isNullOrEmptyString(price)) {
            return "";
        }

        int len = price.length();
        // Short inputs get a leading zero unit: "5" becomes "0.05" and "50" becomes "0.50".
        if (len <= 2) {
            return StringUtils2.newBuilderWithString("0.")
                    .append(price.length() == 2 ? price : StringUtils2.concatTwo("0", price)).toString();
        }
        // For example, "1234" gives "12" plus "." and then the substring from index 2, so "12.34".
        return StringUtils2.appendSubstringFrom(price, len - 2, new StringBuilder().append(price.substring(0, len - 2)).append("."));
    }

    public static String formatPriceWithUnit(String price) {
        return AppHelper.getString4(R.string.si) + formatDecimal(price);
    }

    /**
     * Goes through formatDecimal, so the text always has two decimals, unlike the
     * formatPrice-based variants.
     */
    public static Spanned formatSpannedDecimal(String price, int integerSize, int decimalSize) {
        return buildSpanned(formatDecimal(price), integerSize, decimalSize);
    }

    public static Spanned formatSmallSpanned(String price) {
        // Uses a 12dp sign and 16dp digits.
        return buildSpanned(formatPrice(price),12,16);
    }

    /**
     * formatPrice(price) behind the price sign, the sign at integerSize and the number at
     * fractionSize (dp).
     */
    public static Spanned formatPriceSpan(String price, int integerSize, int fractionSize) {
        return buildSpanned(formatPrice(price), integerSize, fractionSize);
    }

    public static Spanned formatSizedSpanned(String price, int integerSize, int decimalSize) {
        // Behaves the same as formatPriceSpan.
        return buildSpanned(formatPrice(price), integerSize, decimalSize);
    }

    public static Spanned formatSplitSpanned(String price, int integerSize, int decimalSize) {
        // Passes split-font mode, so the fraction after the dot goes back to the sign's size.
        return applyPriceSpans(formatPrice(price), integerSize, decimalSize, true);
    }

    public static Spanned formatSpanned(String price, int integerSize, int decimalSize,boolean isHalfZero) {
        return applyPriceSpans(formatPrice(price), integerSize, decimalSize, isHalfZero);
    }
    
    /**
     * 为已格式化的价格加上￥符号并设置字号
     *
     * @param price        已格式化的价格
     * @param integerSize  ￥符号的大小(dp)，为 -1 时用 12
     * @param fractionSize 数字部分的大小(dp)，为 -1 时不设置
     * @return 带字号样式的价格，price 为空时返回 null
     */
    public static Spanned buildSpanned(String price, int integerSize, int fractionSize) {
        return applyPriceSpans(price, integerSize, fractionSize, false);
    }

    public static String toCents(String price) {
        if (TextEmptyChecker.isNullOrEmptyString(price)) {
            return "";
        }

        // String.split drops trailing empty parts, so "12." splits into just ["12"] and gives
        // "1200".
        String[] priceSplit = price.split("\\.");
        String result = "";
        try {
            if (priceSplit.length == 1) {
                result = String.valueOf(Long.parseLong(priceSplit[0]) * 100);
            } else if (priceSplit.length == 2) {
                // "12.34" gives 12*100+34 = 1234, and "12.5" is padded to "50" to give 1250.
                if (priceSplit[1].length() == 2) {
                    result = String.valueOf(Long.parseLong(priceSplit[0]) * 100 + Long.parseLong(priceSplit[1]));
                } else if (priceSplit[1].length() == 1) {
                    result = String.valueOf(Long.parseLong(priceSplit[0]) * 100 + Long.parseLong(priceSplit[1] + "0"));
                } else if (priceSplit[1].length() == 0) {
                    result = String.valueOf(Long.parseLong(priceSplit[0]) * 100);
                }
            }
        } catch (Exception e) {
            return result;
        }
        return result;

    }

    public static Spanned applyPriceSpans(String price, int integerSize, int fractionSize, boolean isSplitFont) {

        // A null or empty price yields null, which callers must handle.
        if (TextUtils.isEmpty(price)) {
            return null;
        }
        // The sign is added only when missing, so passing an already-prefixed string does not
        // double it.
        if (!price.startsWith(AppHelper.getString4(R.string.si))) {
            price = AppHelper.appContext.getString(R.string.si) + price;
        }
        SpannableString priceSpanned = new SpannableString(price);
        // This span covers only index 0, the first character, which is where the sign is expected
        // to be. A size of -1 falls back to 12dp.
        priceSpanned.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(integerSize != -1 ? integerSize : 12)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // A fractionSize of -1 leaves the digits at the view's own text size.
        if (fractionSize != -1) {
            if (!isSplitFont) {
                priceSpanned.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(fractionSize)), 1, price.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                // For "12.50" behind the sign, the dot is at index 3: indices 1–2 ("12") get
                // fractionSize, and ".50" gets the sign's size.
                int dotIndex = price.indexOf(".");
                if (dotIndex != -1) {
                    priceSpanned.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(fractionSize)), 1, dotIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    priceSpanned.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(integerSize != -1 ? integerSize : 12)), dotIndex, price.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                } else {
                    // With no dot, as in formatPrice's "10", every digit gets fractionSize.
                    priceSpanned.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(fractionSize)), 1, price.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }

        return priceSpanned;
    }

}
