/*
 * Hostname check that passes each call to the platform's current default HostnameVerifier and
 * returns its answer unchanged.
 */
package app.net.http;

import com.meituan.robust.ChangeQuickRedirect;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 *
 * 主机名校验，交由系统默认的主机名校验器处理
 */
public class TrustAllHostnameVerifier implements HostnameVerifier {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public boolean verify(String hostname, SSLSession session) {
		// The default is fetched on each call, so a later replacement of it applies here too.
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}
	
}
