/*
 * Shows one media file full screen in a zoomable subsampling image view, downloading remote images
 * through a shared download manager and opening local ones directly. On each resume, bindImageData
 * compares the resolved URI with the last bound one, swaps the view's load task when the id
 * changes, and branches on an http scheme. Both branches send the local file through
 * processImageIfNeeded on the IO dispatcher, which writes a mirrored JPEG copy to the cache
 * directory when the EXIF orientation includes a flip. Results are posted to the main thread and
 * applied only if the fragment still holds the same image, and the task's status value 3 enables
 * tap-to-retry.
 */
package com.ralsavex.module.media.store.picker.business.mediapicker.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.davemorrissey.labs.subscaleview.decoder.CompatDecoderFactory
import com.davemorrissey.labs.subscaleview.decoder.SkiaImageDecoder
import com.davemorrissey.labs.subscaleview.decoder.SkiaImageRegionDecoder
import com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel
import com.ralsavex.module.media.store.base.MediaFile
import com.ralsavex.module.media.store.picker.R
import com.ralsavex.module.media.store.picker.common.InternalCacheMgr
import com.ralsavex.module.media.store.picker.databinding.MediaStoreFragmentPreviewImageBinding
import com.ralsavex.module.subsamplingscaleimageview.ZZSubsamplingScaleImageView
import com.ralsavex.module.subsamplingscaleimageview.download.ImageDownloadManager
import app.toast.Toaster
import app.toast.ToastStyle
import app.transfer.db.callback.DownloadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * 图片预览详情页面
 */
class PreviewImageDetailFragment : Fragment() {
    /**
     * lastCleanTime lives in the companion, so every instance of this fragment in the process
     * shares it, and a cleanup run by one page holds off the others for CLEAN_INTERVAL.
     */
    companion object {
        private const val EXTRA_MEDIA_FILE = "media_file"
        /**
         * 100 is the highest quality Bitmap.compress accepts, used when writing the mirrored copy.
         */
        private const val JPEG_QUALITY = 100
        // 临时文件清理间隔，10分钟
        private const val CLEAN_INTERVAL = 10 * 60 * 1000L
        // 临时文件最大保留时间，1小时
        private const val TEMP_FILE_MAX_AGE_MS = 60 * 60 * 1000L
        
        // 上次清理时间
        private var lastCleanTime: Long = 0
    }
    
