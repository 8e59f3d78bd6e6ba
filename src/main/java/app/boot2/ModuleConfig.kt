/*
 * Holds the settings that BootManager.init stores for boot tasks: the Application, a debug flag
 * and a map of named properties. A ModuleConfig is made only through newBuilder, the Builder's
 * setters and build, which hands the builder to the private constructor. Each method first lets
 * PatchProxy supply the result.
 */
package app.boot2

import android.app.Application
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ModuleConfig private constructor(builder: Builder) {

    /**
     * If setApplication was never called on the builder, this read throws, because the builder's
     * application is lateinit.
     */
    val application = kotlin.run {
        val patch = PatchProxy.proxy(arrayOf<Any>(), builder, Builder.changeQuickRedirect, false, 55204, arrayOf<Class<*>>(), Application::class.java)
        if (patch.isSupported) {
            patch.result as Application
        } else {
            builder.application
        }
    }
    val debug = builder.debug
    /**
     * This is the same map object as the builder's, so putProperty calls made after build still
     * show up here.
     */
    val properties = builder.properties

    /**
     * An absent key and a key stored with null both give null. The cast to T is unchecked, so a
     * wrong T fails only where the caller uses the value. For example, putProperty("retries", 3)
     * lets getProperty<Int>("retries") return 3.
     */
    fun <T> getProperty(key: String): T? {
        val patch =
            PatchProxy.proxy(arrayOf<Any>(key), this, changeQuickRedirect, false, 55201, arrayOf<Class<*>>(String::class.java), Any::class.java)
        if (patch.isSupported) {
            return patch.result as T?
        }
        val any = properties[key]
        if (any is Any) {
            return any as T?
        }
        return null
    }

    override fun toString(): String {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 55202, arrayOf<Class<*>>(), String::class.java)
        if (patch.isSupported) {
            return patch.result as String
        }
        // The application is left out of the text.
        return "ModuleConfig(debug=$debug, properties=$properties)"
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @JvmStatic
        fun newBuilder(): Builder {
            val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 55209, arrayOf<Class<*>>(), Builder::class.java)
            if (patch.isSupported) {
                return patch.result as Builder
            }
            return Builder()
        }
    }

    class Builder {
        companion object {
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Set only through setApplication, and it must be set before build.
         */
        lateinit var application: Application
            private set
        var debug: Boolean = false
            private set
        val properties: MutableMap<String, Any?> = mutableMapOf()

        fun setApplication(application: Application): Builder {
            val patch = PatchProxy.proxy(
                arrayOf<Any>(application),
                this,
                Builder.changeQuickRedirect,
                false,
                55206,
                arrayOf<Class<*>>(Application::class.java),
                Builder::class.java
            )
            if (patch.isSupported) {
                return patch.result as Builder
            }
            this.application = application
            return this
        }

        fun putProperty(key: String, value: Any?): Builder {
            val patch = PatchProxy.proxy(
                arrayOf<Any?>(key, value),
                this,
                Builder.changeQuickRedirect,
                false,
                55207,
                arrayOf<Class<*>>(String::class.java, Any::class.java),
                Builder::class.java
            )
            if (patch.isSupported) {
                return patch.result as Builder
            }
            // A repeated key replaces the earlier value, and null values are stored as entries.
            this.properties[key] = value
            return this
        }

        fun build(): ModuleConfig {
            val patch = PatchProxy.proxy(arrayOf<Any>(), this, Builder.changeQuickRedirect, false, 55208, arrayOf<Class<*>>(), ModuleConfig::class.java)
            if (patch.isSupported) {
                return patch.result as ModuleConfig
            }
            return ModuleConfig(this)
        }
    }
}
