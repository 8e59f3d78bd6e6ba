/*
 * Holds one image's URL, title and description. The description is read from either the JSON key
 * desc or description.
 */
package com.ralsavex.module.imagepreviewoverlay

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class ImageDataVo {
	/**
	 * 图片 URL。
	 */
	var url: String? = null

	/**
	 * 标题。
	 */
	var title: String? = null

	/**
	 * 描述。
	 */
	@SerializedName(value = "desc", alternate = ["description"])
	var desc: String? = null
}
