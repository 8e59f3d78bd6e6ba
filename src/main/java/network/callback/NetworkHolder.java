/*
 * Static holder for a shared RetrofitServiceFactory; it has no initialisation of its own, so
 * client stays null until something assigns it.
 */
package network.callback;

import com.meituan.robust.ChangeQuickRedirect;

import network.retrofit.RetrofitServiceFactory;

public class NetworkHolder {
    public static RetrofitServiceFactory client;
    public static ChangeQuickRedirect changeQuickRedirect;
}
