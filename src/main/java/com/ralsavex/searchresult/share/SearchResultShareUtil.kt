/*
 * Builds two search-result share payloads, a mini-program card and a poster, plus a screenshot
 * upload that can supply the card image. createSearchMiniAppConfig fills a MiniAppShareVo, may run
 * uploadScreenshot, and hands the finished object to onConfigReady. uploadScreenshot chains
 * captureScreenshot, saveBitmapToTempFile and ImageUploadStarter, then deletes the temp file once
 * the upload reports back. generateSearchPoster turns a config map into JSON and passes it to
 * SharePosterManager with a landing path. Both builders put an encodeUrl-encoded list path inside
 * the same bridge page, using postId 001 or 002. If encoding throws, they use the bridge path
 * without url.
 */
package com.ralsavex.searchresult.share

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import media.upload.image.ImageUploadRequest
import media.upload.image.ImageUploadResult
import media.upload.image.ImageUploadStarter
import com.google.gson.Gson
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.base.poster.manager.SharePosterManager
import com.ralsavex.base.share.framework.vo.MiniAppShareVo
import com.ralsavex.module.media.upload.base.IUploadProgressListener
import com.ralsavex.module.media.upload.base.IUploadResultListener
import com.ralsavex.module.media.upload.base.UploadException
import java.io.File
import java.io.FileOutputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 搜索结果页分享工具类
 *
 */
object SearchResultShareUtil {

    /**
     * 创建小程序配置（支持截图上传）
     */
    fun createSearchMiniAppConfig(
        activity: BaseActivity,
        keyword: String,
        searchParamKey: String?,
        useMiniTypeTwo: Boolean,
        imageUrl: String?,
        onConfigReady: (MiniAppShareVo) -> Unit
    ): MiniAppShareVo {
        // Title and content hold the same sentence; for example, keyword 相机 gives
        // 大量"相机"推荐，闲置二手超便宜~.
        val config = MiniAppShareVo().apply {
            title = String.format("大量\"%s\"推荐，闲置二手超便宜~", keyword)
            content = String.format("大量\"%s\"推荐，闲置二手超便宜~", keyword)

            appId = "YOUR_MINI_PROGRAM_ID"
            miniprogramType = if (useMiniTypeTwo) {
                2
            } else {
                0
            }

            // The inner path always has keyword and adds searchParamKey only when it is non-null.
            // The whole inner path is encoded into the url value, so its own ? and & do not split
            // the outer query. For example, keyword "a b" with no key gives
            // url=%2FsubPages%2Flist%2FlistAB%3Fkeyword%3Da%20b.
            path = if (searchParamKey != null) {
                try {
                    val innerPathOne = "/subPages/list/listAB?searchParamKey=$searchParamKey&keyword=$keyword"
                    val encodedPathOne = encodeUrl(innerPathOne)
                    "pages/webview/bridge?postType=searchResultShare&postId=001&url=" + encodedPathOne
                } catch (e: Exception) {
                    e.printStackTrace()
                    "pages/webview/bridge?postType=searchResultShare&postId=001"
                }
            } else {
                try {
                    val innerPathNoKey = "/subPages/list/listAB?keyword=$keyword"
                    val encodedPathNoKey = encodeUrl(innerPathNoKey)
                    "pages/webview/bridge?postType=searchResultShare&postId=001&url=" + encodedPathNoKey
                } catch (e: Exception) {
                    e.printStackTrace()
                    "pages/webview/bridge?postType=searchResultShare&postId=001"
                }
            }

            // The imageUrl value is never copied into pic. A non-empty value other than "0" only
            // decides whether a fresh screenshot is taken and uploaded. A failed upload falls back
            // to the default image.
            if (!imageUrl.isNullOrEmpty() && imageUrl != "0") {
                // Inside apply, this is the config, so the callbacks set pic on the same object
                // this method returns and then deliver it. The failure message is dropped.
                uploadScreenshot(activity, onSuccess = { url ->
                    pic = url
                    onConfigReady(this)
                }, onFailure = {
                    pic = "https://img.example/share/default.jpg"
                    onConfigReady(this)
                })
            } else {
                pic = "https://img.example/share/default.jpg"
                onConfigReady(this)
            }
        }

        // When an upload runs, this object is returned before pic is set, so callers must wait for
        // onConfigReady to get a complete config. Without an upload, onConfigReady has already run
        // by this point.
        return config
    }

