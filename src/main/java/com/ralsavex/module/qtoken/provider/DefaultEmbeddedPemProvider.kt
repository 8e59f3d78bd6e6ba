/*
 * Supplies PEM content and its version from asset files named after the app's package; for package
 * "a.b" it reads "a.b.cert.pem" and "a.b.cert.version".
 */
package com.ralsavex.module.qtoken.provider

import android.content.Context
import com.ralsavex.module.qtoken.MsaPemHelper

object DefaultEmbeddedPemProvider : IPemProvider {
    override fun getPemContent(context: Context): String? {
        return MsaPemHelper.loadPemFromAssetFile(context, context.packageName + ".cert.pem")
    }

    override fun getPemVersion(context: Context): String? {
        return MsaPemHelper.loadPemFromAssetFile(context, context.packageName + ".cert.version")
    }
}
