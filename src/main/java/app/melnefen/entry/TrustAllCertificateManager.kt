/*
 * Implements X509TrustManager by passing every client check, server check and accepted-issuer
 * query to the platform's default X509 trust manager. A rejected chain surfaces as the
 * CertificateException that the delegate throws.
 */
package app.melnefen.entry

import android.annotation.SuppressLint
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The X509TrustManager which validates certificates with the platform's default trust store.
 */
@SuppressLint("CustomX509TrustManager")
class TrustAllCertificateManager : X509TrustManager {
    /**
     * The delegate is built lazily on first use. Passing a null KeyStore makes the factory use the
     * system default trust store. first() takes the first X509 manager and throws if the factory
     * returns none.
     */
    private val platformTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    @Throws(CertificateException::class)
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        platformTrustManager.checkClientTrusted(chain, authType)
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        platformTrustManager.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return platformTrustManager.acceptedIssuers
    }
}
