/*
 * Top-level helpers for publish media. They load a thumbnail into a drawee view with a guard
 * against reloading, copy an image's original and beautified paths into an upload entity, and sort
 * a selected media entity into image or video by mediaType. Each function first passes through the
 * file-level patch redirect and returns early when the proxy reports support.
 */
package app.publish.spider.child.media

import app.publish.helper.PublishUtils
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.picservcie.entity.MediaSelectedEntity
import com.ralsavex.module.picservcie.entity.PicUploadEntity
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.vo.ImageViewVo

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

fun ZZSimpleDraweeView.loadPicThumbnail(path: String?) {
    if (PatchProxy.proxy(
            arrayOf<Any?>(
                this,
                path
            ), null as Any?, changeQuickRedirect, true, 82079,
            arrayOf(
                ZZSimpleDraweeView::class.java, String::class.java
            ), Void.TYPE
        ).isSupported
    ) {
        return
    }
    val url: String
    if (PublishUtils.isLocalFilePath(path)) {
        url = StringUtils2.concatTwo("file://", path.orEmpty())
    } else {
        url = UIImageUtils.getImageUrl(path, getWidth())
    }
    // reload only when the image shown is not already this url
    if (getTraceTag() == null || getTraceTag() != url) {
        UIImageUtils.loadImageNoAutoPlay(this, url)
        setTraceTag(url)
    }
}

/**
 * localImagePath takes the beautified path when the image is beautified, else the actual path.
 * beforeBeautifiedPath always records the actual path.
 */
fun ImageViewVo.copyUploadInfo(entity: PicUploadEntity) {
    if (PatchProxy.proxy(
            arrayOf<Any>(
                this,
                entity
            ), null as Any?, changeQuickRedirect, true, 82081,
            arrayOf(
                ImageViewVo::class.java, PicUploadEntity::class.java
            ), Void.TYPE
        ).isSupported
    ) {
        return
    }
    if (isBeautified()) {
        entity.localImagePath = getBeautifiedPath()
    } else {
        entity.localImagePath = getActualPath()
    }
    entity.isBeautified = isBeautified()
    entity.beforeBeautifiedPath = getActualPath()
    entity.beautifiedPath = getBeautifiedPath()
    entity.fromLocal = getFromMediaStore()
    entity.createTime = getCreateTime()
}

/**
 * True only for a non-null entity with mediaType 2 and an upload entity, so a null receiver gives
 * false.
 */
fun MediaSelectedEntity?.isImageEntity(): Boolean {
    val PATCH_PROXY_RESULT = PatchProxy.proxy(
        arrayOf<Any?>(
            this
        ), null, changeQuickRedirect, true,
        82085,
        arrayOf(MediaSelectedEntity::class.java), Boolean::class.java
    )
    return if (PATCH_PROXY_RESULT.isSupported) {
        PATCH_PROXY_RESULT.result as Boolean
    } else this != null && mediaType == 2 && imageUploadEntity != null
}

/**
 * True only for a non-null entity with mediaType 1 and a videoVo. onMove2 relies on this to keep
 * videos in place.
 */
fun MediaSelectedEntity?.isVideoEntity(): Boolean {
    val PATCH_PROXY_RESULT = PatchProxy.proxy(
        arrayOf<Any?>(
            this
        ), null, changeQuickRedirect, true,
        82086,
        arrayOf(MediaSelectedEntity::class.java), Boolean::class.java
    )
    return if (PATCH_PROXY_RESULT.isSupported) {
        PATCH_PROXY_RESULT.result as Boolean
    } else this != null && mediaType == 1 && videoVo != null
}
