package com.ralsavex.module.media.upload.video.cos

/**
 * Answer of MediaApiService.generateFileName: the name the server gives the video file in COS.
 */
class CosFileName {
    var fileName: String? = null
}
