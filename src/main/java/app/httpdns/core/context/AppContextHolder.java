/*
 * Static holder for the Application that HttpDnsManager.init stores.
 */
package app.httpdns.core.context;

import android.app.Application;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 持用当前应用Context
 */
public class AppContextHolder
{
	public static Application application;

	public static ChangeQuickRedirect changeQuickRedirect;
}
