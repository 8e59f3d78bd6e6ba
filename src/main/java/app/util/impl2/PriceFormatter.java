/*
 * Converts prices between cent strings and yuan text, and builds Spanned versions with sized text
 * for display. The string formatters treat the input as digits and place a decimal point before
 * the last two characters; the IgnoreInt variants handle '0' and a trailing '00' separately. The
 * Spanned methods pass those strings to getPriceSpanned or to the shrink-aware
 * getPriceByFenWithDotIgnoreZero, which prefix ¥ and attach AbsoluteSizeSpans. getPriceToCent goes
 * the other way. Every public method first consults Robust's PatchProxy and returns a supported
 * patched result in place of its own body.
 */
package app.util.impl2;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.MathUtil;
import com.ralsavex.module.zzutils.interf.PriceUtil;

import app.util.text.StringUtils2;

/**
 * 价格转换工具类
 */

public final class PriceFormatter implements PriceUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public PriceFormatter() {
    }

    /**
     * No digits are parsed: any non-empty string is split by length, and its last two characters
     * become the decimals, so the result is only as valid as the input.
     */
    @Override
    public String getPriceByCentTwoDecimal(String price) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{price}, this, changeQuickRedirect, false, 76604, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else if (isBlankPrice(price)) {
            return "";
        } else {
            int priceLength = price.length();
            String tempString;
            // Two characters or fewer means under one yuan, so the text goes after '0.'; a single
            // character is first prefixed with '0', e.g. '7' toward '0.07'.
            if (priceLength <= 2) {
                tempString = price;
                if (price.length() != 2) {
                    tempString = StringUtils2.concatTwo("0", price);
                }
                return StringUtils2.newBuilderWithString("0.").append(tempString).toString();
            } else {
                // For '12345' the builder holds '123.' and appendSubstringFrom receives index 3,
                // where the last two digits '45' start.
                return StringUtils2.appendSubstringFrom(price, priceLength - 2, new StringBuilder().append(price.substring(0, priceLength - 2)).append("."));
            }
        }
    }

    @Override
    public String getPriceByCentTwoDecimalWithCYN(String price) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{price}, this, changeQuickRedirect, false, 76602, new Class[]{String.class}, String.class);
        return result.isSupported ? (String) result.result : StringUtils2.newBuilderWithString("¥").append(getPriceByCentTwoDecimal(price)).toString();
    }

    /**
     * Three cases: '0' is returned unchanged; text ending in '00', such as '1200', goes to
     * substringToOffset with offsets -2 and 0 instead of getting decimals; anything else, such as
     * '1250', takes the two-decimal path to '12.50'.
     */
    @Override
    public String getPriceByCentIgnoreInt(String price) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{price}, this, changeQuickRedirect, false, 76605, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else if (isBlankPrice(price)) {
            return "";
        } else if ("0".equals(price)) {
            return price;
        } else {
            return price.endsWith("00") ? StringUtils2.substringToOffset(price, -2, 0) : getPriceByCentTwoDecimal(price);
        }
    }

    @Override
    public String getPriceByCentTwoDecimalWithCYNIgnoreInt(String price) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{price}, this, changeQuickRedirect, false, 76603, new Class[]{String.class}, String.class);
        return result.isSupported ? (String) result.result : StringUtils2.newBuilderWithString("¥").append(getPriceByCentIgnoreInt(price)).toString();
    }

    /**
     * Despite the names, priceIntSize sizes only the ¥ character and priceDotSize sizes everything
     * after it; these overloads pass 12 and 16.
     */
    @Override
    public Spanned getPriceByFen(String fen) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fen}, this, changeQuickRedirect, false, 76597, new Class[]{String.class}, Spanned.class);
        return result.isSupported ? (Spanned) result.result : getPriceSpanned(getPriceByCentTwoDecimal(fen), 12, 16);
    }

    @Override
    public Spanned getPriceByFenIgnoreInt(String fen) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fen}, this, changeQuickRedirect, false, 76598, new Class[]{String.class}, Spanned.class);
        return result.isSupported ? (Spanned) result.result : getPriceSpanned(getPriceByCentIgnoreInt(fen), 12, 16);
    }

    @Override
    public Spanned getPriceByFen(String fen, int priceIntSize, int priceDotSize) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fen, priceIntSize, priceDotSize}, this, changeQuickRedirect, false, 76599, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Spanned.class);
        return result.isSupported ? (Spanned) result.result : getPriceSpanned(getPriceByCentTwoDecimal(fen), priceIntSize, priceDotSize);
    }

    @Override
    public Spanned getPriceByFenIgnoreInt(String fen, int priceIntSize, int priceDotSize) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fen, priceIntSize, priceDotSize}, this, changeQuickRedirect, false, 76600, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Spanned.class);
        return result.isSupported ? (Spanned) result.result : getPriceSpanned(getPriceByCentIgnoreInt(fen), priceIntSize, priceDotSize);
    }

    /**
     * Formats with getPriceByCentIgnoreInt, then spans the text itself instead of calling
     * getPriceSpanned. priceIntSize sizes the ¥. With priceDotSize -1 the rest of the text gets no
     * span; without shrinkDecimal, all text after the sign takes priceDotSize.
     */
    @Override
    public Spanned getPriceByFenWithDotIgnoreZero(String fen, int priceIntSize, int priceDotSize, boolean shrinkDecimal) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fen, priceIntSize, priceDotSize, Byte.valueOf(shrinkDecimal ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 76601, new Class[]{String.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Spanned.class);
        if (result.isSupported) {
            return (Spanned) result.result;
        }
        String price = getPriceByCentIgnoreInt(fen);
        // A second, static patch check on the already formatted text can replace the spanning step
        // alone.
        PatchProxyResult staticResult = PatchProxy.proxy(new Object[]{price, priceIntSize, priceDotSize, Byte.valueOf(shrinkDecimal ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 76607, new Class[]{String.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Spanned.class);
        if (staticResult.isSupported) {
            return (Spanned) staticResult.result;
        } else if (TextUtils.isEmpty(price)) {
            // Null or blank fen ends here as null, not an empty Spanned, so callers must handle
            // null.
            return null;
        } else {
            // Prefixing only when absent keeps index 0 as the ¥ sign, which the first span below
            // relies on.
            if (!price.startsWith("¥")) {
                price = StringUtils2.concatTwo("¥", price);
            }

            SpannableString spannableString = new SpannableString(price);
            // Only exactly -1 picks the 12 default; other negative sizes go straight to dp2px,
            // unlike getPriceSpanned, where any negative falls back.
            float textIntSize = priceIntSize == -1 ? 12F : (float) priceIntSize;
            MathUtil mathUtil = UtilExport.MATH;
            // Range 0 to 1 covers just the ¥; flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, used
            // for every span in this class.
            spannableString.setSpan(new AbsoluteSizeSpan(mathUtil.dp2px(textIntSize)), 0, 1, 18);
            if (priceDotSize != -1) {
                if (!shrinkDecimal) {
                    spannableString.setSpan(new AbsoluteSizeSpan(mathUtil.dp2px(priceDotSize)), 1, price.length(), 18);
                } else {
                    // the decimal part takes the size of the currency sign
                    int dotIndex = price.indexOf(".");
                    if (dotIndex != -1) {
                        // For '¥12.50' with priceIntSize 12 and priceDotSize 20, '12' gets 20 and
                        // '.50' gets 12, the same size as the sign.
                        spannableString.setSpan(new AbsoluteSizeSpan(mathUtil.dp2px(priceDotSize)), 1, dotIndex, 18);
                        spannableString.setSpan(new AbsoluteSizeSpan(mathUtil.dp2px(textIntSize)), dotIndex, price.length(), 18);
                    } else {
                        // Text with no '.' has no decimals to shrink, so everything after the sign
                        // takes priceDotSize, as in the plain branch.
                        spannableString.setSpan(new AbsoluteSizeSpan(mathUtil.dp2px(priceDotSize)), 1, price.length(), 18);
                    }
                }
            }
            return spannableString;
        }
    }

    /**
     * Parses yuan text into cents: '12' gives '1200', '12.5' gives '1250' with the single decimal
     * padded to '50', and '12.34' gives '1234'. Three or more decimals, more than one '.', or a
     * part Long.parseLong rejects all leave the result ''.
     */
    @Override
    public String getPriceToCent(String price) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{price}, this, changeQuickRedirect, false, 76606, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else if (isBlankPrice(price)) {
            return "";
        } else {
            // split drops trailing empty parts, so '12.' yields one part and takes the whole-yuan
            // branch to '1200'.
            String[] priceSplit = price.split("\\.");
            String resultPrice = "";

            try {
                if (priceSplit.length == 1) {
                    long value = Long.parseLong(priceSplit[0]);
                    resultPrice = String.valueOf(value * 100L);
                } else if (priceSplit.length == 2) {
                    if (priceSplit[1].length() == 2) {
                        long yuan = Long.parseLong(priceSplit[0]);
                        long jiao = Long.parseLong(priceSplit[1]);
                        resultPrice = String.valueOf(yuan * 100L + jiao);
                    } else if (priceSplit[1].length() == 1) {
                        long yuan = Long.parseLong(priceSplit[0]);
                        long mao = Long.parseLong(priceSplit[1] + "0");
                        resultPrice = String.valueOf(yuan * 100L + mao);
                    } else if (priceSplit[1].length() == 0) {
                        long yuan = Long.parseLong(priceSplit[0]);
                        resultPrice = String.valueOf(yuan * 100L);
                    }
                }
            } catch (Exception e) {
                // unparsable input yields an empty result
            }

            return resultPrice;
        }
    }

    /**
     * Only null and '' count as blank; whitespace-only text passes and reaches the formatting code
     * as if it were digits.
     */
    public final boolean isBlankPrice(String price) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{price}, this, changeQuickRedirect, false, 76608, new Class[]{String.class}, Boolean.TYPE);
        return result.isSupported ? (Boolean) result.result : price == null || "".equals(price);
    }

    /**
     * Prefixes ¥ when absent, then sizes character 0 with priceIntSize and the rest, digits and
     * decimals alike, with priceDotSize. Any negative size falls back to 12 or 16, and empty or
     * null text gives null.
     */
    @Override
    public Spanned getPriceSpanned(String price, int priceIntSize, int priceDotSize) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{price, priceIntSize, priceDotSize}, this, changeQuickRedirect, false, 76596, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Spanned.class);
        if (result.isSupported) {
            return (Spanned) result.result;
        } else if (TextUtils.isEmpty(price)) {
            return null;
        } else {
            if (!price.startsWith("¥")) {
                price = StringUtils2.concatTwo("¥", price);
            }

            float textIntSize = priceIntSize < 0 ? 12F : (float) priceIntSize;
            float textDotSize = priceDotSize < 0 ? 16F : (float) priceDotSize;
            SpannableString priceSpannableString = new SpannableString(price);
            SpannableString spannableString = priceSpannableString;
            spannableString.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(textIntSize)), 0, 1, 18);
            spannableString.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(textDotSize)), 1, price.length(), 18);
            return spannableString;
        }
    }
}
