package com.ralsavex.module.media.store.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.collection.ArrayMap
import app.log.TraceLog
import app.media.model.MediaList
import app.media.model.MediaPickerParams
import app.lib.media.store.core.api.R
import app.image.util.BitmapUtils
import app.image.util.MediaStoreFileUtils
import app.image.util.UriPathResolver
import app.toast.ToastStyle
import app.toast.Toaster
import com.ralsavex.module.media.store.base.ImageFile
import com.ralsavex.module.media.store.base.MediaFile
import com.ralsavex.module.media.store.base.TemplateFile
import com.ralsavex.module.media.store.base.VideoFile
import com.ralsavex.module.media.store.picker.business.MediaStoreActivity
import com.ralsavex.module.media.store.picker.common.InternalCacheMgr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicLong

/**
 * 媒体选择API，内部保留了 【媒体选择回调接口】 和 【媒体选择参数】，本类操作的核心目的是：
 * - 1、保存启动页面前压入的 【媒体选择回调接口】 和 【媒体选择参数】，并在回调执行时清理；
 * - 2、通过字段 [PARAM_LAUNCH_UNIQUE_ID] 将 【发起页面】 与 【媒体选择回调接口】 和 【媒体选择参数】 进行绑定。
 */
object MediaPicker {

  /**
   * The picker itself, for callers that reach it as MediaPicker.instance.
   */
  @JvmStatic
  val instance: MediaPicker
    get() = this

  /**
   * Source of launch ids: counts up from the start time, so no two launches of one process share
   * an id.
   */
  private val launchIdSource = AtomicLong(System.currentTimeMillis())

  /**
   * [lazy] 记录不同 [PARAM_LAUNCH_UNIQUE_ID] 对应的媒体选择回调接口，并在回调执行时进行移除。
   */
  private val mediaPickerCallbacks: ArrayMap<Long, IMediaPickerCallback> by lazy {
    // Entries in this object are removed only by invokeCallbackCancel and invokeCallbackResult.
    ArrayMap()
  }

  /**
   * [lazy] 记录不同 [PARAM_LAUNCH_UNIQUE_ID] 对应的媒体选择参数，并在回调执行时进行移除。
   */
  private val mediaPickerOptions: ArrayMap<Long, MediaPickerParams> by lazy {
    ArrayMap()
  }

  /**
   * 启动页面唯一 id 的参数
   */
  private const val PARAM_LAUNCH_UNIQUE_ID = "PARAM_LAUNCH_UNIQUE_ID"

  /**
   * 获取启动页面的唯一 id
   *
   * @param intent 启动页面使用的 [Intent]
   * @return 启动页面的唯一 id
   */
  fun getLaunchUniqueId(intent: Intent): Long {
    // Missing extras or a missing key both give 0L.
    return intent.extras?.getLong(PARAM_LAUNCH_UNIQUE_ID) ?: 0L
  }

  /**
   * 设置启动页面的唯一 id
   *
   * @param intent 启动页面使用的 [Intent]
   * @param launchUniqueId 启动页面的唯一 id
   */
  fun putLaunchUniqueId(intent: Intent, launchUniqueId: Long) {
    intent.putExtra(PARAM_LAUNCH_UNIQUE_ID, launchUniqueId)
  }

  /**
   * 根据对应的启动页面的唯一 id，找到对应的媒体选择参数
   *
   * @param launchUniqueId 对应的启动页面的唯一 id
   * @return 媒体选择参数
   */
  fun findOptions(launchUniqueId: Long): MediaPickerParams {
    // Never null: an unknown or released id gets freshly built default options.
    return mediaPickerOptions[launchUniqueId]
        ?: MediaPickerParams.builder().build()
  }

