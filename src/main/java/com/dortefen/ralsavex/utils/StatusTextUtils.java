/*
 * Maps status 0 and 1 to their localized strings; any other status yields an empty string without
 * touching the context.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;

import com.dortefen.ralsavex.R;

public class StatusTextUtils {
    public static String getStatusText(Context context, int status) {
        int resourceId;
        switch (status) {
            case 0:
                resourceId = R.string.fp;
                break;

            case 1:
                resourceId = R.string.fo;
                break;

            default:
                return "";
        }
        return context.getString(resourceId);
    }

}
