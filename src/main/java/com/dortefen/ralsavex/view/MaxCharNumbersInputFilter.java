/*
 * Limits the total length of a text field by checking each proposed edit. The length after
 * replacing dest[dstart, dend) with source[start, end) is compared with maxCharNumbers, and the
 * whole edit is rejected if it would exceed it.
 */
package com.dortefen.ralsavex.view;

import android.text.InputFilter;
import android.text.Spanned;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 最多输入字符数过滤器
 */

public class MaxCharNumbersInputFilter implements InputFilter {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stays 0 until setMaxCharNumbers is called, so until then any edit that would leave text in
     * the field is rejected.
     */
    private int maxCharNumbers;

    /**
     * 设置最大输入字符数 ，返回过滤器自身
     */
    public MaxCharNumbersInputFilter setMaxCharNumbers(int maxCharNumbers) {
        this.maxCharNumbers = maxCharNumbers;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source, new Integer(start), new Integer(end), dest, new Integer(dstart), new Integer(dend)}, this, changeQuickRedirect, false, 30246, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Spanned.class, Integer.TYPE, Integer.TYPE}, CharSequence.class);
        if (proxy.isSupported) {
            return (CharSequence) proxy.result;
        }

        int tryInputCharNumbers = 0;
        // An empty source fails source.length() > start, so pure deletions always pass through.
        if (source != null && source.length() > start && source.length() >= end && dest != null) {
            tryInputCharNumbers = end - start;
            // Example: dest holds 10 chars and 2 selected chars are replaced by 3 typed ones,
            // giving 10 - 2 + 3 = 11, which is rejected when the maximum is 10.
            int resultCharNumbers = dest.length() - (dend - dstart)
                    + tryInputCharNumbers;
            // Returning "" drops the whole insertion instead of truncating it; null keeps the
            // source as typed.
            if (resultCharNumbers > this.maxCharNumbers) {
                return "";
            } else {
                return null;
            }
        }
        return null;
    }
}
