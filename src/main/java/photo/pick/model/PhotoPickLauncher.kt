/*
 * Builds the system photo picker intent from a PhotoPickRequest and reads the chosen URIs back
 * from the result intent. The vendor restriction check also requires that canResolve accepts the
 * pick intent built from a default request. Callers launch the intent from buildPickImagesIntent
 * and pass the returned intent to extractUris.
 */
package photo.pick.model

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.resolver.ActivityResolver

/**
 * 相册类启动器
 */
class PhotoPickLauncher(context: Context) : ActivityResolver(context) {

    override fun isRestrictedVendor() =
        super.isRestrictedVendor() && canResolve(buildPickImagesIntent(PhotoPickRequest()), null)

    /**
     * 相册类启动意图
     */
    fun buildPickImagesIntent(request: PhotoPickRequest): Intent {
        // For the max extra, maxTotal wins when set. For example, 150 becomes 100. Otherwise
        // images plus videos are summed, so 3 and null give 3. A total of 1 or a sum of 0 sets no
        // max.
        return Intent("android.provider.action.PICK_IMAGES").apply {
            // 最大可选数量 限制在1到100之间 仅大于1时设置
            request.limit?.apply {
                (maxTotal?.coerceIn(1, 100) ?: ((maxImages ?: 0) + (maxVideos ?: 0)).takeIf { it > 0 }?.coerceIn(1, 100))
                    ?.takeIf { it > 1 }
                    ?.let { putExtra("android.provider.extra.PICK_IMAGES_MAX", it) }
            }
            // 按选择顺序返回结果
            putExtra("android.provider.extra.PICK_IMAGES_IN_ORDER", true)
            // 预选
            request.selectedUris?.also {
                putExtra("android.provider.extra.PICKER_PRE_SELECTION_URIS", it)
            }
            request.mediaType.mimeType?.also {
                type = it
            }
        }
    }

    /**
     * 解析结果意图中的Uri 多选或单选由结果是否含clipData决定
     */
    fun extractUris(intent: Intent?): List<Uri> {
        if (intent == null) {
            return emptyList()
        }
        val uris = mutableListOf<Uri>()
        val clipData = intent.clipData
        // When clipData holds at least one item, intent.data is ignored. Items with a null uri are
        // skipped, so the list can be shorter than itemCount.
        if (clipData?.itemCount?.takeIf { it > 0 } != null) {
            for (i in 0 until clipData.itemCount) {
                clipData.getItemAt(i).uri?.also { uris.add(it) }
            }
        } else {
            // 单选处理
            intent.data?.also { uris.add(it) }
        }
        return uris
    }
}
