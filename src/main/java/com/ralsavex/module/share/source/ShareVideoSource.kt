/*
 * Turns a video source given as a File, a ByteArray or a String URL into a local file in a
 * share_data cache folder. resolveFile passes straight to materializeFile, which picks a branch by
 * the runtime type of source. Each branch makes a fresh temp file under getShareDataDir, so every
 * call leaves a separate file that the caller then owns. URL sources are fetched with
 * VideoDownloader.
 */
package com.ralsavex.module.share.source

import android.content.Context
import android.net.Uri
import android.os.Environment
import app.share.media.VideoDownloader
import app.image.util2.ImageFileUtils
import java.io.File

/**
 * 分享视频数据封装类
 *
 * 主要功能：
 * - 提供多种视频数据源的统一封装
 * - 支持本地文件、URL链接、字节数组等不同形式
 * - 处理视频文件的下载和缓存
 * - 将数据源物化为本地文件
 */
class ShareVideoSource(private val source: Any) {
    
    /**
     * 视频下载器接口
     *
     * 用于处理网络地址的视频下载逻辑
     */
    interface IDownloader {
        /**
         * 下载视频文件
         *
         * @param url 视频网络地址
         * @param destFile 目标文件对象
         * @return 下载是否成功
         */
        fun downloadFile(url: String, destFile: File): Boolean
    }
    
    companion object {
        /** Read by callers' hot-patch checks on this companion; nothing is set here. */
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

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
            // Both branches use the same share_data subfolder, so where files land depends on the
            // storage state at the moment of each call.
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
    }
    
    /**
     * 获取视频文件对象
     *
     * 该方法提供统一的接口，用于将不同类型的数据源（File、URL、ByteArray）
     * 转换为本地文件对象。适用于需要直接操作文件的场景。
     *
     * @param context Android上下文对象，用于获取缓存目录等系统资源
     * @return 本地视频文件对象，可直接用于文件操作
     */
    fun resolveFile(context: Context): File = materializeFile(context)
    
    /**
     * 将视频数据源物化为本地文件
     *
     * 该方法根据不同的数据源类型执行相应的处理逻辑：
     * - File类型：复制到临时目录
     * - ByteArray类型：写入临时文件
     * - String类型：通过URL下载到临时文件
     *
     * @param context Android上下文对象，用于获取缓存目录等系统资源
     * @return 物化后的本地文件对象
     */
    fun materializeFile(context: Context): File {
        // The source is private and fixed at construction, so every call takes the same branch yet
        // creates a new file; calling twice on a File source leaves two copies.
        when (val data = source) {
            is File -> {
                // 如果源数据已经是File对象，创建临时文件并复制内容
                val newFile = ImageFileUtils.createTempFile(
                    getShareDataDir(context = context),
                    data.extension
                )
                // Passing true lets the copy replace the target if the temp-file helper has
                // already created it; with false, copyTo throws when the target exists.
                data.copyTo(newFile, true)
                return newFile
            }
            
            is ByteArray -> {
                // 如果源数据是字节数组，创建临时文件并写入内容
                val newFile = ImageFileUtils.createTempFile(
                    getShareDataDir(context)
                )
                // Unlike the File and String branches, no extension is passed here.
                newFile.writeBytes(data)
                return newFile
            }
            
            is String -> {
                // 如果源数据是字符串（URL路径），下载到临时文件
                
                // 解析URI并获取扩展名
                val extension = kotlin.runCatching {
                    // The search runs over the whole path, so /clips/a.mp4 gives mp4, but
                    // /v1.2/clip gives 2/clip. A path with no dot gives an empty string, and a
                    // failed parse leads to null being passed on.
                    Uri.parse(data).path?.substringAfterLast('.', "")
                }
                
                // 创建临时文件对象
                val newFile = ImageFileUtils.createTempFile(
                    getShareDataDir(context),
                    if (extension.isSuccess) { extension.getOrNull() } else { null }
                )
                
                // 执行下载并检查结果
                val result = try {
                    VideoDownloader().downloadFile(data, newFile)
                } catch (e: Throwable) {
                    // The partly written file is removed before the original exception is rethrown
                    // unchanged.
                    newFile.delete()
                    throw e
                }
                // A false result is also turned into an exception, so callers never get a file
                // from a failed download.
                if (!result) {
                    newFile.delete()
                    throw RuntimeException("视频下载失败")
                }
                return newFile
            }
            
            else -> {
                // The constructor takes Any, so an unsupported type such as a Uri is only rejected
                // here, at use time.
                throw IllegalArgumentException("不支持的视频数据类型")
            }
        }
    }
    
    /**
     * 重写toString方法以便于调试和日志记录
     *
     * @return 原始数据源的字符串表示
     */
    override fun toString(): String { return this.source.toString() }
}
