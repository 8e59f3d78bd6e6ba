/*
 * Declares PayAuthCallBack, a listener told of success through onSuccess or failure through
 * onFail.
 */
package com.dortefen.ralsavex.utils;

import com.meituan.robust.ChangeQuickRedirect;

public class PayAuthUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public interface PayAuthCallBack {
        void onSuccess();
        void onFail();
    }
}
