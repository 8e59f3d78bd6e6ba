package com.ralsavex.module.imageloader

import android.widget.ImageView
import com.ralsavex.module.media.store.picker.common.ImageLoadOptions as ImageLoadConfig

/**
 * 引擎接口
 */
interface IImageLoaderEngine {

    /**
     * 使用配置加载
     */
    fun loadImage(options: ImageLoadConfig)

    /**
     * 使用配置加载并显示
     */
    fun showImage(view: ImageView, options: ImageLoadConfig)

}
