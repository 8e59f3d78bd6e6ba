package com.ralsavex.publish.utils;

import com.dortefen.wos.task.UploadConfig;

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
