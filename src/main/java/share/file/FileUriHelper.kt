/*
 * Turns a File into a Uri for sharing. A null or missing file gives null, API 24 and later get a
 * FileProvider content Uri, and older releases get a plain file Uri.
 */
package share.file

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/**
 * 文件工具
 */
object FileUriHelper {

    /**
     * 获取文件提供者的Uri
     */
    fun getUri(
        context: Context,
        file: File?
    ): Uri? {
        // If the patch proxy reports the call as supported, its result is returned and the file
        // checks below are skipped.
        val proxy = com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(context, file), this, changeQuickRedirect, false, 72820, arrayOf<Class<*>>(Context::class.java, File::class.java), Uri::class.java)
        if (proxy.isSupported) {
            return proxy.result as Uri?
        }
        return if (file != null && file.exists()) {
            // 存在，返回其访问uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority is the package name plus ".share-native-file-provider", so package
                // "a.b" gives "a.b.share-native-file-provider". getUriForFile throws
                // IllegalArgumentException for a file outside the provider's configured paths.
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".share-native-file-provider",
                    file
                )
            } else {
                // Only reached below API 24, where a file Uri can still be handed to other apps.
                Uri.fromFile(file)
            }
        } else {
            null
        }
    }

    /**
     * Patch redirect handed to the proxy check at the start of getUri.
     */
    @JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
}