  /**
   * 启动媒体选择页面：保存 【媒体选择回调接口】 和 【媒体选择参数】，并以新的唯一 id 绑定到启动的页面。
   *
   * @param activity 发起页面
   * @param params 媒体选择参数
   * @param callback 媒体选择回调接口
   */
  fun launchMediaPicker(activity: Activity, params: MediaPickerParams, callback: IMediaPickerCallback) {
    val launchUniqueId = launchIdSource.incrementAndGet()
    mediaPickerOptions[launchUniqueId] = params
    mediaPickerCallbacks[launchUniqueId] = callback
    val intent = Intent(activity, MediaStoreActivity::class.java)
    putLaunchUniqueId(intent, launchUniqueId)
    activity.startActivity(intent)
  }

  /**
   * 展示最大媒体选择数量提示
   *
   * @param context 目标 [Context]
   * @param launchUniqueId 启动页面的唯一 id
   * @param maxCount 最大数量，为空时取媒体选择参数中的值
   */
  fun showMaxSelectedTip(context: Context, launchUniqueId: Long, maxCount: Int?) {
    val unionMaxCount = maxCount ?: MediaPicker.findOptions(launchUniqueId).config.maxPhotoCount
    val unionMaxTip = context.resources.getString(R.string.media_store_image_max_selected_tip, unionMaxCount)
    Toaster.makeWithStyle(unionMaxTip, ToastStyle.DEFAULT).show()
  }

  /**
   * 出现取消或者错误时，调用并释放 【媒体选择回调接口】
   *
   * @param launchUniqueId 启动页面的唯一 id
   */
  fun invokeCallbackCancel(launchUniqueId: Long) {
    // Returns at once. The cancel callback fires later on Main.
    GlobalScope.launch(Dispatchers.IO) {
      TraceLog.traceMessage("[MediaPicker] -> invokeCallbackCancel")
      //清理无用缓存
      InternalCacheMgr.clearUnused(null)
      //设置无效
      MediaStoreFileUtils.mediaStoreDir = null
      MediaStoreFileUtils.mediaStoreImageDir = null
      MediaStoreFileUtils.mediaStoreVideoDir = null
      // Both maps are changed only inside this Main block, so their remove calls never run on two
      // threads at once.
      withContext(Dispatchers.Main) {
        //释放 mediaPickerCallbacks
        mediaPickerOptions.remove(launchUniqueId)
        // remove() returns the callback and drops it in one step, so a later cancel or result for
        // the same id gets null and does nothing. Options are removed first, so findOptions()
        // inside the callback yields defaults.
        mediaPickerCallbacks.remove(launchUniqueId).let { callback ->
          //注意可能存在重复调用，只保留第一次
          callback?.onCancel()
        }
      }
    }
  }

