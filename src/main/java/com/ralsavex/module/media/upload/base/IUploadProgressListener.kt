/*
 * Reports upload progress as a Double percentage through one callback.
 */
package com.ralsavex.module.media.upload.base

interface IUploadProgressListener {
     fun onProgress(percent: Double)

}
