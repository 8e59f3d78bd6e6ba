/*
 * Wraps the platform's default X509 trust manager, built from the system key store, and forwards
 * every client check, server check and issuer lookup to it unchanged. A chain the delegate rejects
 * therefore surfaces as the delegate's CertificateException.
 */
package app.lego.realtime.net

import android.annotation.SuppressLint
import com.meituan.robust.ChangeQuickRedirect
import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * 使用系统默认证书校验的Manager
 */
@SuppressLint("CustomX509TrustManager")
internal class TrustAllManager : X509TrustManager {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Created once per instance. first() throws NoSuchElementException if the default factory
     * yields no X509TrustManager, which makes construction fail.
     */
    private val delegate: X509TrustManager = TrustManagerFactory
        .getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers
        .filterIsInstance<X509TrustManager>()
        .first()

    override fun checkClientTrusted(certs: Array<X509Certificate>, authType: String) {
        delegate.checkClientTrusted(certs, authType)
    }

    override fun checkServerTrusted(certs: Array<X509Certificate>, authType: String) {
        delegate.checkServerTrusted(certs, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return delegate.acceptedIssuers
    }
}
