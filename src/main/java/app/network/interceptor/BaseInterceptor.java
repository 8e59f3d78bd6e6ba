/*
 * Subclasses HeaderInjectInterceptor unchanged, adding only the static hot-patch redirect field.
 */
package app.network.interceptor;

import com.meituan.robust.ChangeQuickRedirect;

import network.interceptor.HeaderInjectInterceptor;

public class BaseInterceptor extends HeaderInjectInterceptor {
    public static ChangeQuickRedirect changeQuickRedirect;
}
