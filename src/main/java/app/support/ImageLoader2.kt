/*
 * Adds an ImageView extension that turns imagePath and imageSize into a URL through UIImageUtils
 * and loads it into the view with Glide, applying the transition and request options only when
 * they are non-null.
 */
@file:JvmName("ImageLoader2")
package app.support

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ralsavex.uilib.util.UIImageUtils
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import kotlin.jvm.JvmOverloads

/**
 * 加载图片，如果没有传递 [options]，则默认使用 300ms 的淡入过渡。
 */
@JvmOverloads
fun ImageView.loadImageWithOptions(
    imagePath: String,
    imageSize: Int = 0,
    options: TransitionOptions<*, in Drawable>? =
        DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build()),
    glideOptions: RequestOptions? = null,
) {
    // Passing null for options loads with no transition, while omitting it uses the 300 ms fade
    // built with cross-fading turned off.
    val data = UIImageUtils.getImageUrl(imagePath, imageSize) as Any
    Glide.with(this).asDrawable().load(data).apply {
        if (options != null) {
            transition(options)
        }
        if (glideOptions != null) {
            apply(glideOptions)
        }
    }.into(this)
}