  /**
   * 出现成功时，调用并释放 【媒体选择回调接口】
   *
   * @param context 目标 [Context]
   * @param launchUniqueId 启动页面的唯一 id
   * @param mediaFiles 成功之后的结果
   */
  fun invokeCallbackResult(
    context: Context,
    launchUniqueId: Long,
    mediaFiles: List<MediaFile>?,
  ) {
    GlobalScope.launch(Dispatchers.IO) {
      val mediaItems = mediaFiles?.mapNotNull {
        when (it) {
          is VideoFile -> {
            //filePath
            val filePath = UriPathResolver.getFilePath(context.contentResolver, it.uri)
                ?: return@mapNotNull null
            //videoFrame
            val videoFrame: Bitmap = try {
              val retriever = MediaMetadataRetriever()
              try {
                retriever.setDataSource(context, it.uri)
                // A negative time makes MediaMetadataRetriever ignore the time and return any frame
                // it considers representative.
                retriever.getFrameAtTime(-1L)
              } finally {
                retriever.release()
              }
            } catch (e: Throwable) {
              TraceLog.traceError("[MediaStoreVideoUtils] -> createVideoFrame err", e)
              null
            } ?: return@mapNotNull null
            //截图文件，以视频路径的 md5 命名
            val screenshotFile: File = MediaStoreFileUtils.getMediaStoreDir(context)?.let { dir ->
              val bytes = filePath.toByteArray(Charsets.UTF_8)
              val md5: String? = try {
                val digest = MessageDigest.getInstance("MD5").digest(bytes)
                // %032x left-pads to 32 hex digits. BigInteger(1, …) reads the digest as positive,
                // so a digest starting with byte 0x00 still gives 32 characters, not 30.
                String.format("%032x", BigInteger(1, digest))
              } catch (e: Exception) {
                TraceLog.traceError("[MediaStoreFileUtils] -> getMd5 err", e)
                null
              }
              // The name comes from the video path, so picking the same video again overwrites the
              // same thumbnail file. The generated name is used only when MD5 fails.
              val fileName = md5 ?: MediaStoreFileUtils.getTimestamp()
              File(dir, "MEDIA_STORE_VIDEO_THUMBNAIL_$fileName.jpg")
            } ?: return@mapNotNull null
            BitmapUtils.saveBitmap(videoFrame, Bitmap.CompressFormat.JPEG, 100, screenshotFile)
            // The video is dropped unless the thumbnail file exists after saving.
            if (screenshotFile.exists()) {
              MediaList.VideoItem(
                videoFilePath = filePath,
                coverFilePath = screenshotFile.absolutePath,
                duration = it.duration,
                width = videoFrame.width,
                height = videoFrame.height,
                sizeInBytes = it.sizeInBytes,
                fromCamera = it.fromCamera,
                createTime = it.createTime,
              )
            } else null
          }

          is ImageFile -> {
            //filePath
            val filePath = UriPathResolver.getFilePath(context.contentResolver, InternalCacheMgr.run { it.resolveUri() })
            //options
            filePath?.let(BitmapUtils::decodeBounds)?.let { option ->
              MediaList.ImageItem(
                filePath = filePath,
                width = option.outWidth,
                height = option.outHeight,
                sizeInBytes = it.sizeInBytes,
                fromCamera = it.fromCamera,
                createTime = it.createTime,
              )
            }
          }

          is TemplateFile -> {
            // A template without imageFile still gives an item with image = null. With an
            // imageFile whose path or bounds cannot be read, the whole template is dropped.
            val realImg: MediaList.ImageItem? = if (it.imageFile != null) {
              val filePath = UriPathResolver.getFilePath(context.contentResolver, InternalCacheMgr.run { it.resolveUri() })
                  ?: return@mapNotNull null
              val option = BitmapUtils.decodeBounds(filePath) ?: return@mapNotNull null
              MediaList.ImageItem(
                filePath = filePath,
                width = option.outWidth,
                height = option.outHeight,
                sizeInBytes = it.sizeInBytes,
                fromCamera = it.fromCamera,
                createTime = it.createTime,
              )
            } else null
            MediaList.ImageTemplateItem(
              templateId = it.templateId,
              image = realImg,
              realImg = it.realImg,
              md5 = it.md5,
              groupId = it.groupId,
            )
          }

          else -> null
        }
      }
      mediaItems?.forEach { TraceLog.traceMessage("[MediaPicker] -> invokeCallbackResult file=$it") }
      //清理无用缓存
      InternalCacheMgr.clearUnused(mediaFiles)
      //设置无效
      MediaStoreFileUtils.mediaStoreDir = null
      MediaStoreFileUtils.mediaStoreImageDir = null
      MediaStoreFileUtils.mediaStoreVideoDir = null
      // The callback runs on Main with the list built on IO. A null mediaFiles gives an empty
      // MediaList, and dropped files make the list shorter than the input.
      withContext(Dispatchers.Main) {
        //释放 mediaPickerCallbacks
        mediaPickerOptions.remove(launchUniqueId)
        // Same first-call-wins rule as cancel: whichever of cancel or result reaches Main first
        // consumes the callback.
        mediaPickerCallbacks.remove(launchUniqueId).let { callback ->
          //注意可能存在重复调用，只保留第一次
          callback?.onResult(MediaList(files = mediaItems.orEmpty()))
        }
      }
    }
  }

}
