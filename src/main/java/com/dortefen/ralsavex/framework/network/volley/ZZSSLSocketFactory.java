/*
 * Builds and caches an SSLSocketFactory whose client key comes from a PKCS12 store and whose sole
 * trusted certificate comes from a PEM. The key store bytes, password and PEM all come from
 * FileReader's native methods and AppHelper.appContext. getSSLSocketFactory creates the factory
 * lazily on first use and then returns the cached one. Any failure during construction is printed
 * and yields null, and a null result is not cached, so the next call tries again.
 */
package com.dortefen.ralsavex.framework.network.volley;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import app.util.AppHelper;
import app.util.LegoUtils2;
import app.toast.Toaster;
import app.toast.ToastStyle;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class ZZSSLSocketFactory {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the built factory. It stays null while construction keeps failing.
     */
    private static SSLSocketFactory instance = null;
    private static final String KEY_STORE_TYPE_P12 = "PKCS12";

    public static SSLSocketFactory getSSLSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 21960, new Class[0], SSLSocketFactory.class);
        if (proxy.isSupported) {
            return (SSLSocketFactory) proxy.result;
        }
        // A previous failure left this null, so every call rebuilds until one succeeds.
        if (instance == null) {
            instance = initSSLSocketFactory();
        }
        return instance;
    }

    @Nullable
    private static SSLSocketFactory initSSLSocketFactory() throws NoSuchAlgorithmException, KeyManagementException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 21961, new Class[0], SSLSocketFactory.class);
        if (proxy.isSupported) {
            return (SSLSocketFactory) proxy.result;
        }
        KeyStore _KeyStore;
        InputStream bksIn=null;
        InputStream caIn=null;
        SSLSocketFactory sslSocketFactory=null;
        try {
            String algorithm = "x509";
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(algorithm);
            _KeyStore= KeyStore.getInstance(KEY_STORE_TYPE_P12);
            byte[] pksBytes = FileReader.getPksBytes(AppHelper.appContext);
            // Missing key store bytes only show an error toast and send a page trace. The next
            // ByteArrayInputStream constructor then throws NullPointerException, which the catch
            // below turns into a null result.
            if (null==pksBytes){
                Toaster.makeWithStyle(AppHelper.getString4(R.string.bna), ToastStyle.ERROR).show();
                LegoUtils2.sendPageTrace("signPage", "checkFail");
            }
            bksIn=new ByteArrayInputStream(pksBytes);
            // The same native password is read twice: once to open the store and once to unlock
            // its private keys.
            _KeyStore.load(bksIn,FileReader.getPasswd(AppHelper.appContext).toCharArray());
            keyManagerFactory.init(_KeyStore, FileReader.getPasswd(AppHelper.appContext).toCharArray());

            String mFactoryPro = "TLS";
            SSLContext sslContext = SSLContext.getInstance(mFactoryPro);

            String algorithm_p12 = "x509";
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(algorithm_p12);
            KeyStore _KeyStore_P12 = KeyStore.getInstance(KEY_STORE_TYPE_P12);
            // Loading with null creates an empty in-memory store; a KeyStore must be loaded before
            // entries can be set.
            _KeyStore_P12.load(null,null);

            CertificateFactory mCertificateFactory = CertificateFactory.getInstance("X.509");
            byte[] pemFile = FileReader.getPemFile(AppHelper.appContext);
            caIn = new ByteArrayInputStream(pemFile);
            // Stored under alias "ca". The trust manager built from this store accepts only server
            // chains ending at this certificate.
            _KeyStore_P12.setCertificateEntry("ca", (X509Certificate) mCertificateFactory.generateCertificate(caIn));
            trustManagerFactory.init(_KeyStore_P12);
            sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(),new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Throwable e){
            e.printStackTrace();
        }finally {
            // Each stream is closed in its own try, so a failure closing the first does not skip
            // closing the second.
            try {
                if(bksIn!=null) bksIn.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            try {
                if(caIn!=null) caIn.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return sslSocketFactory;
    }
}
