/*
 * Implements X509TrustManager by forwarding each certificate check to the platform's default X509
 * trust manager, so chains are checked against the system trust store. Both check methods consult
 * PatchProxy first, and a supported result skips the delegate; getAcceptedIssuers always forwards.
 */
package app.webview.network

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class TrustAllManager : X509TrustManager {
    /**
     * The delegate is created in the constructor, so constructing this class throws when no X509
     * manager is available; createBuilder's try block catches that.
     */
    private val delegate: X509TrustManager = platformTrustManager()

    @Throws(CertificateException::class)
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        if (PatchProxy.proxy(arrayOf<Any>(chain, authType), this, changeQuickRedirect, false,
                        74771, arrayOf<Class<*>>(
                    Array<X509Certificate>::class.java,
                    String::class.java), Void.TYPE).isSupported) {
            return
        }
        delegate.checkClientTrusted(chain, authType)
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        if (PatchProxy.proxy(arrayOf<Any>(chain, authType), this, changeQuickRedirect, false,
                        74772, arrayOf<Class<*>>(
                    Array<X509Certificate>::class.java,
                    String::class.java), Void.TYPE).isSupported) {
            return
        }
        delegate.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return delegate.acceptedIssuers
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private fun platformTrustManager(): X509TrustManager {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the default system trust anchors; first()
            // throws NoSuchElementException if no X509TrustManager is returned.
            factory.init(null as KeyStore?)
            return factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        }
    }
}
