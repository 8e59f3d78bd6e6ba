/*
 * Immutable settings for the dimension scaling: the Application plus a base width fixed at 375.
 * The constructor is private, so instances come only from Builder.build. build returns the
 * PatchProxy-supplied config when the proxy reports isSupported, and otherwise a new config
 * wrapping the builder's application.
 */
package app.resources.dimen

import android.app.Application
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class DimenConfig private constructor(
    val application: Application
) {
    /**
     * Fixed value; the Builder offers no way to change it.
     */
    val baseWidth: Float = 375f

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    class Builder(private val application: Application) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        fun build(): DimenConfig = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            49935,
            arrayOf(),
            DimenConfig::class.java
        ).let { if (it.isSupported) return it.result as DimenConfig }.run {
            DimenConfig(
                application
            )
        }
    }
}
