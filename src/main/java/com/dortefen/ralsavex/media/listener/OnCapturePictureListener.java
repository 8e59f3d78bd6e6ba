package com.dortefen.ralsavex.media.listener;

/**
 * Description : 相机拍照监听器
 *
 */

public interface OnCapturePictureListener {
    /**
     * Description : 点击拍照
     *
     */
    void onCapturePicture();
}
