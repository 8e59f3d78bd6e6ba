/*
 * Integer codes for a picture's upload state: default (0), failed (1) or succeeded (2).
 */
package com.ralsavex.module.picservcie.config;

/**
 * Description : 图片上传状态.
 */
public interface PicUploadStatus {
    int DEFAULT = 0;
    /**
     * 图片上传失败.
     */
    int ERROR = 1;
    /**
     * 图片上传成功.
     */
    int OK = 2;
}
