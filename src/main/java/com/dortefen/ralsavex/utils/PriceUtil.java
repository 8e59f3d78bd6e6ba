/*
 * Turns price and count values into display text, mostly SpannableStrings that prefix the currency
 * symbol from resources and size or style its parts with spans. getThousandPrice and
 * getFollowAndFanCount can shorten values of 10000 or more to units of 万, and several spanned
 * builders pass their input through getThousandPrice first. The static spans are created once and
 * attached to every string that uses them, while the configurable getPriceSpannedWithoutFormat
 * builds new size spans on each call. Inputs are taken as text and mostly not validated; parse
 * failures fall back to an empty string or 0.
 */
package com.dortefen.ralsavex.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import com.dortefen.ralsavex.R;

public class PriceUtil {

	/**
	 * Size spans are measured in sp (the true flag) and shared across every string that attaches
	 * them.
	 */
	private static final AbsoluteSizeSpan sCNYSpan = new AbsoluteSizeSpan(12, true);
	private static final AbsoluteSizeSpan sDecimalsSpan = new AbsoluteSizeSpan(16, true);
	private static final AbsoluteSizeSpan sCNY10Span = new AbsoluteSizeSpan(10, true);
	private static final AbsoluteSizeSpan sDecimals18Span = new AbsoluteSizeSpan(18, true);
	private static final AbsoluteSizeSpan sMoneySpan = new AbsoluteSizeSpan(40, true);
	private static final StyleSpan sFontNormalSpan = new StyleSpan(Typeface.NORMAL);
	private static final StyleSpan sFontBoldSpan = new StyleSpan(Typeface.NORMAL);

	private PriceUtil() {
	}

	/**
	 * Returns "" for null, empty or unparsable input, and the input unchanged below 10000, e.g.
	 * "9999" stays "9999"; "15000" gives "1.5万".
	 */
	public static String getFollowAndFanCount(String toNumber) {
		String result = "";
		if (StringUtils.isNullOrEmpty(toNumber)) {
			return result;
		}
		float to = 0;
		try {
			to = Float.parseFloat(toNumber);
		} catch (Exception e) {
			e.printStackTrace();
			result = "";
			return result;
		}
		if (to >= 10000) {
			to = to / 10000;
			// Rounded once to tenths before formatting, e.g. 1.245 becomes 1.2.
			result = String.format("%.1f", Math.round(to * 10) / 10f) + "万";
		} else {
			result = toNumber;
		}
		return result;
	}

	public static Spanned getFormatDiscountStr(String discountStr) {
		SpannableString spanStr;
		if (StringUtils.isNullOrEmpty(discountStr)) {
			spanStr = new SpannableString("");
			return spanStr;
		}
			spanStr = new SpannableString(discountStr);
		// The one-argument AbsoluteSizeSpan takes pixels, hence the DimensUtil.dip2px call; only
		// the last character gets this size.
		AbsoluteSizeSpan ss = new AbsoluteSizeSpan(DimensUtil.dip2px(12));
		if(discountStr.length()>0){
			spanStr.setSpan(ss, discountStr.length() - 1, discountStr.length(), spanStr.getSpanFlags(ss));
		}
		
		return spanStr;
	}

	public static Spanned getFormatStr(String basePrice) {
		SpannableString spanStr;
		if (StringUtils.isNullOrEmpty(basePrice)) {
			spanStr = new SpannableString("");
			return spanStr;
		}

		String priceStr = basePrice;
		// A leading cny_symbol or money_rmb prefix is kept as is, so the symbol is never doubled;
		// then only the first character gets the 12 size.
		if (!isStartWithRmbSymbol(basePrice)) {
			priceStr = AppUtils.getApplicationContent().getString(R.string.cny_symbol) + basePrice;
		}

		spanStr = new SpannableString(priceStr);
		AbsoluteSizeSpan ss = new AbsoluteSizeSpan(DimensUtil.dip2px(12));
		if(priceStr.length()>0){
			spanStr.setSpan(ss, 0, 1, spanStr.getSpanFlags(ss));
		}
		
		return spanStr;
	}

	/**
	 * return int
	 */
	public static int getNoSymbolPrice(String price) {
		// Returns 0 for null or empty input and for anything Integer.valueOf rejects, including
		// decimals: "¥12" gives 12 and "12.5" gives 0. A recognised prefix is removed by dropping
		// exactly one leading character.
		int intPrice = 0;
		if (StringUtils.isNullOrEmpty(price)) {
			return intPrice;
		}

		String basePrice = price;
		if (isStartWithRmbSymbol(price)) {
			basePrice = basePrice.substring(1);
		}

		try {
			intPrice = Integer.valueOf(basePrice);
		} catch (Exception e) {
		}
		return intPrice;
	}

	/**
	 * Joins the origin_price label, the money_rmb text and the price as given, without 万
	 * shortening.
	 */
	public static String getOriginalPriceShowAll(String price) {
		StringBuilder sb = new StringBuilder();
		sb.append(AppUtils.getApplicationContent().getString(R.string.origin_price));
		sb.append(AppUtils.getString(R.string.money_rmb));
		sb.append(price);
		
		return sb.toString();
	}

