package com.dortefen.ralsavex.function.base;

import com.ralsavex.baselib.interfaces.order.IFuncCallBack;
import com.ralsavex.baselib.order.action.ActionClickListener;

import java.util.HashMap;

/**
 * Listeners for order actions that report each press before passing it on.
 */
public class UploadCallbacks {

    public static class UploadCallbackFactory {

        /**
         * Wraps an optional listener so each beforeDeal first sends the tracking for pageName (as
         * the order buttons do) and then reaches the listener; listener may be null.
         */
        public static ActionClickListener wrapCallback(final String pageName, final ActionClickListener listener) {
            final IFuncCallBack tracked = IFuncCallBackBuilder.CallBackFactory.createCallBack(pageName, listener);
            return new ActionClickListener() {
                @Override
                public void beforeDeal(String first, String second, String third, HashMap<String, Object> extras) {
                    tracked.beforeDeal(first, second, third, extras);
                }
            };
        }
    }
}
