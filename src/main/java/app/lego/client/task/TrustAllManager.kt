/*
 * X509TrustManager whose client and server checks go to the platform's default trust manager. That
 * manager is created lazily on the first check, from the default TrustManagerFactory algorithm and
 * the system key store. A chain that fails surfaces as the CertificateException thrown by the
 * platform manager. getAcceptedIssuers reports no issuers. Each check first hands the call to
 * PatchProxy and returns early when it reports the call supported.
 */
package app.lego.client.task

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class TrustAllManager : X509TrustManager {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    // Platform trust manager that does the actual certificate checks
    private val platformTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // Passing a null KeyStore makes the factory load the platform's default trusted CAs.
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun checkClientTrusted(certs: Array<X509Certificate>, authType: String) {
        if (PatchProxy.proxy(arrayOf<Any>(certs, authType), this, changeQuickRedirect, false, 63479, arrayOf(
                Array<X509Certificate>::class.java,
                String::class.java
            ), Void.TYPE).isSupported
        ) {
            return
        }
        platformTrustManager.checkClientTrusted(certs, authType)
    }

    override fun checkServerTrusted(certs: Array<X509Certificate>, authType: String) {
        if (PatchProxy.proxy(arrayOf<Any>(certs, authType), this, changeQuickRedirect, false, 63480, arrayOf(
                Array<X509Certificate>::class.java,
                String::class.java
            ), Void.TYPE).isSupported
        ) {
            return
        }
        platformTrustManager.checkServerTrusted(certs, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}
