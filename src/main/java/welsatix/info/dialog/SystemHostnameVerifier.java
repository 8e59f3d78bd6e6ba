/*
 * Supplies one shared HostnameVerifier that passes hostname checks to the default verifier of
 * HttpsURLConnection.
 */
package welsatix.info.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.melnefen.tool.zz.base.zpmheat.OkHttpClientFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class SystemHostnameVerifier implements HostnameVerifier {

    public static final SystemHostnameVerifier INSTANCE = new SystemHostnameVerifier();

    /**
     * A null hostname or session yields false at once, so the default verifier is consulted only
     * when both values are present.
     */
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // Delegates to the platform's hostname check.
        return hostname != null && session != null
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
