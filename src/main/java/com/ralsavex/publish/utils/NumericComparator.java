/*
 * Compares two numeric strings through the registry's text helper, turning null or empty input
 * into "0" first.
 */
package com.ralsavex.publish.utils;

import android.text.TextUtils;

import com.ralsavex.util.impl.ServiceRegistry;

public class NumericComparator {

    public static boolean compareNumeric(String first,String second){
        first = TextUtils.isEmpty(first) ? "0" : first;
        second = TextUtils.isEmpty(second) ? "0" : second;
        return ServiceRegistry.getTextHelper().compareNumbers(first, second);
    }
}
