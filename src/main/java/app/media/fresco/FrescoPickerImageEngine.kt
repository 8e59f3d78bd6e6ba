package app.media.fresco

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.ralsavex.module.media.store.picker.common.IImageLoaderEngine
import com.ralsavex.module.media.store.picker.common.ImageLoadOptions
import java.util.WeakHashMap

/**
 * The media picker's image engine (PickerImageLoader.engine): each load goes through Fresco's pipeline, decoded at
 * the options' size when both sides are given. A shown image replaces the placeholder unless the view has been handed
 * another uri since (a recycled cell).
 */
class FrescoPickerImageEngine : IImageLoaderEngine {

    private val shownUris = WeakHashMap<ImageView, Uri?>()

    override fun loadImage(options: ImageLoadOptions) = fetch(options, options.onLoadResult)

    override fun showImage(imageView: ImageView, options: ImageLoadOptions) {
        imageView.setImageDrawable(options.placeholder)
        shownUris[imageView] = options.uri
        fetch(options) { if (shownUris[imageView] == options.uri) imageView.setImageBitmap(it) }
    }

    private fun fetch(options: ImageLoadOptions, onBitmap: (Bitmap) -> Unit) {
        val request = ImageRequestBuilder.newBuilderWithSource(options.uri)
            .setResizeOptions(ResizeOptions.forDimensions(options.width ?: 0, options.height ?: 0)).build()
        Fresco.getImagePipeline().fetchDecodedImage(request, null).subscribe(object : BaseBitmapDataSubscriber() {
            // Fresco frees its bitmap after this call, so a copy is handed on.
            override fun onNewResultImpl(bitmap: Bitmap?) {
                bitmap?.let { onBitmap(it.copy(it.config, false)) }
            }

            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {}
        }, UiThreadImmediateExecutorService.getInstance())
    }
}
