/*
 * Gets a content URI for a local file from AndroidX FileProvider.
 */
package app.imagelookup.ui

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import java.io.File

object FileUriProvider {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * The authority is the app's package name plus .imagepricelookup.provider and must match a
     * provider declared in the manifest. getUriForFile throws for files outside its configured
     * paths, and a null file fails at the !!.
     */
    fun toUri(applicationContext: Context, file: File?): Uri? {
        val result: PatchProxyResult =
            PatchProxy.proxy(arrayOf<Any?>(applicationContext, file), this, changeQuickRedirect, false, 49680, arrayOf(Context::class.java, File::class.java), Uri::class.java)
        if (result.isSupported) {
            return result.result as Uri
        }
        return FileProvider.getUriForFile(
            applicationContext, applicationContext.getApplicationContext().getPackageName() + ".imagepricelookup.provider", file!!
        )
    }
}
