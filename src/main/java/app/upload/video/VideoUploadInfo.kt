/*
 * Carries a finished video upload's URLs, MD5s and cover size, and hands the video URL to
 * UploadResult.
 */
package app.upload.video

import media.upload.base.UploadResult

class VideoUploadInfo(
    val videoUrl: String,
    val videoMd5: String,
    val coverUrl: String,
    val coverMd5: String,
    val coverWidth: Int,
    val coverHeight: Int,
    coverPHash: String,
    originCoverMd5: String,
    originCoverPHash: String,
    originCoverWidth: Int,
    originCoverHeight: Int
) : UploadResult(videoUrl)
