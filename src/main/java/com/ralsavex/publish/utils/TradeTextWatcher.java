/*
 * Enforces a price format on a text field as the user types: a leading zero is added before a bare
 * decimal point, a redundant leading zero is removed, more than two decimal places are refused,
 * and values above a maximum are refused. beforeTextChanged saves the old text in lastText.
 * afterTextChanged decides on a corrected string and hands it to IFixedTradePrice; it never edits
 * the Editable itself.
 */
package com.ralsavex.publish.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;
import app.publish.helper.NumberUtils;
import common.platform.resource.values.StringRes;
import app.toast.CustomToast;

import java.math.BigDecimal;

/*****************************
 * 交易类型-输入观察者
 ****************************/
public class TradeTextWatcher implements TextWatcher {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Upper bound, inclusive: a value equal to it is accepted, and only larger values are
     * rejected.
     */
    public BigDecimal maxPrice;
    // 上一次输入的数值
    public String lastText;
    // 超出最大值时，提示信息
    public String limitMessage;

    public interface IFixedTradePrice {
        void fixedTradePrice(String text);
    }

    public IFixedTradePrice priceCallback;

    public TradeTextWatcher(String maxPrice, IFixedTradePrice priceCallback) {
        // A maxPrice that fails the positive-number check or cannot be parsed falls through to the
        // 999999 default below, and limitMessage is formatted to match.
        if (NumberUtils.isPositiveNumber(maxPrice)) {
            try {
                this.maxPrice = new BigDecimal(maxPrice);
                this.limitMessage = String.format(UtilRegistry.getAppUtil().getStringById(StringRes.price_limit), maxPrice);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (null == this.maxPrice) {
            //默认最高价格999999
            this.maxPrice = new BigDecimal("999999");
            this.limitMessage = String.format(UtilRegistry.getAppUtil().getStringById(StringRes.price_limit), "999999");
        }
        this.priceCallback = priceCallback;
    }


    public final void notifyFixedPrice(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 83377, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null != priceCallback) {
            priceCallback.fixedTradePrice(text);
        }
    }

    /**
     * 输入内容的变化
     *
     * @param s
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 83375, new Class[]{Editable.class}, Void.TYPE).isSupported) {
            return;
        }
        // At this point this.lastText holds the text as it was before this edit, captured in
        // beforeTextChanged.
        String lastText = this.lastText;
        String text = (null == s) ? "" : s.toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        //以小数点开始时，补全一个0
        if (text.startsWith(".")) {
            // For example, ".5" is reported as "0.5".
            notifyFixedPrice("0" + text);
            return;
        }

        //0开头，并且后面紧跟一个数字时去掉0
        if (text.startsWith("0") && text.length() >= 2) {
            char c = text.charAt(1);
            // Only one zero is removed per call: "05" becomes "5", while "007" becomes "07".
            if (c >= '0' && c <= '9') {
                notifyFixedPrice(text.substring(1, text.length()));
                return;
            }
        }

        //小数点后最多两位
        int sIndex = text.lastIndexOf(".");
        // length - sIndex counts the dot plus the digits after it, so 4 or more means at least
        // three decimals. For example, "1.234" gives 5 - 1 = 4 and is reverted to lastText, while
        // "1.23" gives 3 and passes.
        if (text.contains(".") && (text.length() - sIndex >= 4)) {
            notifyFixedPrice(lastText);
            return;
        }

        //超过最高价格时恢复上一次输入并提示
        BigDecimal price = getParseValue(text);
        // Text that BigDecimal cannot parse, such as "1.2.3", is left as typed with no callback
        // and no toast.
        if (null == price) {
            return;
        }
        // With the default maximum, "1000000" is reverted to the previous text and the limit toast
        // is shown.
        if (price.compareTo(maxPrice) == 1) {
            notifyFixedPrice(lastText);
            CustomToast.makeText(UtilRegistry.getAppUtil().getApplicationContext(), limitMessage, 2).showPosted();
        }
    }

    private BigDecimal getParseValue(String value) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 83376, new Class[]{String.class}, BigDecimal.class);
        if (proxyResult.isSupported) {
            return (BigDecimal) proxyResult.result;
        }
        BigDecimal result = null;
        try {
            result = new BigDecimal(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(count), new Integer(after)}, this, changeQuickRedirect, false, 83374, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The snapshot is taken before every change, so afterTextChanged can revert to it.
        lastText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
