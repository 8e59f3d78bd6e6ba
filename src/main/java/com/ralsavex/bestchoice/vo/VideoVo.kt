/*
 * Nullable string fields for a video: its URLs, record time, size and zoom.
 */
package com.ralsavex.bestchoice.vo

import androidx.annotation.Keep

@Keep
data class VideoVo(
  val videoUrl: String?,
  val recordTime: String?,
  val width: String?,
  val height: String?,
  val gifUrl: String?,
  val picUrl: String?,
  val imgZoom: String?
)
