/*
 * Creates tagged loggers through a shared Factory, whose create adds a prefix to the tag, so
 * create("Report") yields the tag "Baymax-Report". Each method first offers the call to PatchProxy
 * with its class's changeQuickRedirect. When PatchProxy reports the call as supported, the method
 * returns the patch result instead.
 */
package app.launch.log

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class Logger2(@JvmField val tag: String) {

    fun log(value: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 39016,
                arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    class Factory {

        /**
         * A supported patch result replaces the whole construction, including the prefix.
         */
        fun create(tag: String): Logger2 {
            val result = PatchProxy.proxy(arrayOf<Any?>(tag), this, changeQuickRedirect, false, 39022,
                    arrayOf<Class<*>>(String::class.java), Logger2::class.java)
            if (result.isSupported) {
                return result.result as Logger2
            }
            return Logger2("Baymax-$tag")
        }

        companion object {
            @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {

        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField val factory = Factory()
    }

}
