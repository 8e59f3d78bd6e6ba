/*
 * Declares the calls a capture screen makes on its selected-image list: setup, selection,
 * unselection, refresh from shared state and release.
 */
package com.ralsavex.module.media.store.picker.business.medialist.controller

import com.ralsavex.module.media.store.base.MediaFile

/**
 * 拍摄图片已选列表控制
 */
interface MediaListController {
    /**
     * 初始化已选列表
     */
    fun initSelectedContainer()

    /**
     * 已选列表内列表项更新
     */
    fun onImageSelected(imageFile: MediaFile)

    fun onImageUnSelected(imageFile: MediaFile)

    fun refreshSelectedMediaFiles()

    fun release()
}
