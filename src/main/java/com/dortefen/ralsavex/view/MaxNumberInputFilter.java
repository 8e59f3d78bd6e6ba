/*
 * Input filter that refuses any edit whose resulting text would parse to a number above a set
 * limit, and shows a warning toast when the limit is exceeded.
 */
package com.dortefen.ralsavex.view;

import android.text.InputFilter;
import android.text.Spanned;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;

/**
 * @ClassName MaxNumberInputFilter
 *主要用于输入数字的范围过滤
 */
public class MaxNumberInputFilter implements InputFilter {
    /**
     * 最大数字
     */
    private long maxNumber;

    public MaxNumberInputFilter(long maxNumber) {
        this.maxNumber = maxNumber;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (WormholeHelper.shouldTrace(1862151163)) {
            WormholeHelper.trace("a4c3127d09c50d0cfbbf86c2496a2a62");
        }

        // Rebuilds the text as it would read after the edit: the part before the replaced range,
        // then the new input, then the part after it.
        StringBuilder drr= new StringBuilder();
        drr.append(dest.subSequence(0, dstart)) //光标之前的内容
                .append(source.subSequence(start, end));  //输入的内容

        //光标之后的内容
        drr.append(dest.subSequence(dend, dest.length()));

        try {
            // Example with a limit of 100: the field holds "95" and "1" is typed at the end,
            // giving "951", which is over the limit, so the edit is refused.
            if( Long.parseLong(drr.toString()) > MaxNumberInputFilter.this.maxNumber ) {
                ZZToast.makeText("填写的数字不能超过"+this.maxNumber,ToastStyle.WARNING).show();
                // Returning the replaced slice of dest keeps the old text unchanged; returning
                // null at the end accepts the input as typed.
                return dest.subSequence(dstart, dend);
            }
        } catch (Exception e){
            // Text that does not parse as a long is refused the same way but without a toast. This
            // covers an empty result, any non-digit character and a value beyond the long range.
            return dest.subSequence(dstart, dend);
        }

        return null;
    }

    public long getMaxNumber() {
        if (WormholeHelper.shouldTrace(1439168552)) {
            WormholeHelper.trace("7079a9f409d20d7aceafe744f4d13078");
        }
        return maxNumber;
    }

    public void setMaxNumber(long maxNumber) {
        if (WormholeHelper.shouldTrace(-1774463012)) {
            WormholeHelper.trace("859342aba20ebcf6336ef5ffaac5cacd");
        }
        // Takes effect on the next filter call; text already in the field is not checked again.
        this.maxNumber = maxNumber;
    }
}
