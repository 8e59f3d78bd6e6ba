package app.imagelookup.ui

import android.content.Context
import android.net.Uri

/**
 * The file path behind a picked image's content or file uri, or null when there is none.
 */
object UriPathResolver {
    @JvmStatic
    fun resolvePath(context: Context, uri: Uri): String? {
        return app.image.util.UriPathResolver.getFilePath(context.contentResolver, uri)
    }
}
