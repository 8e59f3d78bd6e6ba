/*
 * Pairs a local image file path with its UploadConfig, as package-private fields.
 */
package com.ralsavex.publish.utils;

import com.ralsavex.upload.UploadConfig;

class ImageItem {
    /**
     * 图片路径
     */
    String filePath;
    /**
     * 源
     */
    UploadConfig source;
}
