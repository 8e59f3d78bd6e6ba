package com.ralsavex.module.share.source

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.util.DisplayMetrics
import app.image.util2.ImageFileUtils
import java.io.File
import kotlin.math.max

/**
 * 分享图片数据封装类 - 支持本地文件、网络URL、字节数据等多种来源
 *
 * 核心能力：
 * - 多种数据源支持（File、String URL、ByteArray）
 * - 图片压缩和大小控制
 * - 网络图片下载到缓存目录
 * - 质量和尺寸调整
 *
 * 推荐使用工厂方法：
 * - fromFile(File)：从本地文件创建
 * - fromString(String)：从URL字符串创建
 */
class ShareImageSource private constructor(val source: Any) {

    /**
     * 图片下载器接口
     * 用于处理网络图片的下载逻辑
     */
    interface IDownloader {
        /**
         * 下载文件到指定位置
         *
         * @param url 网络图片URL
         * @param destFile 目标文件
         * @return 下载是否成功
         */
        fun downloadFile(url: String, destFile: File): Boolean
    }
    
    /**
     * 默认的图片下载器实现
     */
    class DefaultDownloader : IDownloader {
        /**
         * 执行文件下载
         *
         * 使用ImageFileUtils的downloadToFile方法
         *
         * @param url 网络资源地址
         * @param destFile 本地保存路径
         * @return 是否下载成功
         */
        override fun downloadFile(url: String, destFile: File): Boolean {
            return ImageFileUtils.downloadToFile(url, destFile)
        }
    }
    
    // 图片下载器，可在运行时替换以支持自定义下载逻辑
    @JvmField
    var downloader: IDownloader? = null
    
    companion object {
        /**
         * 获取分享数据存储目录
         *
         * 存储策略：
         * 1. 优先使用外部存储（外部缓存目录）
         * 2. 外部存储不可用时使用内部缓存目录
         * 3. 自动创建目录（如果不存在）
         *
         * @param context Android上下文对象
         * @return 存储目录
         */
        fun getShareDataDir(context: Context): File {
            val dir = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                // 外部存储可用，使用外部缓存目录
                File(context.externalCacheDir, "share_data").also {
                    if (!it.exists()) { it.mkdirs() }
                }
            } else {
                // 外部存储不可用，使用内部缓存目录
                File(context.cacheDir, "share_data").also {
                    if (!it.exists()) { it.mkdirs() }
                }
            }
            return dir
        }
        
        /**
         * 从文件创建数据源
         *
         * @param file 本地图片文件
         * @return 数据源实例
         */
        @JvmStatic
        fun fromFile(file: File): ShareImageSource {
            return ShareImageSource(file)
        }
        
