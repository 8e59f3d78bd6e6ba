/*
 * Plays a two-stage onboarding guide on the main thread. The first stage is a Lottie animation,
 * with its template chosen by which left, center or right positions the image tabs occupy. The
 * second stage is a native strip view, shown only when the request has toast text or icons. start
 * resolves tab images to positions, picks the first matching template, patches its JSON with the
 * base64 images and builds a composition asynchronously; the end listener and posted runnables
 * then chain into the strip stage and onRequestFinished. Every async callback carries the token
 * given to start and does nothing unless it still equals requestToken, which dismissGuide
 * increments to invalidate a running sequence.
 */
package app.onboarding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.home.noni.guide.OnboardingGuideVenuePosition
import com.ralsavex.home.noni.guide.OnboardingGuideVenuePositionResolver
import com.ralsavex.home.noni.view.NativeGuideStripView
import com.airbnb.lottie.LottieCompositionFactory
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

/**
 * Onboarding 引导总控。
 *
 * 核心流程：
 * 1. 按首级 tab id 解析 left/center/right 坑位。
 * 2. 根据图片分布选择 Lottie 模板并替换图片资源。
 * 3. Lottie 播放完成后继续展示原生底部引导条。
 */
class OnboardingGuideController(
    @JvmField val onLottieStarted: () -> Unit,
    @JvmField val onLottieEndingSoon: (imgBase64List: List<String>) -> Unit,
    private val onNativeGuideStageStarted: () -> Unit,
    private val onSequenceFinished: () -> Unit
) {
    /**
     * Onboarding 展示所需的全部 base64 数据。
     * [imgBase64Map] 使用有序 Map。
     */
    data class DisplayRequest(
        @JvmField val toastText: String,
        @JvmField val toastIconBase64List: List<String>,
        @JvmField val imgBase64Map: LinkedHashMap<String, List<String>>,
        @JvmField val firstTabIds: List<String>
    ) {
        /**
         * Looks only at toast text and icons, not images, so a request with images alone plays
         * Lottie once and then finishes without a strip stage.
         */
        fun hasContent(): Boolean {
            return toastText.isNotBlank() || toastIconBase64List.any { !it.isNullOrBlank() }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The view fields are assigned from outside; start needs at least one of them for a Context
     * and needs lottieView to play anything.
     */
    var rootView: View? = null
    @JvmField var lottieView: LottieAnimationView? = null
    @JvmField var stripView: NativeGuideStripView? = null

    @JvmField var currentRequest: DisplayRequest? = null
    /**
     * Generation counter compared against the token captured by each callback; start does not
     * change it, so callers must pass the current value for a run to proceed.
     */
    @JvmField var requestToken: Int = 0
    @JvmField var endListener: Animator.AnimatorListener? = null
    @JvmField var hideRunnable: Runnable? = null
    /**
     * Holds either the ending-soon callback from start or a GuideStripShowRunnable, so
     * cancelEndingSoonCallback cancels whichever is pending.
     */
    @JvmField var endingSoonRunnable: Runnable? = null
    /**
     * Bound to the main looper, so every posted callback runs on the UI thread; removeCallbacks
     * matches the exact Runnable instance kept in the fields.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    fun dismissGuide(clearRequest: Boolean = true, notifyFinished: Boolean = true) {
        // Incrementing first makes every listener and runnable from an earlier start return early,
        // even one already queued on the handler.
        requestToken++
        cancelHideCallback()
        cancelEndingSoonCallback()
        if (clearRequest) {
            currentRequest = null
        }
        hideAllViews()
        if (notifyFinished) {
            onSequenceFinished()
        }
    }

    fun start(request: DisplayRequest, token: Int) {
        // If none of the three views is attached, start returns here without calling
        // onRequestFinished or onSequenceFinished.
        val hostContext = rootView?.context ?: lottieView?.context ?: stripView?.context ?: return
        // Clears any listener, pending callback and visible view left from a previous run before
        // new ones are registered.
        hideAllViews()

        val config = createGlobalConfig(
            TabPositionResolver(
                availableTabIds = request.firstTabIds
            )
        )
        // 解析图片映射 → 选择模板 → 替换资源，全部成功才允许播放。
        val resolvedAnimation = resolveAnimation(hostContext, request, config)
        if (resolvedAnimation == null) {
            onRequestFinished(token)
            return
        }
        // A missing lottieView ends the request through onRequestFinished rather than silently, so
        // onSequenceFinished still fires for a current token.
        val lottieView = this.lottieView ?: run {
            onRequestFinished(token)
            return
        }
        // Used as the cache key for LottieCompositionFactory; hashing both the template path and
        // the patched JSON gives different images a different key instead of reusing a cached
        // composition.
        val compositionKey = "noni_onboarding_guide_${resolvedAnimation.templateSpec.assetPath.hashCode()}_${resolvedAnimation.patchedJson.hashCode()}"
        val endListener = AnimationEndListener(token = token, request = request)
        lottieView.addAnimatorListener(endListener)
        // Kept so hideLottieView can detach exactly this listener later.
        this.endListener = endListener
        LottieCompositionFactory.fromJsonString(
            resolvedAnimation.patchedJson,
            compositionKey
        ).apply {
            // Composition loading is asynchronous, so the token is checked again in case
            // dismissGuide or another start ran meanwhile.
            addListener { composition ->
                if (token != requestToken) {
                    return@addListener
                }
                lottieView.setComposition(composition)

                // Duration in milliseconds for one play, clamped so a negative value cannot
                // produce a negative delay below.
                val durationMs = lottieView.duration.coerceAtLeast(0L)
                lottieView.visibility = View.VISIBLE
                // This reads the request argument. repeatCount 1 makes Lottie
                // play twice, so a strip can follow.
                lottieView.repeatCount = if (request.hasContent()) {
                    1
                } else {
                    0
                }
                onLottieStarted()
                lottieView.visibility = View.VISIBLE
                lottieView.playAnimation()

                cancelEndingSoonCallback()
                // Example: a 1500 ms composition with repeatCount 1 schedules the ending-soon
                // callback at 3000 ms, matching two plays.
                val endingSoonDelay = if (lottieView.repeatCount == 1) {
                    durationMs * 2
                } else {
                    durationMs
                }
                val endingSoonRunnable = Runnable {
                    if (token != requestToken) {
                        return@Runnable
                    }
                    // Called once per tab entry in the map's insertion order, with the raw lists
                    // as given, not the trimmed lists used for patching.
                    request.imgBase64Map.values.forEach { base64List ->
                        onLottieEndingSoon(base64List)
                    }
                    this@OnboardingGuideController.endingSoonRunnable = null
                }
                this@OnboardingGuideController.endingSoonRunnable = endingSoonRunnable
                mainHandler.postDelayed(endingSoonRunnable, endingSoonDelay.coerceAtLeast(0L))
            }
            // A failed JSON parse or build ends the request the same way as an unresolved
            // template.
            addFailureListener {
                if (token != requestToken) {
                    return@addFailureListener
                }
                onRequestFinished(token)
            }
        }
    }

    /**
     * Built per start, because the position resolver depends on the request's firstTabIds.
     */
    private fun createGlobalConfig(
        venuePositionResolver: OnboardingGuideVenuePositionResolver
    ): OnboardingGuideGlobalConfig {
        return OnboardingGuideGlobalConfig(
            OnboardingGuideImageGrouper(venuePositionResolver),
            OnboardingGuideTemplates(createTemplateSpecs()),
            OnboardingGuideAssetReader(),
            OnboardingGuideJsonPatcher(DataImageNormalizer())
        )
    }

    private fun createTemplateSpecs(): List<TemplateSpec> {
        // Order matters: resolveAnimation takes the first spec whose positions and per-position
        // image counts match.
        val catalog = OnboardingGuideTemplateCatalog
        val left = OnboardingGuideVenuePosition.LEFT
        val center = OnboardingGuideVenuePosition.CENTER
        val right = OnboardingGuideVenuePosition.RIGHT
        return listOf(
            catalog.single("lottie/onboarding/onboarding_single_1_left.json", left, "image_0"),
            catalog.single("lottie/onboarding/onboarding_single_1_center.json", center, "image_0"),
            catalog.single("lottie/onboarding/onboarding_single_1_right.json", right, "image_0"),
            catalog.single("lottie/onboarding/onboarding_single_2_left.json", left, "image_0", "image_1"),
            catalog.single("lottie/onboarding/onboarding_single_2_center.json", center, "image_0", "image_1"),
            catalog.single("lottie/onboarding/onboarding_single_2_right.json", right, "image_0", "image_1"),
            catalog.single("lottie/onboarding/onboarding_single_3_left.json", left, "image_0", "image_1", "image_2"),
            catalog.single("lottie/onboarding/onboarding_single_3_center.json", center, "image_0", "image_1", "image_2"),
            catalog.single("lottie/onboarding/onboarding_single_3_right.json", right, "image_0", "image_1", "image_2"),
            catalog.multi(
                "lottie/onboarding/onboarding_multi_2_left_center.json",
                left to catalog.assetIds("image_2", "image_3", "image_4"),
                center to catalog.assetIds("image_5", "image_6", "image_7")
            ),
            catalog.multi(
                "lottie/onboarding/onboarding_multi_2_center_right.json",
                center to catalog.assetIds("image_2", "image_3", "image_4"),
                right to catalog.assetIds("image_5", "image_6", "image_7")
            ),
            catalog.multi(
                "lottie/onboarding/onboarding_multi_2_left_right.json",
                left to catalog.assetIds("image_2", "image_3", "image_4"),
                right to catalog.assetIds("image_5", "image_6", "image_7")
            ),
            TemplateSpec(
                "lottie/onboarding/onboarding_multi_3_all.json",
                linkedMapOf(
                    left to catalog.assetIds("image_5", "image_6", "image_7"),
                    center to catalog.assetIds("image_8", "image_9", "image_10"),
                    right to catalog.assetIds("image_2", "image_3", "image_4")
                )
            )
        )
    }

    /**
     * Cancelling both callbacks first stops a queued runnable from showing a view after it has
     * been hidden.
     */
    internal fun hideAllViews() {
        cancelHideCallback()
        cancelEndingSoonCallback()
        hideLottieView()
        stripView?.apply {
            stopAndReset()
            visibility = View.GONE
        }
    }

    fun hideLottieView() {
        val animationView = lottieView
        if (animationView == null) {
            endListener = null
            return
        }
        // The listener is removed before cancelAnimation so that cancelling does not reach
        // AnimationEndListener and start the strip stage.
        endListener?.let(animationView::removeAnimatorListener)
        endListener = null
        animationView.cancelAnimation()
        // Resets to the first frame so a later play does not resume mid-animation.
        animationView.progress = 0f
        animationView.visibility = View.GONE
    }

    fun cancelHideCallback() {
        hideRunnable?.let(mainHandler::removeCallbacks)
        hideRunnable = null
    }

    fun cancelEndingSoonCallback() {
        endingSoonRunnable?.let(mainHandler::removeCallbacks)
        endingSoonRunnable = null
    }

    /**
     * Stale tokens are ignored, so a late failure or strip callback from an older run cannot tear
     * down the current one.
     */
    fun onRequestFinished(token: Int) {
        if (token != requestToken) {
            return
        }
        currentRequest = null
        hideAllViews()
        onSequenceFinished()
    }

    /**
     * 根据图片所在的坑位挑选 Lottie 模板：
     * 1. 把图片按 left/center/right 坑位分组。
     * 2. 选择坑位与各坑位图片数都一致的第一个模板。
     * 3. 读取模板 JSON → 把占位 asset 替换成 data base64。
     * 4. 返回已修改的 JSON、模板与坑位分组。
     *
     * 如果任一环节失败（文件读取失败、JSON 解析异常、找不到匹配模板），返回 null。
     */
    private fun resolveAnimation(
        context: Context,
        request: DisplayRequest,
        globalConfig: OnboardingGuideGlobalConfig
    ): OnboardingGuideResolvedAnimation? {
        // Fails as a whole (null) rather than dropping bad entries, so no template is chosen from
        // partial data.
        val imagesByPosition = resolveStrictImagesByPosition(
            imgBase64Map = request.imgBase64Map,
            globalConfig = globalConfig
        ) ?: return null
        // Example: LEFT with two images matches onboarding_single_2_left; LEFT and CENTER with
        // three images each match onboarding_multi_2_left_center, whose three listed ids per
        // position equal the image counts.
        val templateSpec = globalConfig.templates.specs
            .firstOrNull { spec ->
                spec.assetIdsByPosition.size == imagesByPosition.images.size &&
                    spec.assetIdsByPosition.all { (position, assetIds) ->
                        val images = imagesByPosition.imagesAt(position)
                        images.isNotEmpty() && assetIds.size == images.size
                    }
            }
            ?: return null
        // An unreadable asset turns into null, so start finishes the request instead of throwing.
        val sourceJson = try {
            context.assets.open(templateSpec.assetPath).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: IOException) {
            null
        } ?: return null
        val patchedJson = patchLottieJson(
            context = context,
            sourceJson = sourceJson,
            imagesByPosition = imagesByPosition,
            templateSpec = templateSpec,
            globalConfig = globalConfig
        ) ?: return null
        return OnboardingGuideResolvedAnimation(
            imagesByPosition = imagesByPosition,
            templateSpec = templateSpec,
            patchedJson = patchedJson
        )
    }

    private fun resolveStrictImagesByPosition(
        imgBase64Map: LinkedHashMap<String, List<String>>,
        globalConfig: OnboardingGuideGlobalConfig
    ): ImagesByPosition? {
        if (imgBase64Map.isEmpty()) {
            return null
        }

        // Filled in enum declaration order because the outer loop walks the positions, not the
        // map.
        val groupedImages = linkedMapOf<OnboardingGuideVenuePosition, List<String>>()
        for (position in OnboardingGuideVenuePosition.values()) {
            for ((tabId, base64List) in imgBase64Map) {
                // Any tab id the resolver cannot place rejects the whole map, even one that would
                // be skipped for this position.
                val resolvedPosition = globalConfig.imageGrouper.venuePositionResolver.resolveOrNull(tabId) ?: return null
                if (resolvedPosition != position) {
                    continue
                }
                // Two tabs resolving to the same position are rejected rather than merged.
                if (groupedImages.containsKey(position)) {
                    return null
                }
                // Example: [" x ", ""] becomes ["x"]; a list that is empty after trimming rejects
                // the map.
                val validImages = base64List.map(String::trim).filter(String::isNotEmpty)
                if (validImages.isEmpty()) {
                    return null
                }
                groupedImages[position] = validImages
            }
        }

        return groupedImages.takeIf { it.isNotEmpty() }?.let(::ImagesByPosition)
    }

    private fun patchLottieJson(
        context: Context,
        sourceJson: String,
        imagesByPosition: ImagesByPosition,
        templateSpec: TemplateSpec,
        globalConfig: OnboardingGuideGlobalConfig
    ): String? {
        val assetMap = linkedMapOf<String, String>()
        // Indexes are safe only because template matching already required each position's id
        // count to equal its image count.
        templateSpec.assetIdsByPosition.forEach { (position, assetIds) ->
            val images = imagesByPosition.imagesAt(position)
            assetIds.forEachIndexed { index, assetId ->
                assetMap[assetId] = images[index]
            }
        }

        return try {
            val root = JSONObject(sourceJson)
            // 模板没有 assets 时原样返回
            val assets = root.optJSONArray("assets") ?: return sourceJson
            val requiredAssetIds = assetMap.keys.toMutableSet()
            for (index in 0 until assets.length()) {
                val asset = assets.optJSONObject(index) ?: continue
                val assetId = asset.optString("id")
                if (assetId !in assetMap) {
                    // An unmapped embedded asset ("e" = 1) with no "p" data cannot render, so the
                    // whole patch fails.
                    if (asset.optInt("e") == 1 && asset.optString("p").isBlank()) return null
                    continue
                }

                // Clearing the Lottie "u" directory leaves "p" as the full data image for an
                // embedded asset.
                asset.put("u", "")
                val dataImage = globalConfig.imageConfig.normalizer
                    .normalizeDataImage(assetMap.getValue(assetId)) ?: return null
                asset.put("p", dataImage)

                // Catches a normalizer result that is blank after being written into "p".
                if (asset.optInt("e") == 1 && asset.optString("p").isBlank()) {
                    return null
                }
                requiredAssetIds.remove(assetId)
            }
            // Each template id must have appeared in the JSON's assets, otherwise some images
            // would not be placed.
            if (requiredAssetIds.isNotEmpty()) return null
            root.toString()
        } catch (e: JSONException) {
            null
        }
    }

    private inner class GuideStripShowRunnable(
        private val request: DisplayRequest,
        private val token: Int
    ) : Runnable {
        override fun run() {
            if (token != requestToken) {
                return
            }
            // Clears the field before showing, since this runnable has already been taken off the
            // handler.
            endingSoonRunnable = null
            val stripView = stripView
            if (stripView == null) {
                onRequestFinished(token)
                return
            }
            stripView.visibility = View.VISIBLE
            // The strip's completion callback ends the sequence through onRequestFinished, so a
            // later start is unaffected by a stale completion.
            stripView.show(request.toastText, request.toastIconBase64List) {
                onRequestFinished(token)
            }
        }
    }

    private inner class AnimationEndListener(
        private val token: Int,
        private val request: DisplayRequest
    ) : AnimatorListenerAdapter() {
        /**
         * With repeatCount 1 this fires once, after both plays.
         */
        override fun onAnimationEnd(animation: Animator) {
            if (token != requestToken) {
                return
            }
            // Removes this listener and hides the animation before the strip stage begins.
            hideLottieView()
            if (request.hasContent()) {
                onNativeGuideStageStarted()
                // Drops the ending-soon callback still pending from start, since the strip stage
                // takes its place in the same field.
                cancelEndingSoonCallback()
                val endingSoonDelay = 0L.coerceAtLeast(0L)
                val endingSoonRunnable = GuideStripShowRunnable(
                    request = request,
                    token = token
                )

                endingSoonRunnable.also {
                    this@OnboardingGuideController.endingSoonRunnable = it
                }.let {
                    // With a zero delay, posting runs the strip on a later main-loop turn rather
                    // than inside onAnimationEnd.
                    mainHandler.postDelayed(it, endingSoonDelay)
                }
            } else {
                onRequestFinished(token)
            }
        }
    }
}
