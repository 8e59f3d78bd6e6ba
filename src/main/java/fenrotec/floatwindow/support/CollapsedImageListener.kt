/*
 * Sets up the collapsed view's animation once Fresco delivers the final image, and only when that
 * image is an AnimatedDrawable2. A finished animation is frozen on its last frame. Otherwise
 * playback resumes from the frame saved in restoreDelay, under a new CollapsedAnimationListener
 * tagged with a fresh sequence number. A sized copy of baseUrl may then be pre-downloaded.
 */
package fenrotec.floatwindow.support

import android.graphics.drawable.Animatable
import android.net.Uri
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.image.ImageInfo
import com.ralsavex.fenrotec.floatwindow.FenroTecCollapsedView
import com.ralsavex.uilib.util.UIImageUtils
import app.misc.dialog.UrlSizeParams
import java.lang.ref.WeakReference

/**
 * 收起态图片加载监听器
 * 负责处理图片加载完成后的动画控制
 */
class CollapsedImageListener(
    private val collapsedView: FenroTecCollapsedView,
    private val autoStart: Boolean,
    private val baseUrl: String?,
    private val extraParams: String?
) : BaseControllerListener<ImageInfo>() {

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        super.onFinalImageSet(id, imageInfo, animatable)

        if (animatable is AnimatedDrawable2) {
            collapsedView.animationRef = WeakReference(animatable)

            collapsedView.animationRef = WeakReference(animatable)
            // animationCompleted and restoreDelay are static, so they carry over between image
            // loads.
            if (FenroTecCollapsedView.animationCompleted) {
                // 动画已播完：直接停在最后一帧
                animatable.jumpToFrame(animatable.frameCount - 1)
                animatable.stop()
                collapsedView.animationRef = null
            } else {
                // Without autoStart the drawable is only moved to the saved frame and not started.
                if (autoStart) {
                    animatable.start()
                }
                // 从上次记录的帧继续播放
                animatable.jumpToFrame(FenroTecCollapsedView.restoreDelay)
                // Bumping the counter before creating the listener retires any older listener. For
                // example, 3 becomes 4, the new listener holds 4, and a leftover listener holding
                // 3 stops writing restoreDelay.
                FenroTecCollapsedView.visibilityState++
                val sequence = FenroTecCollapsedView.visibilityState
                animatable.setAnimationListener(CollapsedAnimationListener(collapsedView, sequence))
            }

            // Pre-download happens in both branches, but only for animated images and only when
            // baseUrl is non-null.
            baseUrl?.let {
                UIImageUtils.preDownload(Uri.parse(UrlSizeParams.appendSizeParams(it, extraParams)))
            }
        }
    }
}
