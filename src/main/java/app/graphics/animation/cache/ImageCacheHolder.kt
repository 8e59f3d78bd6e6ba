package app.graphics.animation.cache

import android.annotation.SuppressLint
import com.airbnb.lottie.model.LottieCompositionCache

/**
 * The process-wide cache of parsed animations: Lottie's own composition cache, shared by every
 * LottieAnimationView of the app.
 */
object ImageCacheHolder {

    @JvmStatic
    val cache = CompositionCache()

    class CompositionCache {
        /** Drops every cached animation, so the next load parses its file again. */
        @SuppressLint("RestrictedApi")
        fun evictAll() {
            LottieCompositionCache.getInstance().clear()
        }
    }
}
