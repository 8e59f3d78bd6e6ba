/*
 * Describes one traded item and derives two display values from its raw fields. Each value is
 * built on the first call and then kept in a private field. getImageUrl turns infoPic into a
 * resized image link, and getPriceSpannable builds a styled price line from dealPrice_f. Before
 * running its body, each derived method lets PatchProxy supply a replacement result.
 */
package com.dortefen.ralsavex.vo.querytrade;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.util.UIImageUtils;

import app.main.core.util.AppHelper;
import app.util.PriceFormatter;
import app.home.util.ScreenUtils;

import java.util.List;

public class QueryTradeGoodsVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String infoPic;
    public String dealTime;
    public String infoName;
    public String infoLocation;
    public String dealPrice_f;
    public String dealPrice;
    public String dealCycle;
    public String dealIntro;
    public String metric;
    public String infoId;

    public boolean empty;

    /**
     * Cache for getImageUrl. It stays null while no resized link has been found, so the lookup
     * runs again on the next call.
     */
    private String imageUrl;

    public String getImageUrl() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33946, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (imageUrl != null) {
            return imageUrl;
        }
        // Passes the status bar height as the size argument and keeps only the first link
        // returned.
        List<String> list = UIImageUtils.getResizedUrls(infoPic, ScreenUtils.getStatusBarHeight());
        if (ListUtils.size(list) > 0) {
            imageUrl = list.get(0);
        }

        return imageUrl;
    }

    /**
     * Cache for getPriceSpannable. Once it is built, later changes to dealPrice_f are not
     * reflected.
     */
    private Spannable priceSpannable;

    public Spannable getPriceSpannable() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33945, new Class[0], Spannable.class);
        if (proxy.isSupported) {
            return (Spannable) proxy.result;
        }
        // A null price returns null before the cache is checked.
        if (dealPrice_f == null) {
            return null;
        }
        if (priceSpannable != null) {
            return priceSpannable;
        }
        // The label is five characters long (three characters plus two spaces), so the spans below
        // split at index 5. With a one-character resource string and a formatted price of "12.5",
        // the text is 10 long: 0–5 is the label, 5–6 is the resource character and 6–10 is the
        // price.
        String text = new StringBuilder("成交价  ")
                .append(AppHelper.appContext.getString(R.string.si))
                .append(PriceFormatter.formatPrice(dealPrice_f))
                .toString();
        priceSpannable = new SpannableString(text);
        priceSpannable.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(15.0f)), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        priceSpannable.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(11.0f)), 5, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        priceSpannable.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(15.0f)), 6, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The color starts at index 5, so the label keeps the default text color.
        priceSpannable.setSpan(new ForegroundColorSpan(0xFFE7563C), 5, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return priceSpannable;
    }

}
