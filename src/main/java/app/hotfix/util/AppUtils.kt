/*
 * Reads the host app's version name and signing certificate through the package manager of the
 * configured application. The version lookup caches its PackageInfo in a shared field, while the
 * signature lookup queries afresh on each call. Both need HotfixConfigHolder.config to be set.
 * Version failures are printed and give an empty name, while signature failures go to the config's
 * exception delegate and give null.
 */
package app.hotfix.util

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.hotfix.HotfixConfigHolder
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

object AppUtils {
    /**
     * Cached on the first successful lookup in getVersionName; it is public and mutable, so any
     * assignment changes what later calls return.
     */
    @JvmField
    var packageInfo: PackageInfo? = null

    @JvmStatic
    fun getVersionName(): String {
        // Queries only when nothing is cached; a failed query leaves the field null, so the next
        // call tries again.
        if (packageInfo == null) {
            try {
                val config = HotfixConfigHolder.config!!
                val packageManager = config.application.packageManager
                packageInfo =
                    packageManager.getPackageInfo(config.application.packageName, 0)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return packageInfo?.versionName ?: ""
    }

    @JvmStatic
    fun getSignature(): String? {
        return try {
            val config = HotfixConfigHolder.config!!
            val packageManager = config.application.packageManager
            // Uses a local PackageInfo fetched with GET_SIGNATURES instead of the cached field,
            // which was fetched with flags 0.
            val packageInfo = packageManager.getPackageInfo(config.application.packageName, PackageManager.GET_SIGNATURES)
            // Only the first signature is parsed; a missing array throws, lands in the catch and
            // returns null.
            parseSignature(packageInfo.signatures!![0].toByteArray())
        } catch (e: Throwable) {
            val config = HotfixConfigHolder.config!!
            config.reporter.exceptionDelegate.onException("#zzhotfix#AppUtils#getSingInfo error", e)
            null
        }
    }

    @JvmStatic
    fun parseSignature(signature: ByteArray): String? {
        return try {
            val cf = CertificateFactory.getInstance("X.509")
            val c = cf.generateCertificate(ByteArrayInputStream(signature)) as X509Certificate
            // Hashes the hex text of the encoded certificate rather than its raw bytes, giving 32
            // lowercase hex characters.
            val certMd5: String? = Md5Utils.md5(Md5Utils.toHexString(c.encoded))
            certMd5
        } catch (e: Throwable) {
            val config = HotfixConfigHolder.config!!
            config.reporter.exceptionDelegate.onException("#zzhotfix#AppUtils#parseSignature error", e)
            null
        }
    }
}
