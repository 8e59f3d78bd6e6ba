/*
 * Drives the text and image animations of a QC check panel found under rootView. The main job is a
 * scan sequence that fades in and clip-reveals a title, a description and a time label. It also
 * loads resource images into Fresco drawees whose animations never autoplay. Each asynchronous
 * step captures the generation number at its start and returns early unless isCurrent still
 * matches that number and isActive is true. So resetAnimations, which bumps generation, cancels
 * tracked animators and removes posted runnables, silences all older work. Java steps reach the
 * same guards through the companion's static bridges and the public forwarding methods.
 */
package com.ralsavex.base.imagepreviewer.luxury.xray

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.lifecycle.preview.player.DrawableRes2
import app.lifecycle.preview.player.ViewIds
import app.gallery.tab.xray.AnimatedBlendListener
import app.gallery.tab.xray.ClipRevealListener
import app.gallery.tab.xray.FadeOutRunnable
import app.gallery.tab.xray.XRayExtendParams
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.image.ImageInfo
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.uilib.util.UIImageUtils

class XRayQcContentCoordinator(
    private val rootView: View
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /** For the posted Java steps: whether [generation] is still the running scan. */
        @JvmStatic
        fun isCurrentGeneration(coordinator: XRayQcContentCoordinator, generation: Int): Boolean =
            coordinator.isCurrent(generation)

        /** For the posted Java steps: registers [animator] so resetAnimations can cancel it. */
        @JvmStatic
        fun trackAnimatorGuarded(coordinator: XRayQcContentCoordinator, animator: Animator) {
            coordinator.trackAnimator(animator)
        }
    }

    /**
     * Step 1 of the scan after the title has faded out ([FadeOutRunnable]): the title then shows
     * the check text, revealed from left to right.
     */
    class TextFadeStep {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Puts params.qcCheckText into textView when its animator ends, then clip-reveals it. It
         * keeps the generation it was built with, so an end that fires after resetAnimations, or
         * with null params, does nothing.
         */
        class TextRevealListener(
            private val coordinator: XRayQcContentCoordinator,
            private val generation: Int,
            private val textView: TextView,
            private val params: XRayExtendParams?
        ) : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (!coordinator.isCurrent(generation) || params == null) return
                textView.text = params.qcCheckText
                textView.alpha = 1f
                // Alpha is forced to 1 first because the reveal works only by clipping. It takes
                // 800 ms, has no delay and chains no further step.
                coordinator.clipRevealText(textView, true, 800L, 0L, generation, null)
            }
        }
    }

    /**
     * Public switch read by isCurrent and by ImageReadyListener. While it is false every
     * generation guard fails and loaded animations do not autoplay. No method in this class sets
     * it.
     */
    @JvmField
    var isActive = false
    /**
     * Token of the running scan. resetAnimations raises it, startScanning raises it again, and
     * every callback compares against it through isCurrent.
     */
    private var generation = 0
    /**
     * Animators started by this class, or registered by Java steps through trackAnimatorGuarded,
     * that have not yet ended. resetAnimations cancels whatever is left.
     */
    private val animators: ArrayList<Animator> = ArrayList()
    /**
     * Delayed runnables posted on the title and description views. They are kept so
     * resetAnimations can remove them before they run.
     */
    private var titleRunnable: Runnable? = null
    private var descRunnable: Runnable? = null

    /**
     * Stops all work of the current scan without changing text or visibility. It can be called at
     * any time, and startScanning calls it first.
     */
    fun resetAnimations() {
        // Bumping first makes every pending callback stale. For example, with generation 3
        // running, a reset makes it 4, so a listener holding 3 returns at its isCurrent check even
        // when cancelling fires it.
        generation += 1
        val titleTv = rootView.findViewById<TextView>(ViewIds.tv_qc_check_title)
        val descTv = rootView.findViewById<TextView>(ViewIds.tv_qc_check_desc)
        val timeTv = rootView.findViewById<TextView>(ViewIds.tv_qc_check_time)

        // Each runnable is removed from the view it was posted on. The field is cleared even when
        // that view is not found.
        titleRunnable?.let { titleTv?.removeCallbacks(it); titleRunnable = null }
        descRunnable?.let { descTv?.removeCallbacks(it); descRunnable = null }

        // 每个 View 取消 animate 链 + clearAnimation，并清除裁剪
        titleTv?.run {
            animate().cancel()
            clearAnimation()
            clipBounds = null
        }
        descTv?.run {
            animate().cancel()
            clearAnimation()
            clipBounds = null
        }
        timeTv?.run {
            animate().cancel()
            clearAnimation()
            clipBounds = null
        }
        // cancel() can fire onAnimationEnd, and the tracking listener then removes the animator
        // from the list. Cancelling from a copy taken before clearing keeps the loop off the list
        // being changed.
        val toCancel = animators.toList()
        animators.clear()
        toCancel.forEach { it.cancel() }
    }

    /**
     * 检查是否仍为当前有效事务（用于所有异步回调的 guard）
     */
    fun isCurrent(generation: Int): Boolean = isActive && this.generation == generation

    /** Same as [isCurrent], under the name the Java size-check step ([app.gallery.tab.xray.ViewSizeCheckRunnable]) uses. */
    fun isPositionActive(generation: Int): Boolean = isCurrent(generation)

    /** The clip reveal/hide of [clipRevealText], for the Java size-check step. */
    fun revealText(textView: TextView, reveal: Boolean, duration: Long, startDelay: Long, generation: Int, onEnd: (() -> Unit)?) =
        clipRevealText(textView, reveal, duration, startDelay, generation, onEnd)

    /**
     * Clip 文字逐级显示/隐藏。
     *
     * @param textView 需要揭示的 TextView
     * @param reveal true=揭示（0→100%），false=隐藏（100%→0）
     * @param duration 动画总时长（毫秒）
     * @param startDelay 动画开始延迟（毫秒）
     * @param generation 本次事务 generation
     * @param onEnd 动画结束回调。调用方可在此启动后续动画
     */
    private fun clipRevealText(
        textView: TextView,
        reveal: Boolean,
        duration: Long,
        startDelay: Long,
        generation: Int,
        onEnd: (() -> Unit)?
    ) {
        // Clipping needs a measured size, so width and height decide between animating now and
        // retrying after a layout pass.
        val w = textView.width
        val h = textView.height

        // 尺寸有效：创建 Clip 动画
        if (w > 0 && h > 0) {
            // 准备阶段设置初始 clip
            val rect = Rect().apply { set(0, 0, if (reveal) 0 else w, h) }
            // Starting clip is zero width when revealing, so nothing shows before the first frame,
            // and full width when hiding. For example, w=300 and h=40 give (0,0,0,40) for a reveal
            // or (0,0,300,40) for a hide.
            textView.clipBounds = rect

            // Progress runs from 0 to 1 for a reveal and from 1 to 0 for a hide.
            // ClipRevealListener gets the same rect, the measured size and the generation for its
            // updates.
            val fromProgress = if (reveal) 0f else 1f
            val toProgress = if (reveal) 1f else 0f

            val propAnimator = ValueAnimator.ofFloat(fromProgress, toProgress).apply {
                this.duration = duration
                this.startDelay = startDelay
            }
            trackAnimator(propAnimator)

            propAnimator.addUpdateListener(ClipRevealListener(
                coordinator = this@XRayQcContentCoordinator,
                index = generation,
                clipRect = rect,
                width = w,
                height = h,
                textView = textView
            ))
            propAnimator.addListener(object : AnimatorListenerAdapter() {
                // A stale generation cancels the animator at its start instead of letting it drive
                // the clip.
                override fun onAnimationStart(animation: Animator) {
                    if (!isCurrent(generation)) {
                        animation.cancel()
                        return
                    }
                    // 动画开始时固定 alpha=1.0
                    textView.alpha = 1f
                }
                // Clearing the clip on end leaves the view fully drawn. onEnd runs only for the
                // current generation, so chained steps stop after a reset.
                override fun onAnimationEnd(animation: Animator) {
                    if (!isCurrent(generation)) return
                    textView.clipBounds = null
                    onEnd?.invoke()
                }
            })
            propAnimator.start()
            return
        }

        // 尺寸无效（布局未完成）：延迟重试
        textView.post {
            if (!isCurrent(generation)) return@post
            // Still unmeasured after one pass: no animation, the caller's end step runs at once.
            if (textView.width > 0 && textView.height > 0) {
                clipRevealText(textView, reveal, duration, startDelay, generation, onEnd)
            } else {
                onEnd?.invoke()
            }
        }
    }

    /**
     * 预加载指定 drawable 资源。
     */
    fun preloadResource(@DrawableRes resId: Int) {
        UIImageUtils.preDownload(Uri.parse("res://${rootView.context.packageName}/$resId"))
    }

    /**
     * 追踪 Animator，结束后自动清理引用。
     */
    private fun trackAnimator(animator: Animator) {
        // Added before the caller starts the animator and removed by its own end listener. The
        // list therefore holds only animators that have not ended.
        animators.add(animator)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animators.remove(animation)
            }
        })
    }

    /**
     * 启动/停止 Fresco 绑定的 Animatable（由于未启用 autoPlay，需显式 start）
     */
    fun startDraweeAnimation(viewId: Int) {
        // Needed because every controller here is built with setAutoPlayAnimations(false). A
        // missing view, a missing animatable or an animation already running is left alone.
        val sdv = rootView.findViewById<SimpleDraweeView>(viewId) ?: return
        val animatable = sdv.controller?.animatable
        if (animatable != null && !animatable.isRunning) {
            animatable.start()
        }
    }

    /**
     * Stops without checking whether it runs. A view without a controller or animatable is
     * ignored.
     */
    fun stopDraweeAnimation(viewId: Int) {
        val sdv = rootView.findViewById<SimpleDraweeView>(viewId) ?: return
        sdv.controller?.animatable?.stop()
    }

    // status == 1 时返回异常样式的资源，否则返回正常样式
    fun leftDescLittleRes(status: Int): Int =
        if (status == 1) DrawableRes2.iv_qa_check_left_desc_little_error else DrawableRes2.iv_qa_check_left_desc_little_normal

    /**
     * Same status rule as above: only 1 selects the error asset. Any other value, including 0 or a
     * negative, gives the normal one.
     */
    fun resultRes(status: Int): Int =
        if (status == 1) DrawableRes2.iv_qa_check_result_error else DrawableRes2.iv_qa_check_result

    fun resultLittleRes(status: Int): Int =
        if (status == 1) DrawableRes2.iv_qa_check_result_little_error else DrawableRes2.iv_qa_check_result_little_normal

    // ======================== 图片加载 ========================

    /**
     * 加载 QC 质检图资源。
     *
     * @param animate true 且存在对应的最终帧资源时直接加载该资源
     * @param autoPlay true=加载完成后立即播放，false=等待触发
     * @param onReady 图片加载完成（或失败）回调
     * @param restoreFrame 传给加载监听的帧索引
     */
    fun loadQcImage(
        view: SimpleDraweeView?,
        @DrawableRes resId: Int,
        animate: Boolean,
        autoPlay: Boolean,
        onReady: (() -> Unit)?,
        restoreFrame: Int
    ) {
        view ?: return
        // Maps a base asset to its final-frame asset. For example, iv_qa_check_result and its
        // error variant both map to iv_qa_check_result_last, while any unlisted id gives 0.
        val resultRes = when (resId) {
            DrawableRes2.iv_qa_check_left_desc -> DrawableRes2.iv_qa_check_left_desc_last
            DrawableRes2.iv_qa_check_result, DrawableRes2.iv_qa_check_result_error -> DrawableRes2.iv_qa_check_result_last
            else -> 0
        }
        // With animate true and a mapping, the final-frame asset is shown with no frame listener.
        // Otherwise the base asset loads with resetOnStop true, resetOnStart equal to animate, and
        // the mapped id or 0 passed as lastRes.
        if (animate && resultRes != 0) {
            loadImageWithCallback(view, resultRes, clearFirst = true, onReady = onReady, restoreFrame = restoreFrame)
        } else {
            loadResourceImage(view, resId, resetOnStop = true, resetOnStart = animate, autoPlay = autoPlay, onReady = onReady, restoreFrame = restoreFrame, lastRes = resultRes)
        }
    }

    /**
     * 加载资源图并在加载完成后执行回调
     */
    fun loadImageWithCallback(
        view: SimpleDraweeView,
        @DrawableRes resId: Int,
        clearFirst: Boolean,
        onReady: (() -> Unit)?,
        restoreFrame: Int
    ) {
        // The snapshot placeholder is set only when clearFirst is true, before the new controller
        // replaces the old one.
        if (clearFirst) {
            UIImageUtils.setPlaceholderFromSnapshot(view)
        }
        val uri = buildResourceUri(view, resId)

        // Autoplay is off, and the old controller is passed so Fresco can reuse it. onReady fires
        // once, on either the final image or a failure.
        val builder = Fresco.newDraweeControllerBuilder()
            .setControllerListener(SimpleImageReadyListener(onReady))
            .setAutoPlayAnimations(false)
            .setOldController(view.controller)
        UIImageUtils.applyUriToBuilder(uri, builder)

        view.controller = builder.build()
    }

    /**
     * 图片加载并解码完成回调监听器。去重：确保 onReady 只被调用一次。
     */
    private class ImageReadyListener(
        private val onReady: (() -> Unit)?,
        private val view: SimpleDraweeView,
        private val autoPlay: Boolean,
        private val coordinator: XRayQcContentCoordinator,
        private val resetOnStart: Boolean,
        private val resetOnStop: Boolean,
        private val stopFrame: Int,
        private val lastRes: Int,
        private val restoreFrame: Int
    ) : BaseControllerListener<ImageInfo>() {
        /**
         * Guards onReady so a final-image callback and a failure callback cannot both run it.
         */
        private var called = false
        private fun invokeOnce() {
            if (!called && onReady != null) {
                called = true
                onReady.invoke()
            }
        }
        /**
         * onReady runs before the frame listener is attached, so a caller reacting to it sees the
         * drawable without AnimatedBlendListener yet.
         */
        override fun onFinalImageSet(
            id: String?,
            imageInfo: ImageInfo?,
            animatable: Animatable?
        ) {
            invokeOnce()
            // The frame listener and playback apply only to AnimatedDrawable2 content. A still
            // image stops here after onReady.
            val d = view.controller?.animatable as? AnimatedDrawable2 ?: return
            d.setAnimationListener(AnimatedBlendListener(
                coordinator,
                resetOnStart,
                resetOnStop,
                stopFrame,
                d.frameCount,
                view,
                lastRes,
                restoreFrame
            ))
            // Playback starts here only when autoPlay was requested and isActive is true.
            // Otherwise it waits for startDraweeAnimation.
            if (autoPlay && coordinator.isActive) {
                d.start()
            }
        }
        /**
         * A failure still releases the caller, so a step waiting on onReady still runs.
         */
        override fun onFailure(id: String?, throwable: Throwable?) {
            invokeOnce()
        }
    }

    /**
     * 图片加载完成回调监听器。去重：确保 onReady 只被调用一次。
     * onFailure 也会调用回调。
     */
    private class SimpleImageReadyListener(
        private val onReady: (() -> Unit)?
    ) : BaseControllerListener<ImageInfo>() {
        private var called = false
        private fun invokeOnce() {
            if (!called && onReady != null) {
                called = true
                onReady.invoke()
            }
        }
        override fun onFinalImageSet(
            id: String?,
            imageInfo: ImageInfo?,
            animatable: Animatable?
        ) {
            invokeOnce()
        }
        override fun onFailure(id: String?, throwable: Throwable?) {
            invokeOnce()
        }
    }

    /**
     * 构建本地资源 Uri
     */
    private fun buildResourceUri(view: View, @DrawableRes resId: Int): Uri {
        // Local resource addressed by the app's package name and the numeric id.
        val uriStr = "res://" + view.context.packageName + "/" + resId
        return Uri.parse(uriStr)
    }

    /**
     * 通用图片加载，加载完成（或失败）后回调 onReady
     *
     * @param resetOnStop true 时按资源确定停顿帧号，否则为 -1
     * @param lastRes 对应的最终帧资源，无则为 0
     */
    private fun loadResourceImage(
        view: SimpleDraweeView?,
        @DrawableRes resId: Int,
        resetOnStop: Boolean,
        resetOnStart: Boolean,
        autoPlay: Boolean,
        onReady: (() -> Unit)?,
        restoreFrame: Int,
        lastRes: Int = 0
    ) {
        view ?: return
        val uri = buildResourceUri(view, resId)
        // Stop frame handed to AnimatedBlendListener. It is -1 unless resetOnStop is set; the two
        // small left-desc assets give 49, the two small result assets give 90, and all others give
        // -1. loadQcImage always passes resetOnStop true, so iv_qa_check_left_desc still gets -1.
        val stop = when {
            !resetOnStop -> -1
            resId == DrawableRes2.iv_qa_check_left_desc_little_normal || resId == DrawableRes2.iv_qa_check_left_desc_little_error -> 49
            resId == DrawableRes2.iv_qa_check_result_little_normal || resId == DrawableRes2.iv_qa_check_result_little_error -> 90
            else -> -1
        }
        // ImageReadyListener carries the flags, stop frame, last-frame asset and restore frame
        // through to AnimatedBlendListener once the image is set.
        val builder = Fresco.newDraweeControllerBuilder()
            .setControllerListener(ImageReadyListener(onReady, view, autoPlay, coordinator = this@XRayQcContentCoordinator, resetOnStart = resetOnStart, resetOnStop = resetOnStop, stopFrame = stop, lastRes = lastRes, restoreFrame = restoreFrame))
            .setAutoPlayAnimations(false)
            .setOldController(view.controller)
        UIImageUtils.applyUriToBuilder(uri, builder)
        view.controller = builder.build()
    }

    /**
     * Does nothing when params is null or any of the three labels is missing. It always takes the
     * animated path, never the live one.
     */
    fun startQcScanningAnimation(params: XRayExtendParams?) {
        params ?: return
        val title = rootView.findViewById<TextView>(ViewIds.tv_qc_check_title) ?: return
        val desc = rootView.findViewById<TextView>(ViewIds.tv_qc_check_desc) ?: return
        val time = rootView.findViewById<TextView>(ViewIds.tv_qc_check_time) ?: return
        startScanning(title, desc, time, params, false)
    }

    private fun startScanning(
        title: TextView,
        desc: TextView,
        time: TextView,
        params: XRayExtendParams,
        isLiveMode: Boolean
    ) {
        resetAnimations()
        // Live mode writes each non-empty final text at once and clears its clip and alpha. An
        // empty field keeps its current text.
        if (isLiveMode) {
            // 直接显示最终文字，不播放动画
            if (params.qcCheckText.isNotEmpty()) {
                title.clipBounds = null
                title.alpha = 1f
                title.text = params.qcCheckText
            }
            if (params.qcCheckDesc.isNotEmpty()) {
                desc.clipBounds = null
                desc.alpha = 1f
                desc.text = params.qcCheckDesc
            }
            if (params.qcCheckTime.isNotEmpty()) {
                time.clipBounds = null
                time.alpha = 1f
                time.text = params.qcCheckTime
            }
            return
        }

        // resetAnimations has already bumped generation. This second increment gives the new scan
        // its own token, which every step below captures.
        val gen = ++generation

        // 步骤 1：title 显示"扫描中"并淡入（0.8s），完成 → 0.5s 延迟 → FadeOutRunnable
        title.clearAnimation()
        title.clipBounds = null
        title.visibility = View.VISIBLE
        title.alpha = 0f
        title.text = "扫描中"
        val titleAnim = ObjectAnimator.ofFloat(title, View.ALPHA, 0f, 1f).apply { duration = 800L }
        trackAnimator(titleAnim)
        titleAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (!isCurrent(gen)) return
                // Stored so resetAnimations can remove it if a reset comes during the 500 ms wait.
                val t = FadeOutRunnable(this@XRayQcContentCoordinator, gen, title, params)
                titleRunnable = t
                title.postDelayed(t, 500L)
            }
        })
        titleAnim.start()

        // 步骤 2：desc → "正在检测摄像头/电池/芯片等核心部件"
        desc.clearAnimation()
        desc.clipBounds = null
        desc.visibility = View.VISIBLE
        desc.alpha = 0f
        desc.text = "正在检测摄像头/电池/芯片等核心部件"

        // desc 逐字显现（0.8s，延迟 0.2s），完成 → 0.5s 延迟 → desc 逐字删除 → 换为检测描述并淡入
        clipRevealText(desc, true, 800L, 200L, gen, onEnd = runnable@{
            if (!isCurrent(gen)) return@runnable
            val t = Runnable {
                if (!isCurrent(gen)) return@Runnable
                clipRevealText(desc, false, 800L, 0L, gen, onEnd = {
                    if (!isCurrent(gen)) return@clipRevealText
                    desc.text = params.qcCheckDesc
                    desc.alpha = 0f
                    val d = ObjectAnimator.ofFloat(desc, View.ALPHA, 0f, 1f).apply { duration = 600L }
                    trackAnimator(d)
                    d.start()
                })
            }
            // Kept so resetAnimations can remove the wait that comes before the hide.
            descRunnable = t
            desc.postDelayed(t, 500L)
        })

        // 步骤 3：time（并行，200ms 延迟逐字显现）
        time.clearAnimation()
        time.clipBounds = null
        time.visibility = View.VISIBLE
        time.text = params.qcCheckTime
        time.alpha = 0f
        // The time label runs in parallel with the other steps. A 200 ms fade and an 800 ms clip
        // reveal both start after 200 ms, so the text is opaque while most of it is still clipped.
        val timeAnim = ObjectAnimator.ofFloat(time, View.ALPHA, 0f, 1f).apply {
            duration = 200L
            startDelay = 200L
        }
        trackAnimator(timeAnim)
        timeAnim.start()
        clipRevealText(time, true, 800L, 200L, gen, null)
    }

}
