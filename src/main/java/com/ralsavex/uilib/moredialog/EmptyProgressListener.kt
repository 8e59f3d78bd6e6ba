/*
 * Upload progress listener that ignores every progress update, used where upload progress is never
 * shown.
 */
package com.ralsavex.uilib.moredialog

import com.ralsavex.module.media.upload.base.IUploadProgressListener

class EmptyProgressListener : IUploadProgressListener {
  override fun onProgress(process: Double) {
    // 空实现，不需要监听进度
  }
}
