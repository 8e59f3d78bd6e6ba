/*
 * Looks up an Android system property by name and returns its value, or null when the property is
 * unset, empty or cannot be read.
 */
package app.util.sysprop

import android.text.TextUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

object SystemPropertyReader {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun getSystemProperty(propName: String): String? {
        val patchResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(propName),
            this,
            changeQuickRedirect,
            false,
            73278,
            arrayOf<Class<*>>(String::class.java),
            String::class.java
        )
        if (patchResult.isSupported) {
            return patchResult.result as String?
        }

        var result: String?

        val readResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(propName),
            StreamReader,
            StreamReader.changeQuickRedirect,
            false,
            73273,
            arrayOf<Class<*>>(String::class.java),
            String::class.java
        )
        // A second hook, registered on StreamReader's redirect, can supply the value before the
        // reflective lookup is tried.
        if (readResult.isSupported) {
            result = readResult.result as String?
        } else {

            // android.os.SystemProperties is hidden API, so it is read via reflection
            try {
                val spClass = Class.forName("android.os.SystemProperties")
                val method = spClass.getMethod("get", String::class.java)

                // The method is static, hence the null receiver; an unset property normally comes
                // back as an empty string.
                val `object` = method.invoke(null, propName)
                result = `object` as? String
            } catch (re: Throwable) {
                result = null
            }

        }

        // Empty and null are folded together here, so callers only need a null check.
        return if (!TextUtils.isEmpty(result)) {
            result
        } else null

    }
}
