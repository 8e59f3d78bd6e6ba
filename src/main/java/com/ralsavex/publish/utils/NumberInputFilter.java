/*
 * Input filter for a numeric field: it drops text starting with "0" inserted at position 0, any
 * text containing a decimal point, and any edit that would exceed maxLength, which also shows
 * toastMessage.
 */
package com.ralsavex.publish.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.ralsavex.uilib.crouton.Toaster;
import com.ralsavex.util.impl.ServiceRegistry;

public class NumberInputFilter implements InputFilter{

    private int maxLength;
    private String toastMessage;

    public NumberInputFilter(int maxLength,String toastMessage){
        this.maxLength = maxLength;
        this.toastMessage = toastMessage;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int start, int dstLen) {

        if(start == 0 && charSequence.toString().startsWith("0")){
            return "";
        } else if(charSequence.toString().contains(".")){
            return "";
        } else if(charSequence.length() + spanned.length() - (dstLen - start) > maxLength){
            Toaster.make(ServiceRegistry.getAppInfo().getApplicationContext(),toastMessage, 2).show();
            return "";
        }

        return null; //保持原样
    }
}
