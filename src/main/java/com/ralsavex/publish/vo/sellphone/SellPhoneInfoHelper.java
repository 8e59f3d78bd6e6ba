/*
 * Provides a shared helper instance through the Holder interface and a check that calls
 * PublishSellPhoneInfo.isValid on non-null input.
 */
package com.ralsavex.publish.vo.sellphone;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SellPhoneInfoHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    public interface Holder {
        /**
         * Interface fields are implicitly static final, so this single instance is created when
         * Holder is first initialized.
         */
        SellPhoneInfoHelper instance = new SellPhoneInfoHelper();
    }

    public void checkValid(PublishSellPhoneInfo info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 83641, new Class[]{PublishSellPhoneInfo.class}, Void.TYPE).isSupported)
            return;
        if (info != null) {
            info.isValid();
        }
    }
}