    /**
     * Assigned in onCreateView; callbacks read it with safe calls, so they do nothing when it is
     * still null.
     */
    var viewBinding: MediaStoreFragmentPreviewImageBinding? = null
    /**
     * Read from the arguments in onCreate; when it is null, bindImageData returns without loading
     * anything.
     */
    var mediaFile: MediaFile? = null
    /**
     * Equal to the resolved URI means bindImageData skips reloading; it is cleared in
     * onCreateView, on retry and when a local result arrives too late, so the next bind loads
     * again.
     */
    private var imageFileUri: Uri? = null // 当前绑定的图片地址
    /**
     * True only between onResume and onPause; local results are applied and the download error
     * toast is shown only while it is true.
     */
    var showCurrent = false
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and later use the typed getParcelable overload, and older versions use the
        // untyped one.
        mediaFile = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(EXTRA_MEDIA_FILE, MediaFile::class.java)
        } else {
            arguments?.getParcelable(EXTRA_MEDIA_FILE)
        })
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = MediaStoreFragmentPreviewImageBinding.inflate(inflater, container, false)
        
        // 设置图片显示视图
        val imageView = viewBinding.imageView
        // Both decoders produce ARGB_8888 bitmaps, so tiles and full images share the same 32-bit
        // pixel format.
        imageView.setBitmapDecoderFactory(
            CompatDecoderFactory(
                SkiaImageDecoder::class.java,
                Bitmap.Config.ARGB_8888
            )
        )
        imageView.setRegionDecoderFactory(
            CompatDecoderFactory(
                SkiaImageRegionDecoder::class.java,
                Bitmap.Config.ARGB_8888
            )
        )
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // With EXIF mode the view applies plain rotations itself, which is why
        // processImageIfNeeded handles only the orientations that include a mirror.
        imageView.orientation = SubsamplingScaleImageView.ORIENTATION_USE_EXIF
        
        this.viewBinding = viewBinding
        // Cleared so that a freshly created view loads the image on the next resume, even when the
        // URI has not changed.
        imageFileUri = null
        return viewBinding.root
    }
    
    override fun onPause() {
        super.onPause()
        // Late async results check this flag and are dropped once the page is paused.
        showCurrent = false
    }
    
    override fun onResume() {
        super.onResume()
        showCurrent = true
        // Runs on every resume; the URI comparison inside keeps repeated resumes from reloading
        // the same image.
        bindImageData()
    }
    
    private fun bindImageData() {
        val imageView = viewBinding?.imageView ?: return
        val mediaFile = mediaFile ?: return
        // The returned URI supplies both the load task id and the choice between the remote and
        // local branches.
        val preview = InternalCacheMgr.instance.resolveUri(mediaFile)
        
        // 确保只在图片URL变化时重新设置
        var imageLoadTask = imageView.imageLoadTask
        val imagePath = preview.toString()
        // The task id is the URI string; on a change the view's content is recycled and a new task
        // is installed, so callbacks still holding the old URL fail their isSameId check and stop.
        if (!imageLoadTask.isSameId(imagePath)) {
            imageView.recycle()
            imageLoadTask = ZZSubsamplingScaleImageView.LoadTask(imagePath)
            imageView.imageLoadTask = imageLoadTask
        }
        
        // 检查是否需要加载新图片
        if (imageFileUri == preview) return
        
        // Recorded before the async work starts, so the callbacks can tell whether this URI is
        // still the bound one.
        this.imageFileUri = preview
        
        // 设置图片加载状态
        val scheme = preview.scheme
        // Matches both http and https; a null scheme makes the safe call yield null, which is not
        // true, so such URIs take the local branch along with file URIs.
        if (scheme?.startsWith("http") == true) {
            // 加载网络图片
            viewBinding?.progressWheel?.setVisibility(View.VISIBLE)
            loadRemoteImage(imagePath, imageLoadTask, imageView)
        } else {
            viewBinding?.progressWheel?.setVisibility(View.GONE)
            
            // 使用协程异步处理图片
            processImageIfNeededAsync(
                uri = preview,
                context = viewBinding?.root?.context
            ) { processedUri ->
                // 回到主线程更新UI
                Handler(Looper.getMainLooper()).post {
                    // When a different URI is bound, the result is dropped; when the same URI is
                    // bound but the page is paused or detached, imageFileUri is cleared so the
                    // next onResume reruns the processing.
                    if (isAdded && view != null && imageFileUri == preview && showCurrent) {
                        viewBinding?.progressWheel?.setVisibility(View.GONE)
                        imageView.setImage(ImageSource.uri(processedUri ?: preview))
                        imageLoadTask.imageFilePath = imagePath
                    } else if (imageFileUri == preview) {
                        imageFileUri = null
                    }
                }
            }
        }
    }
    
    /**
     * 如果图片方向异常，则翻转图片到正确方向
     * 逻辑：如果exif标记方向不对，将图片按照正确的方向缓存到本地沙盒，返回本地沙盒路径；
     * 如果exif标记方向正确，则返回空，让ZZSubsamplingScaleImageView正常处理
     */
    private fun processImageIfNeeded(uri: Uri, context: Context?): Uri? {
        // Only the URI's path is used; when it does not name an existing file, null is returned
        // and the caller shows the original URI.
        val imagePath = uri.path ?: return null
        val originalFile = File(imagePath)
        
        // 如果文件不存在，直接返回
        if (!originalFile.exists()) return null
        
        // 读取图片方向信息
        val exif = ExifInterface(imagePath)
        // A missing tag reads as ORIENTATION_UNDEFINED, which is not in the list below and so
        // returns null.
        val orientation =
            exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        
        // 如果方向正常，直接返回，让原生控件处理
        if (orientation !in listOf(
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL,
                ExifInterface.ORIENTATION_TRANSPOSE,
                ExifInterface.ORIENTATION_TRANSVERSE,
                ExifInterface.ORIENTATION_FLIP_VERTICAL
            )
        ) {
            // NORMAL, UNDEFINED and the pure 90, 180 and 270 rotations end here, because the
            // view's EXIF mode already handles them.
            return null
        }
        
        // 如果方向异常，需要处理图片
        context ?: return null
        
        // 本地沙盒中的缓存文件
        val cacheDir = context.cacheDir
        // The name comes from the source path and file name. The file is reused while it is not older
        // than the source.
        val processedFile = File(cacheDir, "preview_${originalFile.absolutePath.hashCode()}_${originalFile.name}")
        
        // 如果处理后的文件已经存在且比原文件新，直接使用
        if (processedFile.exists() && processedFile.lastModified() >= originalFile.lastModified()) {
            // A cached copy at least as new as the source is reused, which skips decoding and
            // re-encoding.
            return Uri.fromFile(processedFile)
        }
        
        // 清理旧的临时文件
        cleanOldTempFiles(context)
        
        // Declared outside the try so the finally block can recycle whichever bitmaps were
        // created.
        var originalBitmap: Bitmap? = null
        var rotatedBitmap: Bitmap? = null
        
        return try {
            // 水平翻转图片并保存到沙盒
            originalBitmap = BitmapFactory.decodeFile(imagePath) ?: return null
            
            val matrix = Matrix()
            // Scale -1 on x mirrors left to right; createBitmap places the result back at the
            // origin, so a pixel at x = 0 ends up at x = width - 1.
            matrix.postScale(-1f, 1f)
            rotatedBitmap = Bitmap.createBitmap(
                originalBitmap,
                0,
                0,
                originalBitmap.width,
                originalBitmap.height,
                matrix,
                true
            )
            
            // 保存翻转后的图片到沙盒
            FileOutputStream(processedFile).use { out ->
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)
                // Flushed before use closes the stream, so ExifInterface below opens the complete
                // JPEG.
                out.flush()
            }
            
            // 更新翻转后图片的exif信息，确保其方向正常
            val newExif = ExifInterface(processedFile.absolutePath)
            // The bitmap is already mirrored, so only the rotation left over is written back.
            // Example: TRANSPOSE mirrored becomes ROTATE_270. The view applies that rotation itself
            // because it uses ORIENTATION_USE_EXIF.
            newExif.setAttribute(
                ExifInterface.TAG_ORIENTATION,
                when (orientation) {
                    // A horizontal flip is fully undone by the mirror, so nothing remains to
                    // apply.
                    ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> ExifInterface.ORIENTATION_NORMAL.toString()
                    ExifInterface.ORIENTATION_TRANSPOSE -> ExifInterface.ORIENTATION_ROTATE_270.toString()
                    ExifInterface.ORIENTATION_TRANSVERSE -> ExifInterface.ORIENTATION_ROTATE_90.toString()
                    // A vertical flip equals a horizontal mirror plus a 180 degree turn, so after
                    // mirroring only ROTATE_180 remains.
                    ExifInterface.ORIENTATION_FLIP_VERTICAL -> ExifInterface.ORIENTATION_ROTATE_180.toString()
                    else -> ExifInterface.ORIENTATION_NORMAL.toString()
                }
            )
            // Rewrites the saved file with the new tag; an exception here reaches the catch below,
            // which returns null.
            newExif.saveAttributes()
            
            Uri.fromFile(processedFile)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            null
        } finally {
            // 确保释放所有非显示的bitmap内存
            originalBitmap?.recycle()
            // Both bitmaps are recycled even on success, because the view loads the saved file,
            // not these objects.
            rotatedBitmap?.recycle()
        }
    }
    
    /**
     * 在协程中异步处理图片
     */
    private fun processImageIfNeededAsync(uri: Uri, context: Context?, onResult: (Uri?) -> Unit) {
        // lifecycleScope is tied to the fragment's lifecycle, so once the fragment is destroyed
        // the job is cancelled and onResult never runs.
        lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    processImageIfNeeded(uri, context)
                }
                // Called after withContext returns, on lifecycleScope's main dispatcher; the
                // callers still post to a main Handler before touching views.
                onResult(result)
            } catch (e: Exception) {
                e.printStackTrace()
                onResult(null)
            }
        }
    }
    
    /**
     * 加载网络图片
     */
    private fun loadRemoteImage(
        currentImageUrl: String,
        imageLoadTask: ZZSubsamplingScaleImageView.LoadTask,
        imageView: ZZSubsamplingScaleImageView
    ) {
        // The cache file for the URL is fixed before the download starts, and its path is stored
        // on the task.
        val launchDownloadTask = ImageDownloadManager.get().cacheManager.getCacheFile(currentImageUrl)
        imageLoadTask.imageFilePath = launchDownloadTask.absolutePath
        
        val downloadCallback = object : DownloadCallback() {
            override fun onComplete(model: LaunchDownloadModel) {
                // Each callback first checks the task id, so events for a URL the view no longer
                // shows are ignored.
                if (!imageView.imageLoadTask.isSameId(currentImageUrl)) return
                
                // 异步处理图片
                val context = viewBinding?.root?.context
                val originalUri = Uri.fromFile(launchDownloadTask)
                
                processImageIfNeededAsync(
                    uri = originalUri,
                    context = context
                ) { processedUri ->
                    Handler(Looper.getMainLooper()).post {
                        // The downloaded copy is shown only while the fragment has a view and the
                        // view still holds this URL.
                        if (isAdded && view != null && imageView.imageLoadTask.isSameId(currentImageUrl)) {
                            viewBinding?.progressWheel?.setVisibility(View.GONE)
                            // Falls back to the downloaded file when processing returns null,
                            // meaning the image needs no mirroring.
                            val path = processedUri?.path ?: launchDownloadTask.absolutePath
                            imageView.setImage(ImageSource.uri(path))
                            // 2: 加载成功
                            imageView.imageLoadTask.imageStatus = 2
                        }
                    }
                }
            }
            
            override fun onProgress(model: LaunchDownloadModel) {
                if (!imageView.imageLoadTask.isSameId(currentImageUrl)) return
                
                // Example: 512 of 2048 bytes gives 0.25, drawn as a 90 degree arc with the text
                // 25%.
                val progress = model.soFarSize * 1.0f / model.totalSize
                val angle = Math.round(360 * progress)
                val percent = Math.round(progress * 100)
                
                viewBinding?.progressWheel?.apply {
                    setProgress(angle)
                    setText("$percent%")
                }
            }
            
            override fun onError(model: LaunchDownloadModel, e: Exception, errorCode: Int) {
                if (!imageView.imageLoadTask.isSameId(currentImageUrl)) return
                
                viewBinding?.progressWheel?.setVisibility(View.GONE)
                // The failure drawable and status 3 together let a tap on the image start a retry.
                imageView.setImage(ImageSource.resource(R.drawable.media_store_image_failure))
                // 3: 加载失败
                imageView.imageLoadTask.imageStatus = 3
                
                if (showCurrent) {
                    // The toast shows only while this page is resumed, so pages that are not
                    // showing fail silently.
                    Toaster.makeWithStyle("图片下载失败", ToastStyle.ERROR).show()
                }
            }
        }
        
        // The same callback is stored on the task and passed to the manager for this URL.
        imageLoadTask.imageDownloadListener = downloadCallback
        ImageDownloadManager.get().download(currentImageUrl, downloadCallback)
        
        // Set on every remote load, replacing any earlier listener; each error path hides the
        // progress wheel.
        imageView.setOnImageEventListener(object : SubsamplingScaleImageView.OnImageEventListener {
            override fun onReady() {
                viewBinding?.progressWheel?.setVisibility(View.GONE)
            }
            
            // Tile errors are ignored, leaving the tiles already loaded in place.
            override fun onTileLoadError(e: Exception) {}
            
            override fun onPreviewLoadError(e: Exception) {
                imageView.setImage(ImageSource.resource(R.drawable.media_store_image_failure))
                viewBinding?.progressWheel?.setVisibility(View.GONE)
            }
            
            override fun onPreviewReleased() {}
            override fun onImageLoaded() {}
            override fun onImageLoadError(e: Exception) {
                viewBinding?.progressWheel?.setVisibility(View.GONE)
            }
        })
        
        // Registered only on the remote path; taps do nothing unless the status is 3.
        imageView.setOnClickListener {
            // 下载失败时点击重试
            if (imageView.imageLoadTask.imageStatus == 3) {
                // Dropping the errored task lets the download in bindImageData start the transfer again.
                ImageDownloadManager.get().cancel(currentImageUrl)
                // Clearing imageFileUri lets bindImageData pass its same-URI check and go back
                // into loadRemoteImage.
                if (imageView.imageLoadTask.isSameId(currentImageUrl)) {
                    imageView.recycle()
                    imageView.invalidate()
                    imageFileUri = null
                    bindImageData()
                }
            }
        }
    }
    
    /**
     * 清理旧的临时文件
     */
    private fun cleanOldTempFiles(context: Context?) {
        try {
            val currentTime = System.currentTimeMillis()
            // Example: after a cleanup at time t, a call at t plus 5 minutes returns here, and one
            // after t plus 10 minutes scans again.
            if (currentTime - lastCleanTime < CLEAN_INTERVAL) return
            
            // Updated before the scan, so even a failed scan waits a full interval before the next
            // try.
            lastCleanTime = currentTime
            val cacheDir = context?.cacheDir
            cacheDir?.listFiles()?.forEach { file ->
                if (file.name.startsWith("preview_") &&
                    currentTime - file.lastModified() > TEMP_FILE_MAX_AGE_MS) {
                    // Only files with the preview_ prefix used for mirrored copies and older than
                    // an hour are removed: a 61-minute-old copy goes, a 59-minute-old one stays;
                    // the delete result is ignored.
                    file.delete()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
