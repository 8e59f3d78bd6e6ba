/*
 * Maps each pick mode to a MIME wildcard, and IMAGE_AND_VIDEO carries null.
 */
package com.ralsavex.module.picker.photo

enum class PhotoPickMediaType(val mimeType: String?) {
    IMAGE_ONLY("image/*"),
    VIDEO_ONLY("video/*"),
    IMAGE_AND_VIDEO(null);
}
