/*
 * Holds the process-wide reach state that the boot task fills in, and posts each show request to
 * the main thread as a ReachVoTask.
 */
package app.reach

import android.app.Application
import com.meituan.robust.ChangeQuickRedirect
import app.ui.widget.MainThreadRunner
import com.ralsavex.module.reach.ReachStateListener
import com.ralsavex.module.reach.vo.ReachVo
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.Delegates

object ReachCore {
    /**
     * Reading this before boot has set it throws IllegalStateException, as does reading the
     * lateinit application.
     */
    internal var debug by Delegates.notNull<Boolean>()

    @JvmField
    internal val initialized = AtomicBoolean(false)
    internal var initStack: RuntimeException? = null

    lateinit var application: Application

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmOverloads
    fun show(vo: ReachVo, outerListener: ReachStateListener? = null) {
        MainThreadRunner.runOnMainThread(ReachVoTask(outerListener, vo))
    }
}
