/*
 * Flattens an object's fields into a name-to-value map by reflection and builds a time-based
 * token. toFieldMap reads the fields declared on the object's class and on its direct superclass,
 * and passes each set to putFields. putFields skips values it treats as unset, and stores
 * everything else under the field name. Errors are logged instead of thrown, so callers always get
 * a map back, which may be partial.
 */
package app.image.compress

import android.text.TextUtils
import android.util.Base64
import androidx.annotation.RestrictTo
import app.log.ZLog
import media.upload.base.MediaUploadTagFormatter
import java.lang.reflect.Field
import java.util.HashMap

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object FieldMapper {

    private val TAG = MediaUploadTagFormatter.formatTag("Image-Utils")

    @JvmStatic
    fun toFieldMap(obj: Any): Map<String, Any?> {
        val ret = HashMap<String, Any?>()
        try {
            val cls = Class.forName(obj.javaClass.name)
            // Only the direct superclass is read, not the rest of the hierarchy. The parent's
            // fields go in first, so a subclass field with the same name overwrites the parent's
            // entry.
            val parentCls = cls.superclass
            if (parentCls != null) {
                putFields(obj, ret, parentCls.declaredFields)
            }
            putFields(obj, ret, cls.declaredFields)
        } catch (e: Exception) {
            ZLog.infoError(TAG, e)
        }
        return ret
    }

    @Throws(IllegalAccessException::class)
    fun putFields(obj: Any?, map: MutableMap<String, Any?>, fields: Array<Field>) {
        for (field in fields) {
            field.isAccessible = true
            val fieldName = field.name
            val fieldValue = field[obj]
            // Empty strings and the value -1 as Int, Double or Long are left out. For example, an
            // Int field of -1 is skipped, but 0 is kept. A null value falls to the else branch and
            // is stored as null.
            when {
                fieldValue is String -> {
                    if (!TextUtils.isEmpty(fieldValue)) {
                        map[fieldName] = fieldValue
                    }
                }
                fieldValue is Int -> {
                    if (fieldValue != -1) {
                        map[fieldName] = fieldValue
                    }
                }
                fieldValue is Double -> {
                    if (fieldValue != -1.0) {
                        map[fieldName] = fieldValue
                    }
                }
                fieldValue is Long -> {
                    if (fieldValue != -1L) {
                        map[fieldName] = fieldValue
                    }
                }
                else -> {
                    map[fieldName] = fieldValue
                }
            }
        }
    }

    // Base64 of the current time in millis, reversed.
    fun generateToken(): String {
        // On a String, reversed() returns a CharSequence, so toString() is needed to return a
        // String.
        return Base64.encodeToString((System.currentTimeMillis().toString()).toByteArray(), Base64.NO_WRAP).reversed().toString()
    }
}
