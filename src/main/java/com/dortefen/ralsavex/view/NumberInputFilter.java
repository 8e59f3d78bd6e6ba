/*
 * Input filter that accepts an edit only when every inserted character is an ASCII digit from 0 to
 * 9, plus a helper that appends this filter to a TextView's existing filters.
 */
package com.dortefen.ralsavex.view;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

/*********************************
 * 只允许输入0-9的过滤器
 *********************************/
public class NumberInputFilter implements InputFilter {


    public static void addFilter(TextView editText) {
        if (WormholeHelper.shouldTrace(2147014567)) {
            WormholeHelper.trace("d43a32f340d7e81b45d1c186ccc32343");
        }
        if (editText == null) {
            return;
        }

        // Copies the existing filters into an array one slot longer, so the digit filter runs
        // after them instead of replacing them; a null view was already ignored above.
        InputFilter[] filters = editText.getFilters();
        InputFilter[] newFilters = new InputFilter[filters == null ? 1 : filters.length + 1];
        for (int i = 0; i < newFilters.length - 1 && filters != null; i++) {
            newFilters[i] = filters[i];
        }
        newFilters[newFilters.length - 1] = new NumberInputFilter();
        editText.setFilters(newFilters);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (WormholeHelper.shouldTrace(1052416696)) {
            WormholeHelper.trace("1b5f31655d05407a413f1130da4e23cf");
        }
        if (source == null) {
            return null;
        }
        // Only the inserted range is checked, so deletions always pass. A single non-digit refuses
        // the whole insertion; for example, pasting "12a" inserts nothing.
        for (int i = start; i < end; i++) {
            if ((source.charAt(i) < '0' || source.charAt(i) > '9')) {
                // Returning the replaced part of dest keeps the old text; returning null accepts
                // the input unchanged.
                return dest.subSequence(dstart, dend);
            }
        }
        return null;
    }


}
