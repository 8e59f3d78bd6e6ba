/*
 * Decides, for a downloaded APK and a retry count, whether the APK is rejected because its signing
 * differs from the running app's. call reads the first signature of the APK and of the installed
 * package and compares them. On a mismatch with a count below 1, it checks whether the
 * certificates on the APK manifest match the installed public key, traces that outcome, deletes
 * the APK and returns true. Most steps first ask PatchProxy for a redirected result and use it
 * instead when supported.
 */
package app.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import app.util.FileUtils2;

import app.util.AppHelper;
import app.util.FileUtil2;
import app.util.LegoUtils2;
import app.util.impl.UtilRegistry;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import rx.functions.Func1;

/**
 * 签名校验
 */
public final class SignatureVerifyTask implements Func1 {
    /**
     * Supplies the context, the cached publicKey and the certificate helpers.
     */
    public final ApkUpdateTask updater;
    public final File apkFile;

    @Override
    public final Object call(Object obj) {
        boolean result = false;
        ApkUpdateTask updater = this.updater;
        File apkFile = this.apkFile;
        // The Func1 input must be an Integer retry count; any other type fails this cast.
        Integer retryCount = (Integer) obj;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{apkFile, retryCount}, updater, ApkUpdateTask.changeQuickRedirect, false, 27691, new Class[]{File.class, Integer.class}, Boolean.class);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        String fileSign = null;
        try {
            // On IOException fileSign stays null and the comparison below runs with it.
            fileSign = AppHelper.getApkSignatures(apkFile).get(0);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String installedSign = null;
        PatchProxyResult signProxy = PatchProxy.proxy(new Object[0], null, AppHelper.changeQuickRedirect, true, 27920, new Class[0], String.class);
        if (signProxy.isSupported) {
            installedSign = (String) signProxy.result;
        } else {
            PackageManager packageManager = AppHelper.appContext.getPackageManager();
            try {
                // Flag 64 is PackageManager.GET_SIGNATURES, so signatures is filled; if the
                // package is not found, installedSign stays null.
                PackageInfo packageInfo = packageManager.getPackageInfo(AppHelper.appContext.getPackageName(), 64);
                installedSign = packageInfo.signatures[0].toCharsString();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        PatchProxyResult sameSignProxy = PatchProxy.proxy(new Object[]{fileSign, installedSign}, updater, ApkUpdateTask.changeQuickRedirect, false, 27686, new Class[]{String.class, String.class}, Boolean.TYPE);
        // Everything below runs only when the two signature strings differ; matching signatures
        // fall through to return false.
        if (sameSignProxy.isSupported ? !((Boolean) sameSignProxy.result).booleanValue() : !UtilRegistry.getStringUtil().isEqual(fileSign, installedSign)) {
            // Only a count below 1 rejects: with 0 the APK is deleted and true is returned, with 1
            // or more the mismatch returns false and the file is kept.
            if (retryCount.intValue() < 1) {
                Context context = updater.context;
                boolean sameKey;
                PatchProxyResult keyProxy = PatchProxy.proxy(new Object[]{context, apkFile}, updater, ApkUpdateTask.changeQuickRedirect, false, 27687, new Class[]{Context.class, File.class}, Boolean.TYPE);
                if (keyProxy.isSupported) {
                    sameKey = ((Boolean) keyProxy.result).booleanValue();
                } else {
                    sameKey = false;
                    // sameKey stays false for a null context, a null, missing or empty file, or a
                    // failed manifest read.
                    if (context != null && apkFile != null && apkFile.isFile() && apkFile.exists() && apkFile.length() != 0) {
                        boolean keyReady = true;
                        // The installed public key is cached on updater, so it is parsed again
                        // only while it is still null.
                        if (updater.publicKey == null) {
                            ByteArrayInputStream stream = null;
                            try {
                                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
                                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                                stream = new ByteArrayInputStream(packageInfo.signatures[0].toByteArray());
                                updater.publicKey = ((X509Certificate) factory.generateCertificate(stream)).getPublicKey();
                            } catch (Exception e) {
                                UpdateHelper.reportUpdateEvent("updateAction", "ex", e.toString());
                                // 取不到本地公钥时视为同一密钥，不再校验apk
                                sameKey = true;
                                // Clearing keyReady skips the jar check so the forced true is not
                                // overwritten.
                                keyReady = false;
                            } finally {
                                FileUtils2.closeQuietly(stream);
                            }
                        }
                        if (keyReady) {
                            JarFile jarFile = null;
                            try {
                                jarFile = new JarFile(apkFile);
                                JarEntry jarEntry = jarFile.getJarEntry("AndroidManifest.xml");
                                // JarEntry.getCertificates returns null until the entry's data has
                                // been read to its end, so the entry is handed to readJarEntry
                                // first.
                                updater.readJarEntry(jarFile, jarEntry);
                                Certificate[] certs = jarEntry.getCertificates();
                                // Null certificates count as a different key.
                                sameKey = certs != null && updater.verifyCertificates(apkFile, certs);
                            } catch (Exception e) {
                                UpdateHelper.reportUpdateEvent("updateAction", "ex", e.toString());
                            } finally {
                                if (jarFile != null) {
                                    try {
                                        jarFile.close();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
                // sameKey only feeds this trace; it does not change the returned result.
                String[] params = {"localSign", fileSign, "apkSign", installedSign, "isSameKey", String.valueOf(sameKey)};
                if (!PatchProxy.proxy(new Object[]{"signVerify", params}, null, UpdateHelper.changeQuickRedirect, true, 27731, new Class[]{String.class, String[].class}, Void.TYPE).isSupported) {
                    LegoUtils2.trace("updatePage", "signVerify", params);
                }
                // The APK is deleted whatever sameKey is.
                FileUtil2.deleteFile(apkFile);
                result = true;
            }
        }
        // True means the APK was rejected and deleted; false means the signatures matched or the
        // retry count was 1 or more.
        return Boolean.valueOf(result);
    }

    /**
     * Neither argument is checked for null here; only the key check tests apkFile.
     */
    public SignatureVerifyTask(ApkUpdateTask updater, File apkFile) {
        this.updater = updater;
        this.apkFile = apkFile;
    }
}
