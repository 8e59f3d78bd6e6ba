/*
 * Holds three mutable fields, success, retryCount and loading, which callers read and set
 * directly; it has no methods of its own.
 */
package image.state

import com.meituan.robust.ChangeQuickRedirect

/**
 * 图片加载状态
 */
class ImageLoadState(
    @JvmField var success: Boolean,
    @JvmField var retryCount: Int,
    @JvmField var loading: Boolean
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