	/**
	 * The int is first shortened by getThousandPrice, so 25000 gives "2.50万" after the symbol;
	 * then the whole text is struck through.
	 */
	public static Spanned getOriginalPriceWithStrikethrough(int price) {
		StringBuilder sb = new StringBuilder();
		sb.append(AppUtils.getApplicationContent().getString(R.string.cny_symbol));
		sb.append(getThousandPrice(String.valueOf(price)));

		SpannableString ss = new SpannableString(sb.toString());
		
		StrikethroughSpan ssp = new StrikethroughSpan();
		ss.setSpan(ssp, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		return ss;
	}

	/**
	 * Unlike getOriginalPriceWithStrikethrough, this puts the origin_price label in place of the
	 * symbol and appends the raw int without 万 shortening.
	 */
	public static Spanned getOriginalPriceWithStrikethroughForYJ(int price) {
		StringBuilder sb = new StringBuilder();
		sb.append(AppUtils.getApplicationContent().getString(R.string.origin_price));
		sb.append(price);

		SpannableString ss = new SpannableString(sb.toString());

		StrikethroughSpan ssp = new StrikethroughSpan();
		ss.setSpan(ssp, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		return ss;
	}
	
	public static String getPrice(int price) {
		StringBuilder sb = new StringBuilder();
		sb.append(AppUtils.getApplicationContent().getString(R.string.cny_symbol));
		sb.append(String.valueOf(price));
		
		return sb.toString();
	}

	public static String getPrice(String price) {
		StringBuilder sb = new StringBuilder();
		sb.append(AppUtils.getApplicationContent().getString(R.string.cny_symbol));
		sb.append(price);

		return sb.toString();
	}

	/**
	 * The first character is taken to be the symbol. When the shortened text has a dot, the
	 * decimal span covers the last three characters, so "¥1.23万" enlarges "23万"; an int below
	 * 10000 never has a dot.
	 */
	public static Spanned getPriceSpanned(int price) {
		StringBuilder sb = new StringBuilder();
		sb.append(AppUtils.getApplicationContent().getString(R.string.cny_symbol));
		sb.append(getThousandPrice(String.valueOf(price)));

		String str = sb.toString();
		SpannableString ss = new SpannableString(str);
		ss.setSpan(sCNYSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		ss.setSpan(sFontNormalSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		ss.setSpan(sFontBoldSpan, 1, str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		if (str.contains(".")) {
			ss.setSpan(sDecimalsSpan, str.length() - 3, str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		}
		
		return ss;
	}

	/**
	 * Same layout with sizes 10 and 18 and no 万 shortening. The 18 span always covers the last
	 * three characters, so "12.50" sizes ".50" and "12.5" sizes "2.5"; a null price throws at the
	 * contains check.
	 */
	public static Spanned getPriceSpanned1018(String price) {
		StringBuilder sb = new StringBuilder();
		sb.append(AppUtils.getApplicationContent().getString(R.string.cny_symbol));
		sb.append(price);

		String str = sb.toString();
		SpannableString ss = new SpannableString(str);
		ss.setSpan(sCNY10Span, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		ss.setSpan(sFontNormalSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		ss.setSpan(sFontBoldSpan, 1, str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		if (price.contains(".")) {
			ss.setSpan(sDecimals18Span, str.length() - 3, str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		}

		return ss;
	}

	public static Spanned getPriceSpannedWithoutFormat(int price) {
		return getPriceSpannedWithoutFormat(String.valueOf(price));
	}

	/**
	 * 得到大字体
	 */
	public static Spanned getPriceSpannedWithoutFormat(String price) {

		// Defaults: the symbol at size 12 with sFontNormalSpan, sFontBoldSpan over the number,
		// decimals at 16 and no integer size.
		return getPriceSpannedWithoutFormat(price, true, -1, null, true, null, -1, -1);
	}

	public static Spanned getPriceSpannedWithoutFormat(String price, int beginSize, int integerSize, int decimalSize) {
		// Like the one-argument form but without sFontBoldSpan. A beginSize of -1 falls back to
		// 12, a negative decimalSize to 16, and an integerSize of -1 leaves the integer part
		// unsized.
		return getPriceSpannedWithoutFormat(price, true, beginSize, null, false, null, integerSize, decimalSize);
	}


	/**
	 * 可以选择样式和是否显示人民币符号
	 *
	 * @param prefix   是否显示人民币符号
	 * @param prefixSize   人民币符号大小
	 * @param style		样式
	 */
	public static Spanned getPriceSpannedWithoutFormat(String price,  boolean prefix, int prefixSize, StyleSpan style, boolean bold, StyleSpan oth, int integerSize, int decimalSize) {

		// Null or empty input returns null, not an empty Spanned as the other builders here
		// return.
		if (TextUtils.isEmpty(price))
			return null;
		String str = price;
		if (prefix) {
			str = AppUtils.getApplicationContent().getString(R.string.cny_symbol) + price;
		}

		SpannableString ss = new SpannableString(str);
		// start is where the number begins: 1 after a prefixed symbol, 0 otherwise. The symbol
		// spans cover character 0 only.
		int start = 0;
		if (prefix) {
			AbsoluteSizeSpan sizeSpan;
			if(prefixSize==-1) {
				sizeSpan = new AbsoluteSizeSpan(12, true);
			}else {
				sizeSpan = new AbsoluteSizeSpan(prefixSize, true);
			}
			ss.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			if (style == null) {
				ss.setSpan(sFontNormalSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			}else {
				ss.setSpan(style, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			}
			start = 1;
		}
		if (bold) {
			ss.setSpan(sFontBoldSpan, start, str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		}
		if (oth != null) {
			ss.setSpan(oth, start, str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		}
		// Only the first dot counts, and a dot at index 0 is treated as no decimal part. With
		// "12.5", a prefix and a one-character symbol, str is "¥12.5" and the dot is at 3. The
		// decimal span 4..5 covers "5", the integer span 1..3 covers "12", and the dot keeps the
		// default size.
		int lastDecimal = str.indexOf(".");
		if (lastDecimal > 0) {
			AbsoluteSizeSpan decimalSpan;
			if (decimalSize < 0) {
				decimalSpan= new AbsoluteSizeSpan(16, true);
			} else {
				decimalSpan= new AbsoluteSizeSpan(decimalSize, true);
			}
			ss.setSpan(decimalSpan, lastDecimal + 1, str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

		}else {
			// With no decimal part, the integer span runs to the end of the text.
			lastDecimal = str.length();
		}

		if (integerSize != -1) {
			if (prefix) {
				ss.setSpan(new AbsoluteSizeSpan(integerSize, true), start, lastDecimal, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			}else {
				ss.setSpan(new AbsoluteSizeSpan(integerSize, true), 0, lastDecimal, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			}
		}
		return ss;
	}

	/**
	 * 可以选择样式,不显示人民币符号
	 *
	 * @param style		样式
	 */
	public static Spanned getPriceSpannedWithoutFormatAndCNY(String price, StyleSpan style, int decimalSize) {
		// The given style becomes the span over the whole number; no symbol and no sFontBoldSpan
		// are added.
		return getPriceSpannedWithoutFormat(price, false, -1, null, false, style, -1, decimalSize);
	}

	public static String getThousandPrice(String price) {
		String result = "";
		if (StringUtils.isNullOrEmpty(price)) {
			return result;
		}
		float to = 0;
        try {
            to = Float.parseFloat(price);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
            return result;
        }
		// Rounds by adding 0.005 and then truncating to hundredths: "12345" gives 1.2345, then 123
		// hundredths, so "1.23万". Below 10000 the input string is returned as is.
		if (to >= 10000) {
			to = to / 10000;
			result = String.format("%.2f", (int) ((float) (to + 0.005) * 100f) / 100f) + "万";
		} else {
			result = price;
		}
		return result;
	}

	public static String getTruePrice(String price) {
		if (StringUtils.isNullOrEmpty(price)) {
			return "";
		}

		return price;
	}

	/**
	 * The three getTruePriceSpanned overloads style the symbol and the digits like
	 * getPriceSpanned, but skip 万 shortening and decimal sizing.
	 */
	public static Spanned getTruePriceSpanned(int price) {
		StringBuilder sb = new StringBuilder();
		sb.append(AppUtils.getApplicationContent().getString(R.string.cny_symbol));
		sb.append(String.valueOf(price));

		String str = sb.toString();
		SpannableString ss = new SpannableString(str);
		ss.setSpan(sCNYSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		ss.setSpan(sFontNormalSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		ss.setSpan(sFontBoldSpan, 1, str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		return ss;
	}

	public static Spanned getTruePriceSpanned(long price) {
		StringBuilder sb = new StringBuilder();
		sb.append(AppUtils.getApplicationContent().getString(R.string.cny_symbol));
		sb.append(price);

		String str = sb.toString();
		SpannableString ss = new SpannableString(str);
		ss.setSpan(sCNYSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		ss.setSpan(sFontNormalSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		ss.setSpan(sFontBoldSpan, 1, str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		return ss;
	}

	public static Spanned getTruePriceSpanned(String price) {
		StringBuilder sb = new StringBuilder();
		sb.append(AppUtils.getApplicationContent().getString(R.string.cny_symbol));
		sb.append(price);

		String str = sb.toString();
		SpannableString ss = new SpannableString(str);
		ss.setSpan(sCNYSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		ss.setSpan(sFontNormalSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		ss.setSpan(sFontBoldSpan, 1, str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		return ss;
	}


	/**
	 * check 是否以人民币符号开头的字符串
	 * 
	 * @return true 以人民币符号开头 否则 false
	 */
	private static boolean isStartWithRmbSymbol(String str) {
		if (str == null || str.length() == 0) {
			return false;
		}
		
		// Either the cny_symbol or the money_rmb resource counts as a prefix.
		return (str.startsWith(AppUtils.getApplicationContent().getString(R.string.cny_symbol))
				|| str.startsWith(AppUtils.getApplicationContent().getString(R.string.money_rmb)));
	}

}
