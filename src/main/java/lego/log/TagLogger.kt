/*
 * Tag helper and message formatter. tagFor returns a class's simple name, which other classes use
 * as their TAG. Each log method formats its message through buildMessage only while enabled is
 * set, and the instance tag field is prefixed to every message. Each method first lets a
 * PatchProxy patch take the call.
 */
package lego.log

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Tagged log messages, built only while [enabled] is set; nothing is printed. Example:
 *
 * ```
 * private val XXX = TagLogger.tagFor(XXXClass::class.java)
 * ```
 */
class TagLogger {

    @JvmField
    var enabled = false
    @JvmField
    var tag = ""

    fun logDebug(tag: String, format: String, vararg args: Any) {
        if (PatchProxy.proxy(arrayOf<Any?>(tag, format, args), this, changeQuickRedirect, false, 63494, arrayOf<Class<*>>(String::class.java, String::class.java, Array<Any>::class.java), Void.TYPE).isSupported) {
            return
        }
        if (enabled) {
            buildMessage(tag, format, *args)
        }
    }

    fun logInfo(tag: String, format: String, vararg args: Any) {
        if (PatchProxy.proxy(arrayOf<Any?>(tag, format, args), this, changeQuickRedirect, false, 63498, arrayOf<Class<*>>(String::class.java, String::class.java, Array<Any>::class.java), Void.TYPE).isSupported) {
            return
        }
        if (enabled) {
            buildMessage(tag, format, *args)
        }
    }

    fun logError(cause: Throwable, tag: String, format: String, vararg args: Any) {
        if (PatchProxy.proxy(arrayOf<Any?>(cause, tag, format, args), this, changeQuickRedirect, false, 63499, arrayOf<Class<*>>(Throwable::class.java, String::class.java, String::class.java, Array<Any>::class.java), Void.TYPE).isSupported) {
            return
        }
        if (enabled) {
            buildMessage(tag, format, *args)
        }
    }

    fun logWarn(tag: String, format: String, vararg args: Any) {
        if (PatchProxy.proxy(arrayOf<Any?>(tag, format, args), this, changeQuickRedirect, false, 63497, arrayOf<Class<*>>(String::class.java, String::class.java, Array<Any>::class.java), Void.TYPE).isSupported) {
            return
        }
        if (enabled) {
            buildMessage(tag, format, *args)
        }
    }

    fun buildMessage(tag: String, format: String?, vararg args: Any?): String {
        val result = PatchProxy.proxy(arrayOf<Any?>(tag, format, args), this, changeQuickRedirect, false, 63500, arrayOf<Class<*>>(String::class.java, String::class.java, Array<Any>::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        // The null branch skips formatting; a null format with arguments 1 and 2 yields "null :
        // [1, 2]".
        val msg: String = if (format == null || args == null) {
            format.plus(" : ").plus(args.contentToString())
        } else {
            try {
                // A mismatch, such as "%d" with a String argument, is caught and turned into an
                // error text naming the format, so a bad format does not throw.
                format.format(*args)
            } catch (e: Throwable) {
                "buildMessage String.format() EXCEPTION:" + e + ", FORMAT=" + format
            }
        }
        // With tag field "net", tag "Zip", format "size %d" and argument 3, the result is
        // "[net_Zip]: size 3".
        return "[" + this.tag + "_" + tag + "]: " + msg
    }


    companion object {

        fun tagFor(klass: Class<*>): String {
            val result = PatchProxy.proxy(arrayOf<Any?>(klass), this, changeQuickRedirect, false, 63501, arrayOf<Class<*>>(Class::class.java), String::class.java)
            if (result.isSupported) {
                return result.result as String
            }
            // simpleName drops the package, so lego.device.ZipUtils gives "ZipUtils".
            return klass.simpleName
        }

        /** tagFor, under the name the lego client tasks use. */
        fun of(klass: Class<*>): String = tagFor(klass)

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
