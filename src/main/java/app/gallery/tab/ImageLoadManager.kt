/*
 * Tracks image loading per View: stateByView holds each view's ViewState, and placeholderByView
 * holds its placeholder layout. loadImage resizes the URL and posts a LoadImageTask on the footer
 * view; that task loads only if the state is still active and the URL is still current. resetView
 * makes queued work stale by clearing active and bumping generation, then removes queued runnables
 * and stops the coordinator animations and the scan view. releaseView resets the view and then
 * drops its entries. resetView and releaseView are marked @MainThread, and posted runnables run on
 * the view's UI thread.
 */
package app.gallery.tab

import android.view.View
import androidx.annotation.MainThread
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.base.imagepreviewer.luxury.xray.XRayQcContentCoordinator
import com.ralsavex.base.imagepreviewer.luxury.xray.XRayScanViewV2
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout
import app.resources.dimen.DimenUtil
import app.util.text.StringUtils2
import app.gallery.ViewIds
import java.util.HashMap
import kotlin.math.roundToInt

/**
 * 封装缓存、取消与懒加载逻辑。
 */
class ImageLoadManager(val loadingDelay: Long) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Per-view load bookkeeping; generation only ever increases, and isStateCurrent compares it
     * with a value captured when the work was queued.
     */
    class ViewState {
        var visible: Boolean = false
        @JvmField var loaded: Boolean = false
        var pending: Boolean = false
        var imageReady: Boolean = false
        @JvmField var active: Boolean = false
        @JvmField var generation: Int = 0
        var cachedWidth: Int = Int.MIN_VALUE
        var cachedHeight: Int = Int.MIN_VALUE
        @JvmField var hideTask: Runnable? = null
        var loadTask: Runnable? = null
        @JvmField var placeholderTask: Runnable? = null
        var qcCoordinator: XRayQcContentCoordinator? = null
        var footerUrl: String? = null
        var currentUrl: String? = null
        val pendingTasks: MutableList<Runnable> = mutableListOf()
        var requestTag: String? = null

        /**
         * Creates the coordinator on the first call and caches it, so later calls return the same
         * instance for this state.
         */
        fun getOrCreateCoordinator(view: View): XRayQcContentCoordinator {
            return qcCoordinator ?: XRayQcContentCoordinator(view).also { qcCoordinator = it }
        }
    }

    var attached: Boolean = false
    val stateByView: HashMap<View, ViewState> = HashMap()
    val placeholderByView: HashMap<View, ZZPlaceholderLayout> = HashMap()

    @MainThread
    fun releaseView(view: View) {
        // The reset has to come before the map removals, because resetView looks the state up in
        // stateByView and returns early if it is missing.
        resetView(view)
        val scanView = view.findViewById<XRayScanViewV2>(ViewIds.keep_xray_scan_view)
        scanView?.releaseResources()
        placeholderByView.remove(view)
        stateByView.remove(view)
    }

    @MainThread
    fun resetView(view: View) {
        val state = stateByView[view] ?: return
        // Clearing active makes any queued LoadImageTask skip its load, and bumping generation
        // makes isStateCurrent fail for callbacks captured earlier. imageReady and currentUrl are
        // kept, so a later loadImage with the same resized URL returns early.
        state.active = false
        state.generation++
        cancelPlaceholderTask(view, state)
        // cancelLoadTask clears hideTask; loadTask is cleared by cancelImageTask two lines below.
        cancelLoadTask(view, state)
        cancelPendingTasks(view, state)
        // The footer lookup may return null; the load task is still cleared from state in that
        // case.
        cancelImageTask(view.findViewById<SimpleDraweeView>(ViewIds.sdv_footer_1), state)
        state.qcCoordinator?.apply {
            isActive = false
            resetAnimations()
            stopDraweeAnimation(ViewIds.keep_sdv_qa_check_left_desc)
            stopDraweeAnimation(ViewIds.sdv_qa_check_left_desc_little)
            stopDraweeAnimation(ViewIds.sdv_qa_check_result)
            stopDraweeAnimation(ViewIds.sdv_qa_check_result_little)
            stopDraweeAnimation(ViewIds.sdv_block_bottom_left)
        }
        view.findViewById<XRayScanViewV2>(ViewIds.keep_xray_scan_view)?.stopScan()
    }

    /**
     * Reassigns layoutParams only when the height differs, which avoids a layout request when
     * nothing changed; a view without layoutParams is left alone.
     */
    fun setViewHeight(view: View, targetHeight: Int) {
        val layoutParams = view.layoutParams ?: return
        if (layoutParams.height != targetHeight) {
            layoutParams.height = targetHeight
            view.layoutParams = layoutParams
        }
    }

    /**
     * Each cancel helper reads the task, nulls the field, then removes the runnable, so calling it
     * when the field is already null does nothing.
     */
    fun cancelPlaceholderTask(view: View, state: ViewState) {
        val task = state.placeholderTask
        state.placeholderTask = null
        if (task != null) {
            view.removeCallbacks(task)
        }
    }

    fun cancelLoadTask(view: View, state: ViewState) {
        val task = state.hideTask
        state.hideTask = null
        if (task != null) {
            view.removeCallbacks(task)
        }
    }

    fun cancelPendingTasks(view: View, state: ViewState) {
        // Iterates a copy of the list, removes each runnable from the view's queue, and then
        // empties the list in one step.
        for (runnable in state.pendingTasks.toList()) {
            view.removeCallbacks(runnable)
        }
        state.pendingTasks.clear()
    }

    fun cancelImageTask(view: SimpleDraweeView?, state: ViewState) {
        val task = state.loadTask
        state.loadTask = null
        if (task != null) {
            // A null view skips only the removeCallbacks step; the field was already cleared
            // above.
            view?.removeCallbacks(task)
        }
    }

    /**
     * A still-queued placeholder task is only dequeued and cleared. showSuccess runs only when no
     * task is queued, and is skipped when placeholderView is null.
     */
    fun hidePlaceholder(view: View, placeholderView: ZZPlaceholderLayout?, state: ViewState) {
        val task = state.placeholderTask
        if (task != null) {
            view.removeCallbacks(task)
            state.placeholderTask = null
        } else {
            placeholderView?.showSuccess()
        }
    }

    fun loadImage(view: View, url: String?, state: ViewState) {
        // Returns early for a null or empty URL, and skips the call when the image is already
        // ready for that same resized URL.
        val footerUrl = resizeUrl(url) ?: return
        if (footerUrl.isEmpty()) return
        if (state.imageReady && state.currentUrl == footerUrl) return

        val sdvFooter1 = view.findViewById<SimpleDraweeView>(ViewIds.sdv_footer_1)
        cancelImageTask(sdvFooter1, state)
        // currentUrl is set before posting because LoadImageTask checks it on run, so a newer call
        // supersedes any older task that is still queued.
        state.currentUrl = footerUrl
        val task = LoadImageTask(state, footerUrl, sdvFooter1)
        state.loadTask = task
        sdvFooter1.postDelayed(task, 180L)
    }

    /**
     * 对 URL 进行压缩处理。
     */
    fun resizeUrl(url: String?): String? {
        if (url.isNullOrEmpty()) return null
        // For example, a 1080 px screen where 54 dp is 162 px gives a maxWidth of 918.
        val maxWidth = UtilExport.DEVICE.displayWidth - DimenUtil.dpIntToPx(54)
        val getUrl = UIImageUtils.getImageUrl(url, maxWidth)
        // Adds the h query parameter set to 0 to the sized URL, or replaces it if already present.
        return UtilExport.URI.appendOrReplaceUrlQuery(getUrl, mapOf("h" to "0"))
    }

    fun buildWebpUrl(url: String?): String? {
        if (url.isNullOrEmpty()) return null
        // For example, 1080 * 0.46 = 496.8 rounds to 497; the coerce keeps the result at least 1
        // on a zero-size display.
        val width = (UtilExport.DEVICE.displayWidth * 0.46f).roundToInt().coerceAtLeast(1)
        // For example, (2000 + 100) * 0.44 gives 924.
        val height = ((UtilExport.DEVICE.displayHeight + UtilExport.STATUS_BAR.statusBarHeight) * 0.44f).roundToInt().coerceAtLeast(1)
        val widthSb = StringUtils2.newBuilderWithString("imageView2/2/w/").append(width).append("/h/")
        val getParams = StringUtils2.appendIntAndString(widthSb, height, "/format/webp/q/75")
        return UtilExport.URI.appendGetParams(url, getParams)
    }

    /**
     * True only while the state is active and no reset has happened since the generation was
     * captured.
     */
    fun isStateCurrent(state: ViewState, generation: Int): Boolean {
        return state.active && state.generation == generation
    }
}
