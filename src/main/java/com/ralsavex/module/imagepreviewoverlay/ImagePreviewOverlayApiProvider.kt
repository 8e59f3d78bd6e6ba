/*
 * Builds the overlay Retrofit API from ServiceCenter the first time imagePreviewOverlayApi is
 * read. It returns that same instance on every later read, without locking.
 */
package com.ralsavex.module.imagepreviewoverlay

import com.ralsavex.module.network.retrofitzz.ServiceCenter

/**
 * 获取图片预览浮层接口 API。
 */
private val imagePreviewOverlayApiDelegate: Lazy<ImagePreviewOverlayApi> = lazy(LazyThreadSafetyMode.NONE) {
	ServiceCenter.instance.create(ImagePreviewOverlayApi::class.java)
}

/**
 * 图片预览浮层接口 API。
 */
val imagePreviewOverlayApi: ImagePreviewOverlayApi
	get() = imagePreviewOverlayApiDelegate.value
