/*
 * Looks up a file-path string from a content provider by querying only the _data column under a
 * caller-given selection. The value comes from the first matching row. A null cursor, no rows, a
 * missing column or any thrown error all yield null.
 */
package media.path

import android.content.Context
import android.database.Cursor
import android.net.Uri

class MediaPathUtils {
    companion object MediaPathResolver {
        fun queryDataPath(
            context: Context,
            baseUri: Uri,
            selection: String?,
            selectionArgs: Array<String?>?
        ): String?  {
            val columnName = "_data"
            var cursor: Cursor? = null
            val columns = arrayOf(columnName)
            try {
                cursor = context.contentResolver.query(
                    baseUri, columns,
                    selection,
                    selectionArgs, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex(columnName)
                    if (columnIndex != -1) {
                        return cursor.getString(columnIndex)
                    }
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            } finally {
                // Runs even after the early return, so the cursor is closed on every path.
                cursor?.close()
            }
            return null
        }
    }
}