        /**
         * 从字符串创建数据源
         *
         * @param source 字符串数据源
         * @return 数据源实例，如果source为空返回null
         */
        @JvmStatic
        fun fromString(source: String?): ShareImageSource? {
            // Empty strings are rejected here, so the String branch of materializeFile never
            // receives an empty source.
            return if (source.isNullOrEmpty()) { null } else { ShareImageSource(source) }
        }
    }
    
    /**
     * 获取图片文件对象
     *
     * 注意：数据源会被复制、写入或下载到缓存目录中的新文件
     *
     * @param context Android上下文对象
     * @return 图片文件对象
     */
    fun resolveFile(context: Context): File = materializeFile(context)
    
    /**
     * 压缩图片数据
     *
     * 压缩流程：
     * 1. 将数据源保存到临时文件（网络资源会先下载）
     * 2. 调整图片尺寸
     * 3. 压缩图片质量（如果指定了文件大小限制）
     * 4. 清理临时文件
     *
     * @param context Android上下文对象
     * @param maxWidth 图片最大宽度（像素），默认为无限制
     * @param maxFileSize 图片文件大小限制（字节），默认为无限制
     * @return 压缩后的图片数据
     */
    fun compressImage(
        context: Context,
        maxWidth: Int = Int.MAX_VALUE,
        maxFileSize: Int = Int.MAX_VALUE
    ): ByteArray {
        var tempFile: File? = null
        return try {
            tempFile = materializeFile(context)
            val bytes = compressFile(context, tempFile, maxWidth, maxFileSize)
            bytes
        } finally {
            // tempFile stays null if materializeFile throws. It is always a fresh copy in the
            // share directory, so deleting it never touches the caller's own file.
            ImageFileUtils.deleteQuietly(tempFile)
        }
    }
    
    /**
     * 压缩图片文件
     *
     * 压缩流程：
     * 1. 读取原始图片尺寸
     * 2. 根据maxWidth（未指定时根据屏幕尺寸）计算采样率，生成缩略图
     * 3. 根据maxFileSize调整压缩质量，尽量使文件大小在限制内
     * 4. 逐步降低质量直到满足大小要求
     *
     * @param context Android上下文对象
     * @param file 原始图片文件
     * @param maxWidth 图片最大宽度限制（像素）
     * @param maxFileSize 压缩后文件大小限制（字节）
     * @return 压缩后的图片数据
     */
    private fun compressFile(context: Context, file: File, maxWidth: Int, maxFileSize: Int): ByteArray {
        if (!file.exists()) { throw RuntimeException("图片文件不存在") }
        
        val originalFileSize = file.length()
        
        // 快速路径：如果不需要压缩（没有宽度和大小限制），直接返回原始内容
        if (maxWidth <= 0 || maxWidth == Int.MAX_VALUE) {
            if (maxFileSize <= 0 || maxFileSize == Int.MAX_VALUE || maxFileSize >= originalFileSize) {
                return file.readBytes()
            }
        }
        
        val filePath = file.absolutePath
        
        // 第一步：只解码图片边界信息，不加载像素数据
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)
        
        val originalWidth = options.outWidth
        val originalHeight = options.outHeight
        // A bounds-only decode never returns a bitmap, so a failed decode shows up as non-positive
        // dimensions instead.
        if (originalWidth <= 0 || originalHeight <= 0) {
            throw RuntimeException("图片解析失败: code 201")
        }
        
        // 计算采样率：用较大的尺寸除以maxWidth计算缩放比例
        val originalSize = max(originalWidth, originalHeight)
        // Integer division keeps the ratio whole, and max(…, 1) stops it from reaching 0 when the
        // image is already smaller than the bound. BitmapFactory rounds inSampleSize down to a
        // power of two, so with an explicit maxWidth the smallest power of two that brings the
        // larger side within maxWidth is used. For example, a 4000 px side with maxWidth 1080
        // is decoded at 4, giving a 1000 px side.
        val sampleSize = if (maxWidth <= 0 || maxWidth == Int.MAX_VALUE) {
            // 如果没有指定maxWidth，用屏幕尺寸计算默认采样率
            val displayMetrics: DisplayMetrics = context.resources.displayMetrics
            max(originalSize / max(displayMetrics.widthPixels, displayMetrics.heightPixels), 1)
        } else {
            var size = 1
            while ((originalSize + size - 1) / size > maxWidth) { size *= 2 }
            size
        }
        
        options.inSampleSize = sampleSize
        options.inJustDecodeBounds = false
        
        var bitmap: Bitmap? = null
        try {
            // 第二步：使用计算好的采样率加载缩放后的Bitmap
            bitmap = BitmapFactory.decodeFile(filePath, options)
            if (bitmap == null || options.outWidth <= 0 || options.outHeight <= 0) {
                throw RuntimeException("图片解析失败: code 202")
            }
            
            // 第三步：先用默认参数压缩Bitmap，获取当前大小
            val defaultBytes = ImageFileUtils.compressBitmap(bitmap)
            // If the default encoding already fits within maxFileSize, no quality loop runs.
            if (defaultBytes.size <= maxFileSize) {
                return defaultBytes
            }
            
            // 第四步：从质量90开始，每次降低10，最低到10
            var quality = 100
            var compressedBytes: ByteArray
            do {
                quality -= 10
                compressedBytes = ImageFileUtils.compressBitmap(
                    bitmap,
                    Bitmap.CompressFormat.JPEG,
                    quality
                )
            } while (compressedBytes.size > maxFileSize && quality > 10)
            
            return compressedBytes
            
        } finally {
            // 确保释放Bitmap占用的内存
            bitmap?.recycle()
        }
    }
    
    /**
     * 将数据源物化到本地文件
     *
     * 处理逻辑：
     * - File：复制到缓存目录
     * - ByteArray：写入到缓存目录中的文件
     * - String：通过下载器下载到缓存目录
     *
     * @param context Android上下文对象
     * @return 本地图片文件
     */
    private fun materializeFile(context: Context): File {
        when (val data = source) {
            is File -> {
                // 本地文件，复制到缓存目录后使用
                val targetFile = ImageFileUtils.createTempFile(
                    getShareDataDir(context),
                    data.extension
                )
                // overwrite must be true because copyTo throws FileAlreadyExistsException if
                // createTempFile has already created the target.
                data.copyTo(targetFile, true)
                return targetFile
            }
            
            is ByteArray -> {
                // 字节数组，写入临时文件
                val targetFile = ImageFileUtils.createTempFile(
                    getShareDataDir(context)
                )
                targetFile.writeBytes(data)
                return targetFile
            }
            
            is String -> {
                // 字符串数据，通过下载器下载
                
                // 提取文件扩展名
                val extension = kotlin.runCatching {
                    // Only the URI path is used, so a query string never ends up in the extension.
                    // For example, /a/b.jpg gives jpg, a path without a dot gives an empty string,
                    // and a missing path gives null.
                    Uri.parse(data).path?.substringAfterLast('.', "")
                }
                
                // 创建临时文件对象
                val targetFile = ImageFileUtils.createTempFile(
                    getShareDataDir(context),
                    if (extension.isSuccess) { extension.getOrNull() } else { null }
                )
                
                // 使用指定的或默认的下载器
                val result = try {
                    (this.downloader ?: DefaultDownloader()).downloadFile(data, targetFile)
                } catch (e: Throwable) {
                    ImageFileUtils.deleteQuietly(targetFile)
                    throw e
                }
                if (!result) {
                    ImageFileUtils.deleteQuietly(targetFile)
                    throw RuntimeException("图片下载失败")
                }
                
                return targetFile
            }
            
            else -> {
                throw IllegalArgumentException("不支持的图片数据类型")
            }
        }
    }
    
    /**
     * 返回数据源的字符串表示
     */
    override fun toString(): String {
        return this.source.toString()
    }
    

}
