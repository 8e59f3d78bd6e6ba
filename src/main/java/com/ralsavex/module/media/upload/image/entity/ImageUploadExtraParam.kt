/*
 * Mutable holder for optional image upload inputs; numeric fields start at -1 and nullable ones at
 * null, and @Keep stops shrinking from removing or renaming it.
 */
package com.ralsavex.module.media.upload.image.entity

import androidx.annotation.Keep

@Keep
class ImageUploadExtraParam {
    var multipartFile: ByteArray? = null
    var fileUrl: String? = null
    var waterMarkMultipartFile: ByteArray? = null
    var widthSize: Int = -1
    var heightSize: Int = -1
    var scale: Double = -1.0
    var sign: String? = null
    var rotate: Double = -1.0
    var pathSign: String? = null
    var path: String? = null
    var businessType: String? = null
    var outputQuality: Double = -1.0
    var outputFormat: String? = null
}
