/*
 * Glide target that writes a loaded bitmap into one image view of a RemoteViews, then runs a
 * completion callback once.
 */
package widget.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 用于给远程视图展示图片的 Target
 * @param remoteViews 远程视图
 * @param viewId 图片控件的ID
 * @param width 要加载的图片宽度
 * @param height 要加载的图片高度
 */
class RemoteViewsImageTarget(remoteViews: RemoteViews, viewId: Int, width: Int, height: Int, onComplete: () -> Unit) :
    CustomTarget<Bitmap>(width, height) {

    private var remoteViews: RemoteViews? = remoteViews
    /**
     * A view id of 0 is rejected at construction with IllegalArgumentException.
     */
    private val viewId: Int = viewId.takeIf { it != 0 } ?: throw IllegalArgumentException("View id is invalid")
    private var onComplete: (()->Unit)? = onComplete

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        showImage(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Failure still runs the callback, so the caller is not left waiting; the view just gets
        // no image.
        onComplete?.invoke()
        onComplete = null
        remoteViews = null
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // 不处理
    }

    private fun showImage(resource: Bitmap) {
        remoteViews?.setImageViewBitmap(viewId, resource)
        onComplete?.invoke()
        // Clearing both references makes any later result a no-op.
        onComplete = null
        remoteViews = null
    }

}
