/*
 * One-time setup for the dimension scaling. hasSmallestWidthLib is computed once, when the object
 * loads. init is guarded by an AtomicBoolean so that only its first call acts. That call fills
 * DimenManager from the config and registers ConfigChangeCallbacks, so later density or
 * smallest-width changes refresh the values.
 */
package app.resources.dimen

import app.screen.SmallestWidthLibChecker
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.util.concurrent.atomic.AtomicBoolean

object SmallestWidthInitializer {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    private val initialized = AtomicBoolean(false)

    /**
     * The library counts as present when the PatchProxy call supplies that answer or when
     * Class.forName finds the named class. Any Throwable from the lookup, such as
     * ClassNotFoundException, means it is absent.
     */
    @JvmField
    val hasSmallestWidthLib: Boolean = PatchProxy.proxy(
        arrayOf<Any?>(),
        SmallestWidthLibChecker,
        SmallestWidthLibChecker.changeQuickRedirect,
        false,
        49955,
        arrayOf<Class<*>>(),
        Boolean::class.javaPrimitiveType
    ).let {
        if (it.isSupported) {
            it.result as Boolean
        } else {
            try {
                Class.forName("com.ralsavex.lib.smallestwidthdimens.SmallestWidthDimens")
                true
            } catch (t: Throwable) {
                false
            }
        }
    }

    @JvmStatic
    fun init(config: DimenConfig) {
        if (PatchProxy.proxy(
                arrayOf(config),
                null,
                changeQuickRedirect,
                true,
                49934,
                arrayOf(DimenConfig::class.java),
                Void.TYPE
            ).isSupported
        ) return

        // compareAndSet lets exactly one caller through, even across threads. The flag is set
        // before the work below, so a failure inside update is not retried by later calls; a call
        // answered by the first proxy leaves the flag unset.
        if (!initialized.compareAndSet(false, true)) return
        if (!PatchProxy.proxy(
                arrayOf(config),
                DimenManager,
                DimenManager.changeQuickRedirect,
                false,
                49925,
                arrayOf(DimenConfig::class.java),
                Void.TYPE
            ).isSupported
        ) {
            // DimenManager is updated before the callbacks are registered, so
            // ConfigChangeCallbacks compares against freshly read values. Both steps are skipped
            // when the second proxy reports isSupported, but the flag stays set.
            val application = config.application
            DimenManager.update(application, config)

            // 注册配置变更监听
            config.application.registerComponentCallbacks(
                ConfigChangeCallbacks(application, config)
            )
        }

        val baseWidth = config.baseWidth
    }
}
