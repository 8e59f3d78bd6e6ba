@file:JvmName("ImageLoader2")
package app.support

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ralsavex.uilib.util.UIImageUtils
import i.j.a.g_2
import i.j.a.j.i.e.c_2
import i.j.a.n.d_2
import i.j.a.n.g.a_2
import kotlin.jvm.JvmOverloads

/**
 * 加载图片，如果没有传递 [options]，则默认使用 300ms 的淡入过渡。
 */
@JvmOverloads
fun ImageView.loadImageWithOptions(
    imagePath: String,
    imageSize: Int = 0,
    options: g_2<*, in Drawable>? = c_2().apply { d = a_2(300, false) },
    glideOptions: d_2? = null,
) {
    // The resolved URL is widened to Any before it goes into the request chain.
    val data = UIImageUtils.getImageUrl(imagePath, imageSize) as Any
    Glide.with(this).b().D(data).apply {
        // An explicit null skips the default fade; only non-null options are applied.
        if (options != null) {
            F(options)
        }
        if (glideOptions != null) {
            a(glideOptions)
        }
    }.A(this)
}
