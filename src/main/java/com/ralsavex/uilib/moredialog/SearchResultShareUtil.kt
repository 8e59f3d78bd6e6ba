/*
 * Builds search-result share content in two forms: a mini-program card config that is shared to
 * WeChat, and a poster fetched through SharePosterManager. Both forms use the same bridge page
 * path, whose inner search URL is percent-encoded by encodeUrlParam; only the postId differs. When
 * a shareId other than null, empty or "0" is given, the window is captured as a square PNG in the
 * cache dir and uploaded. The uploaded URL then becomes the card cover or the poster image, and
 * UploadResultListener deletes the temp file. Results arrive through callbacks, which may run
 * after the calling method has returned.
 */
package com.ralsavex.uilib.moredialog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import media.upload.image.ImageUploadRequest
import media.upload.image.ImageUploadStarter
import com.google.gson.Gson
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.base.poster.manager.SharePosterManager
import com.ralsavex.base.share.framework.vo.MiniAppShareVo
import com.ralsavex.base.share.model.SharePlatform
import app.share.poster.ShareCallback
import java.io.File
import java.io.FileOutputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object SearchResultShareUtil {

  /**
   * The config object is returned at once, but pic may not be set yet. onConfigReady receives that
   * same object once pic is set: right away for the default cover, otherwise when the upload
   * reports back. A failed capture or upload does not stop the card; pic is simply set to an empty
   * string.
   */
  fun createSearchMiniAppConfig(
      activity: BaseActivity,
      keyword: String?,  // 搜索关键词
      searchParamKey: String?,  // 搜索参数key
      isMiniProgram: Boolean,
      shareId: String?,  // 分享id
      onConfigReady: (MiniAppShareVo) -> Unit): MiniAppShareVo {
    // 小程序配置
    val miniAppConfig = MiniAppShareVo()
    // 设置小程序标题
    miniAppConfig.title = "大量\"${keyword}\"推荐，闲置二手超便宜~"
    miniAppConfig.content = "大量\"${keyword}\"推荐，闲置二手超便宜~"
    // 设置小程序原始ID
    miniAppConfig.appId = "gh_placeholder"
    // 设置版本类型
    if (isMiniProgram) {
      miniAppConfig.miniprogramType = 2
    } else {
      miniAppConfig.miniprogramType = 0
    }
    // The keyword is inserted raw, then the whole inner URL is encoded, so its ? & = travel inside
    // the single url value. For example, keyword "phone" with no key gives
    // "%2FsubPages%2Flist%2FlistAB%3Fkeyword%3Dphone". If encoding throws, the path is sent
    // without the url parameter.
    val pagePath = if (searchParamKey != null) {
      try {
        val encodedUrl = encodeUrlParam("/subPages/list/listAB?searchParamKey=${searchParamKey}&keyword=${keyword}")
        "pages/webview/bridge?postType=searchResultShare&postId=001&url=$encodedUrl"
      } catch (e: Exception) {
        e.printStackTrace()
        "pages/webview/bridge?postType=searchResultShare&postId=001"
      }
    } else {
      try {
        val encodedUrl = encodeUrlParam("/subPages/list/listAB?keyword=${keyword}")
        "pages/webview/bridge?postType=searchResultShare&postId=001&url=$encodedUrl"
      } catch (e: Exception) {
        e.printStackTrace()
        "pages/webview/bridge?postType=searchResultShare&postId=001"
      }
    }
    miniAppConfig.path = pagePath
    // 上传截屏并设置小程序封面图片
    if (shareId.isNullOrEmpty() || shareId == "0") {
      // A shareId that is null, empty or "0" skips the screenshot and uses the fixed default
      // cover.
      miniAppConfig.pic =
          "https://images.cdn.example/share/default-cover.jpg"
      onConfigReady(miniAppConfig)
    } else {
      // pic is filled from a callback, so it must not be read from the returned object before
      // onConfigReady runs.
      uploadScreenshot(activity = activity,
          success = { imageUrl ->
            miniAppConfig.pic = imageUrl
            onConfigReady(miniAppConfig)
          },
          failure = { error ->
            miniAppConfig.pic = ""
            onConfigReady(miniAppConfig)
          })
    }
    return miniAppConfig
  }

  /**
   * 分享搜索结果小程序卡片到微信
   * The activity shows busy until the card is ready; ShareToWeChatConfigReady clears it after
   * starting the share.
   */
  fun shareToWeChat(
      activity: BaseActivity,
      keyword: String,
      shareCallback: ShareCallback,
      searchParamKey: String?,
      isMiniProgram: Boolean,
      shareId: String?) {
    activity.setOnBusy(true)
    // A failed capture or upload still reaches onConfigReady with an empty pic, so the card is
    // still shared and the busy state is still cleared.
    createSearchMiniAppConfig(activity, keyword, searchParamKey, isMiniProgram, shareId,
        ShareToWeChatConfigReady(activity, keyword, searchParamKey, SharePlatform.WEIXIN, shareCallback))
  }

  /**
   * 生成搜索结果分享海报，有 shareId 时先上传截屏作为海报图片
   * Without a shareId (null, empty or "0") the poster is made without a custom image; a failed
   * upload reaches callback.onError.
   */
  fun generateSearchPoster(
      activity: BaseActivity,
      keyword: String,
      searchParamKey: String?,
      callback: SharePosterManager.PosterCallback,
      shareId: String?
  ) {
    if (shareId.isNullOrEmpty() || shareId == "0") {
      // Passing an empty imageUrl makes the other overload build its params without customImg.
      generateSearchPoster(activity, keyword, searchParamKey, "", callback)
    } else {
      // The success callback calls the image-URL overload with the uploaded URL, and the failure
      // callback reports through callback.onError.
      uploadScreenshot(activity,
          SearchPosterUploadSuccess(activity, keyword, searchParamKey, callback),
          SearchPosterUploadFailure(callback))
    }
  }

  /**
   * URLEncoder produces form encoding, and these replacements adjust its output: a space becomes
   * %20 instead of +, * is escaped, and ~ ! ' ( ) are left literal. A literal + in the input is
   * already %2B before the first replace, so only spaces are affected. For example, "a b*" encodes
   * to "a+b*" and ends as "a%20b%2A".
   */
  @Throws(UnsupportedEncodingException::class)
  fun encodeUrlParam(url: String): String {
    return URLEncoder.encode(url, "UTF-8")
        .replace("+", "%20")
        .replace("*", "%2A")
        .replace("%7E", "~")
        .replace("%21", "!")
        .replace("%27", "'")
        .replace("%28", "(")
        .replace("%29", ")")
  }

  /**
   * 生成搜索结果分享海报
   * 一比一的图片直接用作海报
   * @param activity 当前Activity
   * @param keyword 搜索关键词
   * @param searchParamKey 搜索参数key
   * @param imageUrl 图片地址
   * @param callback 回调
   */
  fun generateSearchPoster(
      activity: BaseActivity,
      keyword: String,
      searchParamKey: String?,
      imageUrl: String,
      callback: SharePosterManager.PosterCallback
  ) {
    val title = "大量\"${keyword}\"推荐，闲置二手超便宜~"
    // An empty imageUrl means no custom image, so customImg is left out rather than sent empty.
    // Otherwise "?w=1000" is appended to the URL as a query string.
    val posterBizParams = if (imageUrl.isEmpty()) {
      mapOf(
          "title" to title,
          "topGuideTitle" to "",
      )
    } else {
      mapOf(
          "customImg" to "$imageUrl?w=1000",
          "title" to title,
          "topGuideTitle" to "",
      )
    }
    // The params map is serialized to a JSON string, which is passed as the poster's biz params.
    val bizParams = Gson().toJson(posterBizParams)
    // This is the same path as the mini-program card, but with postId 002. It is passed with
    // "custom" and "poster" to fetchPoster, which reports the result to callback.
    val pagePath = if (searchParamKey != null) {
      try {
        val encodedUrl = encodeUrlParam("/subPages/list/listAB?searchParamKey=${searchParamKey}&keyword=${keyword}")
        "pages/webview/bridge?postType=searchResultShare&postId=002&url=$encodedUrl"
      } catch (e: Exception) {
        e.printStackTrace()
        "pages/webview/bridge?postType=searchResultShare&postId=002"
      }
    } else {
      try {
        val encodedUrl = encodeUrlParam("/subPages/list/listAB?keyword=${keyword}")
        "pages/webview/bridge?postType=searchResultShare&postId=002&url=$encodedUrl"
      } catch (e: Exception) {
        e.printStackTrace()
        "pages/webview/bridge?postType=searchResultShare&postId=002"
      }
    }

    // 调用 fetchPoster 获取海报
    SharePosterManager
        .getInstance()
        .fetchPoster("custom", bizParams, "poster",
            pagePath, callback
        )
  }

  /**
   * Writes the bitmap as PNG into the activity's cache dir and returns the absolute path. It
   * returns null if the file ends up empty or any step throws. PNG is lossless, so the quality
   * value 90 has no effect.
   */
  fun saveBitmapToTempFile(activity: Activity, bitmap: Bitmap): String? {
    return try {
      val timeStamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
      // createTempFile adds a unique part between "share_" and ".png", so repeated shares do not
      // overwrite each other's files.
      val tempFile = File.createTempFile("share_", ".png", activity.cacheDir)
      // use closes the stream even when compress or flush throws.
      FileOutputStream(tempFile).use { outputStream ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
        outputStream.flush()
      }
      if (tempFile.exists() && tempFile.length() > 0) {
        tempFile.absolutePath
      } else {
        null
      }
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }
  }

  /**
   * Draws the full decor view, then keeps the square of the shorter side at the top-left. For
   * example, a 1080×2340 window gives a 1080×1080 image. A view that has not been laid out has
   * zero size, so createBitmap throws and null is returned.
   */
  fun captureScreenshot(activity: Activity): File? {
    return try {
      val decorView = activity.window.decorView
      val width = decorView.width
      val height = decorView.height
      val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
      val canvas = Canvas(bitmap)
      decorView.draw(canvas)
      val side = minOf(width, height)
      val squareBitmap = Bitmap.createBitmap(bitmap, 0, 0, side, side)
      bitmap.recycle() // 释放原始bitmap内存

      // A null path here means saving failed, and the method then returns null.
      val tempFilePath = saveBitmapToTempFile(activity, squareBitmap)
      squareBitmap.recycle() // 释放方形bitmap内存

      if (tempFilePath != null) {
        val screenshotFile = File(tempFilePath)
        // 验证文件是否真的存在且有效
        if (screenshotFile.exists() && screenshotFile.length() > 0) {
          screenshotFile
        } else {
          null
        }
      } else {
        null
      }
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }
  }

  /**
   * Calls failure directly when the capture returns null or starting the upload throws. Otherwise
   * the outcome arrives through UploadResultListener, which also deletes the temp file.
   */
  fun uploadScreenshot(
      activity: Activity,
      success: (String) -> Unit,
      failure: (String) -> Unit
  ) {
    try {
      var file = captureScreenshot(activity)
      if (file == null) {
        failure("截图失败")
        return
      }
      val request = ImageUploadRequest(activity, "search_result_share", file)
      // 使用EmptyProgressListener，不需要监听进度
      val progressListener = EmptyProgressListener()
      // 结果监听器
      val resultListener = UploadResultListener(success, file, failure)
      ImageUploadStarter.startUpload(request, progressListener, resultListener)
    } catch (e: Exception) {
      e.printStackTrace()
      failure("截图上传过程出错: ${e.message}")
    }
  }
}
