package app.idle.flush

import com.ralsavex.module.webview.container.widget.WebContainerLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * The pending white-screen checks of the web pages being loaded, keyed by the hash code of their
 * WebContainerLayout. A check is posted when a page starts loading and runs after the configured
 * delay; a page that fails to load cancels its pending check and is checked at once.
 */
object WhiteScreenJobQueue {

    /** Pending checks; shared with WhiteScreenDetector so both see the same jobs. */
    val jobs: MutableMap<Int, Job>
        get() = WhiteScreenDetector.jobs

    /**
     * Checks the layout after [delayMillis] on the main thread (type "1"), unless it was garbage
     * collected meanwhile. The job removes itself from [jobs] when it runs.
     */
    fun postCheck(hashCode: Int, delayMillis: Long, reference: WeakReference<WebContainerLayout>): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            delay(delayMillis)
            jobs.remove(hashCode)
            reference.get()?.let { checkWhiteScreen(it, "1") }
        }
    }

    /** Checks the layout now; [type] tells where the check ran ("1" timed, "2" after a load error). */
    fun checkWhiteScreen(layout: WebContainerLayout, type: String) {
        WhiteScreenDetector.check(layout, type)
    }
}
