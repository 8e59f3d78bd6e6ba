/*
 * Builds an onboarding animation request from interest-guide data and the user's per-tab category
 * selections, with all work on the IO dispatcher. buildAnimationRequestOrNull first picks up to
 * three icon candidates for each tab that has selections. downloadBitmapMap then fetches every
 * distinct icon URL in parallel through downloadBitmapOrNull and BitmapDownloadListener. The
 * resulting url-to-bitmap map feeds two outputs, composited tab avatars and small toast icons.
 * Each of these is written as a PNG into the cache directory by saveBitmapToCache and read back as
 * Base64, while the tip text is chosen separately from the guide data.
 */
package com.dortefen.ralsavex.business.main.newuserguide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.Base64
import app.onboarding.AnimationUiRequest
import app.resources.dimen.DimenUtil
import com.dortefen.ralsavex.R
import com.ralsavex.uilib.util.UIImageUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object NewUserGuideOnboardingGuideHelper {

    /**
     * Pairs a category id with a non-blank icon URL; the URL is also the key into the downloaded
     * bitmap map.
     */
    private class CateImageCandidate(val cateId: String, val iconUrl: String)

    /**
     * Holds a tab id with its ordered, non-empty list of chosen candidates, at most three.
     */
    private data class TabHit(val tabId: String, val images: List<CateImageCandidate>)

    /**
     * 根据 [CateInterestGuideVo] 与当前勾选结果 [selectedCateIdsByTab] 构建兴趣引导动画请求 [AnimationUiRequest]。
     *
     * 1. 确定命中的 Tab（该 Tab 内有勾选品类）以及每个 Tab 展示的品类图标（至多 3 张）：
     *    入参只有一个 Tab 时只取已勾选品类；多个 Tab 时已勾选不足 3 张则按 `cateList` 顺序
     *    从未勾选品类补齐至 3 张。
     * 2. 异步下载所有候选图标，合成 Tab 头像（底图 + 居中图标）与 toast 小图标，
     *    写入缓存文件后转为 Base64 字符串。
     * 3. 仅有一个 Tab 有勾选时取该 Tab 的 `guideTip`，否则取顶层 `guideTip`；缺失时为空字符串。
     *
     * @param guideData      后端兴趣引导数据（`cateGroupList` 多 Tab + 顶层 `guideTip`）。
     * @param selectedCateIdsByTab 各 Tab 的勾选结果，key = tabId、value = 该 Tab 中被勾选的 cateId 集合；
     *                       value 为空的 Tab 会被过滤。
     * @param context        用于解码资源与写入缓存文件的 Context。
     *
     * @return 构建好的动画请求；没有可用候选，或头像与文案均为空时返回 null。
     */
    suspend fun buildAnimationRequestOrNull(
        guideData: CateInterestGuideVo,
        selectedCateIdsByTab: Map<String, Set<String>>,
        context: Context,
    ): AnimationUiRequest? = withContext(Dispatchers.IO) {
        // 本次入参是否只包含一个 Tab 的勾选结果。
        val isSingleTabPage = selectedCateIdsByTab.size == 1
        // ---------- 按 Tab 构建候选头像 ----------
        //   单 Tab：只取已勾选品类，最多 3 张。
        //   多 Tab：已勾选不少于 3 张时取前 3 张，否则按 cateList 顺序从未勾选品类补齐至 3 张。
        val groupList = guideData.cateGroupList.orEmpty()
        // 未勾选任何品类的 Tab 不参与展示。
        val tabHits = groupList.mapNotNull { group ->
            val tabId = group?.tabId?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            val selectedIds = selectedCateIdsByTab[tabId].orEmpty()
            if (selectedIds.isEmpty()) return@mapNotNull null
            val cateList = group?.cateList.orEmpty()
            // 本 Tab 的所有候选（按 cateList 顺序）
            val candidates = cateList.mapNotNull { cateVo ->
                val cateId = cateVo?.cateId?.takeIf { it.isNotBlank() }
                    ?: return@mapNotNull null
                val iconUrl = cateVo?.iconUrl?.takeIf { it.isNotBlank() }
                    ?: return@mapNotNull null
                CateImageCandidate(cateId, iconUrl)
            }
            // A tab whose categories all lack an id or icon URL is skipped even when it has
            // selections.
            if (candidates.isEmpty()) return@mapNotNull null
            // 已勾选且有可用图标的品类
            val selected = candidates.filter { it.cateId in selectedIds }
            // isSingleTabPage counts every key of the selection map, including keys with empty
            // sets, so {A:{x}, B:{}} sends tab A down the multi-tab filling path.
            val chosen: List<CateImageCandidate> = when {
                // 单 Tab：只取已勾选品类（最多 3 张）
                isSingleTabPage -> selected.take(3)
                else -> {
                    when {
                        selected.size >= 3 -> selected.take(3)
                        else -> {
                            // Selected candidates come first, then unselected ones in cateList
                            // order; for example, candidates c1,c2,c3,c4 with only c2 selected
                            // give [c2, c1, c3].
                            val filled = ArrayList(selected)
                            for (c in candidates) {
                                if (filled.size >= 3) break
                                if (c.cateId in selectedIds) continue
                                filled.add(c)
                            }
                            filled
                        }
                    }
                }
            }
            // This can be empty only on the single-tab path, when the selected ids match no
            // candidate with a usable icon.
            if (chosen.isEmpty()) return@mapNotNull null
            TabHit(tabId = tabId, images = chosen)
        }
        if (tabHits.isEmpty()) return@withContext null

        // ---------- 异步并行下载所有候选图标 ----------
        val iconBitmapMap: Map<String, Bitmap> = downloadBitmapMap(tabHits)

        // ---------- 为每个命中 Tab 生成合成头像 ----------
        val barAvatarsMap = LinkedHashMap<String, List<String>>()
        /**
         * barAvatarsMap is a LinkedHashMap filled while iterating tabHits, so its key order
         * follows cateGroupList order.
         */
        tabHits.forEach { hit ->
            val icons = ArrayList<String>()
            hit.images.forEachIndexed { index, item ->
                val iconBitmap = iconBitmapMap[item.iconUrl] ?: return@forEachIndexed
                // For example, tab "t1" at index 1 gives guide_tab_t1_1.png in the cache
                // directory, and a later call with the same tab and index overwrites it.
                val cacheFileName = buildString {
                    append("guide_tab_")
                    append(hit.tabId)
                    append('_')
                    append(index)
                    append(".png")
                }
                val composited = run {
                    // 解码底图，缩放到 202×202 后在中心叠加缩放到 106×106 的图标，
                    // 再写入缓存文件并编码为 Base64。
                    val maskBitmap = BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.new_user_guide_tab_avatar_bg,
                    )?.let { bitmap ->
                        val maskTargetSize = 202
                        val iconTargetSize = 106
                        // (202 - 106) / 2 = 48, so the icon is drawn at (48, 48), centred in the
                        // background.
                        val iconOverlayOffset = (maskTargetSize - iconTargetSize) / 2f
                        val scaledMask =
                            Bitmap.createScaledBitmap(bitmap, maskTargetSize, maskTargetSize, true)
                        Bitmap.createScaledBitmap(iconBitmap, iconTargetSize, iconTargetSize, true)
                            .let { scaledIcon ->
                                // 合成底图 + 图标
                                val result = Bitmap.createBitmap(
                                    maskTargetSize,
                                    maskTargetSize,
                                    Bitmap.Config.ARGB_8888,
                                )
                                val canvas = Canvas(result)
                                canvas.drawBitmap(scaledMask, 0f, 0f, null)
                                canvas.drawBitmap(scaledIcon, iconOverlayOffset, iconOverlayOffset, null)
                                // createScaledBitmap may return its input when the size already
                                // matches, so identity is checked before recycling. The decoded
                                // background is recycled either way, but iconBitmap is not
                                // recycled here because the same bitmap is looked up again for
                                // other tabs and for the toast.
                                if (scaledMask !== bitmap) {
                                    scaledMask.recycle()
                                }
                                bitmap.recycle()
                                if (scaledIcon !== iconBitmap) {
                                    scaledIcon.recycle()
                                }
                                result
                            }
                    }
                    // If decoding returns null, composited stays null and the avatar is skipped;
                    // finally recycles the composite after saving, even when saving or reading
                    // fails.
                    maskBitmap?.let { masked ->
                        try {
                            // A write failure yields null here, which drops only this avatar, not
                            // the whole tab.
                            saveBitmapToCache(context, masked, cacheFileName)
                                ?.readBytes()
                                ?.let { bytes -> Base64.encodeToString(bytes, Base64.NO_WRAP) }
                        } finally {
                            masked.recycle()
                        }
                    }
                }
                if (composited != null) {
                    icons.add(composited)
                }
            }
            if (icons.isNotEmpty()) {
                barAvatarsMap[hit.tabId] = icons
            }
        }

        // ---------- 构建 toast 小图标 Base64 ----------
        val toastCandidates: List<CateImageCandidate> = when {
            tabHits.isEmpty() -> emptyList()
            // With one hit tab, the toast reuses that tab's chosen icons in the same order.
            tabHits.size == 1 -> tabHits.first().images.take(3)
            else -> {
                // 多 Tab：按 Tab 轮询逐轮取同一位置的图标，直到凑够 3 张或全部取完
                val chosen = ArrayList<CateImageCandidate>()
                var i = 0
                // Each round is added only up to the cap of 3. Example: A=[a1,a2,a3] and B=[b1] give round 0
                // a1,b1, then round 1 a2, which stops at 3. With four or more hit tabs, round 0
                // is cut off after the first 3.
                while (chosen.size < 3) {
                    // Collects the i-th image of every tab that still has one, so tabs with fewer
                    // images stop contributing.
                    val withinBound = tabHits.mapNotNull { hit -> hit.images.getOrNull(i) }
                    if (withinBound.isEmpty()) break
                    chosen.addAll(withinBound.take(3 - chosen.size))
                    i++
                }
                chosen
            }
        }
        val toastFilePrefix = "guide_toast_"
        val toastAvatars = toastCandidates.mapIndexedNotNull { index, item ->
            val bitmap = iconBitmapMap[item.iconUrl] ?: return@mapIndexedNotNull null
            // Unlike the avatars' fixed 202 and 106 pixel sizes, the toast size is converted from
            // dp for the device.
            val targetSize = DimenUtil.dpIntToPx(20)
            // 缩放到 20dp 后直接写入缓存文件并编码为 Base64
            val scaled = Bitmap.createScaledBitmap(bitmap, targetSize, targetSize, true)
            try {
                // Files are named by position in toastCandidates, from guide_toast_0.png to
                // guide_toast_2.png; a failed save drops that entry through mapIndexedNotNull.
                saveBitmapToCache(context, scaled, "$toastFilePrefix$index.png")
                    ?.readBytes()
                    ?.let { bytes -> Base64.encodeToString(bytes, Base64.NO_WRAP) }
            } finally {
                if (scaled !== bitmap) {
                    scaled.recycle()
                }
            }
        }

        // ---------- 文案 ----------
        // 本次命中的 Tab = 勾选结果非空的 Tab。
        val requestSelectedTabIds = selectedCateIdsByTab
            .filterValues { it.isNotEmpty() }
            .keys
        /**
         * hitTabId comes from the selection map with empty sets removed, not from tabHits, so a
         * tab can supply the tip even when it produced no avatars; with several selected tabs it
         * is null.
         */
        val hitTabId = requestSelectedTabIds.singleOrNull()

        // 仅一个 Tab 命中时取 cateGroupList 中该 tabId 下第一个非空 guideTip；否则取顶层 guideTip。
        // 都拿不到时为空字符串。
        val tipsText: String = run {
            if (hitTabId != null) {
                guideData.cateGroupList.orEmpty()
                    .firstNotNullOfOrNull { group ->
                        val tabId = group?.tabId?.takeIf { it.isNotBlank() }
                        // Groups are scanned in order and the first matching group with a
                        // non-blank guideTip wins; a match with a blank tip falls through to later
                        // groups with the same tabId.
                        if (tabId != null && tabId == hitTabId) {
                            group?.guideTip?.takeIf { it.isNotBlank() }
                        } else {
                            null
                        }
                    }
                    .orEmpty()
            } else {
                // This path is taken only when more than one tab has selections.
                guideData.guideTip?.takeIf { it.isNotBlank() }.orEmpty()
            }
        }

        /**
         * A request is still built when any one of avatars, toast icons or tip text is present.
         */
        if (barAvatarsMap.isEmpty() && toastAvatars.isEmpty() && tipsText.isBlank()) return@withContext null

        /**
         * Arguments are passed as tip text, then the toast Base64 list, then the
         * tabId-to-avatar-list map.
         */
        AnimationUiRequest(tipsText, toastAvatars, barAvatarsMap)
    }

    /** 并行下载所有 Tab 候选图标，返回 iconUrl → Bitmap（下载失败的不包含在内）。 */
    private suspend fun downloadBitmapMap(tabHits: List<TabHit>): Map<String, Bitmap> = coroutineScope {
        // distinct() ensures that a URL shared by several tabs or candidates is downloaded only
        // once.
        val allUrls = tabHits.flatMap { hit -> hit.images.map { it.iconUrl } }.distinct()
        allUrls.map { url ->
            async {
                // Each download runs as a child of coroutineScope, so cancelling the caller
                // cancels all of them, and awaitAll waits for every one.
                val bitmap = downloadBitmapOrNull(url)
                url to bitmap
            }
        }.awaitAll().mapNotNull { (url, b) -> if (b != null) url to b else null }.toMap()
    }

    /** 在 IO 线程下载图标，失败时返回 null。 */
    private suspend fun downloadBitmapOrNull(iconUrl: String): Bitmap? = withContext(Dispatchers.IO) {
        // fetchBitmap is given UIImageUtils.getImageUrl(iconUrl, 200) rather than the raw URL, and
        // the continuation resumes only through the listener's callbacks.
        suspendCancellableCoroutine<Bitmap?> { continuation ->
            UIImageUtils.fetchBitmap(
                UIImageUtils.getImageUrl(iconUrl, 200),
                BitmapDownloadListener(continuation),
            )
        }
    }

    /** 将图片以 PNG 写入缓存目录下的 [fileName]，失败时返回 null。 */
    private fun saveBitmapToCache(context: Context, bitmap: Bitmap, fileName: String): File? = try {
        // The return value of compress is not checked; only a thrown exception, such as a failure
        // to open the file, leads to null.
        File(context.cacheDir, fileName).also { file ->
            file.outputStream().use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }
        }
    } catch (e: Exception) {
        null
    }
}
