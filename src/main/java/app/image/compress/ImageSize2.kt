/*
 * Holds a mutable width and height pair, plus only the patch hook field.
 */
package app.image.compress

import com.meituan.robust.ChangeQuickRedirect

/**
 * Description:
 * 图片宽高封装类
 */
class ImageSize2(
    var width: Int,
    var height: Int,
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
