/*
 * Static holders for the Application and HostData used by HTTP DNS code; this class never assigns
 * them.
 */
package httpdns.settings;

import android.app.Application;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.httpdns.host.vo.HostData;

public class HttpDnsSettings {
	public static  Application application;
	public static  HostData hostData;

	public static ChangeQuickRedirect changeQuickRedirect;
}
