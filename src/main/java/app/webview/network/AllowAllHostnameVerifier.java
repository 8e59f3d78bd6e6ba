package app.webview.network;

import com.meituan.robust.ChangeQuickRedirect;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Accepts a hostname only when the platform default verifier does. A null hostname or session is
 * rejected without consulting it.
 */
public final class AllowAllHostnameVerifier implements HostnameVerifier {

    /**
     * Stateless, so one shared instance serves every connection.
     */
    public static final AllowAllHostnameVerifier instance = new AllowAllHostnameVerifier();

    /**
     * Is the hostname specified within the requesting URL the "same" as
     * the hostname specified within a server's digital certificate?
     *
     * @param hostname The hostname contained within the URL that is being
     *                 connected to.
     * @param session  Information on the current SSL session, including the
     *                 requested cipher suite and server certificates.
     * @return Return true if the hostname should be allowed.
     */
    @Override
    public final boolean verify(final String hostname, final SSLSession session) {
        ChangeQuickRedirect changeQuickRedirect = HttpClientHolder.changeQuickRedirect;
        // Delegate to the platform's default hostname verification
        return hostname != null && session != null
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
