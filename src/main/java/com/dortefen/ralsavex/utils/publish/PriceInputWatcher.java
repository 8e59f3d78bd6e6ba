/*
 * Filters price input in a TextWatcher: the text before each edit is recorded, and after the edit
 * a corrected value is reported through OnValueFilteredListener instead of the Editable being
 * changed. The listener is expected to put that value back into the field, and nothing is reported
 * when the input is acceptable.
 */
package com.dortefen.ralsavex.utils.publish;

import android.text.Editable;
import android.text.TextWatcher;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.StringUtil;
import com.ralsavex.uilib.crouton.Toaster;

import java.math.BigDecimal;

/**
 * 因为编辑框中输入的数字可能包含小数点, 所以使用TextWatcher过滤非法输入
 */
public class PriceInputWatcher implements TextWatcher {
    /**
     * 上次输入的内容
     */
    private String lastText;

    /**
     * 最大输入金额，java是精度运算BigDecimal,注意使用
     */
    private BigDecimal maxValue = new BigDecimal("999999");

    /**
     * Built once per instance from a format resource with the default limit; the three-argument
     * constructor replaces both the limit and this message.
     */
    private String maxValueMessage = String.format(AppInfoUtils.getString(R.string.akg), "999999");

    /**
     * 监听过滤后的结果
     */
    private OnValueFilteredListener listener;

    public PriceInputWatcher(OnValueFilteredListener listener) {
        this.listener = listener;
    }

    public PriceInputWatcher(OnValueFilteredListener listener, BigDecimal maxValue, String maxValueMessage) {
        this.listener = listener;
        this.maxValue = maxValue;
        this.maxValueMessage = maxValueMessage;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Snapshot that afterTextChanged restores when the new input is rejected.
        lastText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String originText = lastText;
        String newVal = (editable == null) ? "" : editable.toString();
        if (!StringUtil.isEmpty(newVal)) {
            // The branches are checked in order and only the first that matches applies: ".5" is
            // reported as "0.5".
            if (newVal.startsWith(".")) {
                notifyValueChanged("0" + newVal);
            } else if (newVal.startsWith("0") && newVal.length() >= 2 && (newVal.charAt(1) >= '0' && newVal.charAt(1) <= '9')) {
                String str = newVal.substring(1, newVal.length());
                notifyValueChanged(str);
            } else if (newVal.contains(".") && (newVal.length() - newVal.lastIndexOf(".") >= 4)) {
                notifyValueChanged(originText);
            } else if (new BigDecimal(newVal).compareTo(this.maxValue) == 1) {
                // 超过最大金额则不允许输入
                notifyValueChanged(originText);
                // The toast is shown only when the limit is exceeded, not on the other
                // corrections.
                Toaster.make(AppInfoUtils.getContext(), this.maxValueMessage, 2).show();
            }
        }
    }

    /**
     * With a null listener every correction is dropped.
     */
    private void notifyValueChanged(String value) {
        if (listener != null) {
            listener.onValueFiltered(value);
        }
    }

    public interface OnValueFilteredListener {
        /**
         * 输入价格过滤后的回调
         *
         * @param value 过滤后的输入值
         */
        void onValueFiltered(String value);
    }
}
