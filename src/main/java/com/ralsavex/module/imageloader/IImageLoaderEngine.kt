package com.ralsavex.module.imageloader

import android.widget.ImageView
import lib.shared.modules.imageloader.ImageLoadConfig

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
