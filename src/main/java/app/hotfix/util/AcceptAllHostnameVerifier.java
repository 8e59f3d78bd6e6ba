/*
 * Hostname verifier that passes every check to the platform default verifier read from
 * HttpsURLConnection at class load, offered as a single shared INSTANCE.
 */
package app.hotfix.util;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    /**
     * Read once, so a default set later is not used.
     */
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();
    public static final AcceptAllHostnameVerifier INSTANCE = new AcceptAllHostnameVerifier();

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String hostname, SSLSession session) {
        // 交由平台默认的主机名校验
        return PLATFORM_VERIFIER.verify(hostname, session);
    }
}