    /**
     * URL编码，处理特殊字符，匹配小程序跳转链接格式
     */
    @Throws(UnsupportedEncodingException::class)
    fun encodeUrl(url: String): String {
        // URLEncoder does form encoding, and the replacements turn it into percent-encoding: a
        // space becomes %20 instead of +, * is escaped, and ~ ! ' ( ) stay literal. Replacing +
        // works only because a literal + in the input has already become %2B.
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
     * 生成海报
     */
    fun generateSearchPoster(
        activity: BaseActivity,
        keyword: String,
        searchParamKey: String?,
        imageUrl: String,
        callback: SharePosterManager.PosterCallback
    ) {
        val shareTitle = String.format("大量\"%s\"推荐，闲置二手超便宜~", keyword)
        // An empty imageUrl leaves out customImg, so the poster has only the title and an empty
        // top guide title. Otherwise ?w=1000 is appended, so a.jpg becomes a.jpg?w=1000.
        val customConfig = if (imageUrl.isEmpty()) {
            mapOf(
                "title" to shareTitle,
                "topGuideTitle" to "",
            )
        } else {
            mapOf(
                "customImg" to "${imageUrl}?w=1000",
                "title" to shareTitle,
                "topGuideTitle" to ""
            )
        }
        val firstArg = Gson().toJson(customConfig)
        val posterLandingUrl = if (searchParamKey != null) {
            try {
                "pages/webview/bridge?postType=searchResultShare&postId=002&url=${encodeUrl("/subPages/list/listAB?searchParamKey=$searchParamKey&keyword=$keyword")}"
            } catch (e: Exception) {
                e.printStackTrace()
                "pages/webview/bridge?postType=searchResultShare&postId=002"
            }
        } else {
            try {
                "pages/webview/bridge?postType=searchResultShare&postId=002&url=${encodeUrl("/subPages/list/listAB?keyword=$keyword")}"
            } catch (e: Exception) {
                e.printStackTrace()
                "pages/webview/bridge?postType=searchResultShare&postId=002"
            }
        }

        SharePosterManager.getInstance()
            .fetchPoster(
                "custom",
                firstArg,
                "poster",
                posterLandingUrl,
                callback
            )
    }

    /**
     * 保存Bitmap到临时文件
     * @param activity 当前Activity
     * @param bitmap 要保存的Bitmap
     * @return 文件路径，失败返回null
     */
    fun saveBitmapToTempFile(activity: Activity, bitmap: Bitmap): String? {
        var filePath: String? = null
        try {
            val timeStamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
            // createTempFile adds a unique middle part after share_, so repeated captures get
            // separate files in the cache directory. The files stay there until a caller deletes
            // them.
            val imageFile = File.createTempFile(
                "share_",
                ".png",
                activity.cacheDir
            )
            // use closes the stream even if compress throws. PNG is lossless, so the quality value
            // 90 does not change the output.
            FileOutputStream(imageFile).use { fos ->
                bitmap.compress(
                    Bitmap.CompressFormat.PNG, 90, fos
                )
                fos.flush()
            }

            // A path is returned only for a non-empty file. An empty write or any exception gives
            // null.
            if (imageFile.exists() && imageFile.length() > 0L) {
                filePath = imageFile.absolutePath
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return filePath
    }

    /**
     * 截取当前页面截图
     * @param activity 当前Activity
     * @return 截图文件对象，失败返回null
     */
    fun captureScreenshot(activity: Activity): File? {
        var screenshotFile: File? = null
        try {
            val rootView = activity.window.decorView
            // The crop is the top square of the window's shorter side. If the view is not yet laid
            // out (size 0), createBitmap throws and the method returns null.
            val squareWidth = minOf(rootView.width, rootView.height)
            val originalBitmap = Bitmap.createBitmap(
                rootView.width, rootView.height, Bitmap.Config.ARGB_8888
            )
            rootView.draw(Canvas(originalBitmap))

            // The crop starts at the top-left corner, so a 1080×2340 window keeps its top
            // 1080×1080 area.
            val squareBitmap = Bitmap.createBitmap(
                originalBitmap, 0, 0, squareWidth, squareWidth
            )
            // The crop is a separate bitmap, so the full-size one can be freed now. The crop
            // itself is freed once it is saved to disk.
            originalBitmap.recycle()
            val screenshotPath = saveBitmapToTempFile(activity, squareBitmap)
            squareBitmap.recycle()
            if (screenshotPath != null) {
                val tempFile = File(screenshotPath)
                if (tempFile.exists() && tempFile.length() > 0L) {
                    screenshotFile = tempFile
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return screenshotFile
    }

    /**
     * 截图并上传
     * @param activity 当前Activity
     * @param onSuccess 上传成功回调，传递图片URL
     * @param onFailure 上传失败回调
     */
    fun uploadScreenshot(
        activity: Activity,
        onSuccess: (String) -> Unit,
        onFailure: (String) -> Unit
    ) {
        try {
            // A null screenshot is reported through onFailure, and the method stops before any
            // upload starts.
            val file = captureScreenshot(activity) ?: run {
                onFailure("截图失败")
                return
            }
            val uploadRequest = ImageUploadRequest(
                activity,
                "search_result_share",
                file
            )
            ImageUploadStarter.startUpload(
                uploadRequest,
                object : IUploadProgressListener {
                    /**
                     * 上传进度回调
                     * @param progress 上传百分比
                     */
                    override fun onProgress(progress: Double) {

                    }
                },
                object : IUploadResultListener<ImageUploadRequest, ImageUploadResult> {
                    /**
                     * 上传失败回调
                     * @param request 上传请求
                     * @param e 上传异常
                     */
                    override fun onFail(request: ImageUploadRequest, e: UploadException) {
                        // onFailure runs before the temp file is deleted, and a delete error is
                        // only logged.
                        onFailure("图片上传失败: ${e.message}")
                        try {
                            file.delete()
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                        }
                    }

                    /**
                     * 上传成功回调
                     * @param request 上传请求
                     * @param result 上传结果
                     */
                    override fun onSuccess(request: ImageUploadRequest, result: ImageUploadResult) {
                        val uploadedUrl = result.url
                        onSuccess(uploadedUrl)
                        try {
                            file.delete()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // This catch covers only errors raised while capturing or starting the upload.
            // Failures during the upload itself arrive through onFail.
            onFailure("截图上传过程出错: ${e.message}")
        }
    }
}
