package com.ralsavex.module.imagepreviewoverlay

import androidx.annotation.Keep

/**
 * One tab of the overlay: its name, the images paged through under it and the thumbnails shown
 * for them. Every field is nullable.
 */
@Keep
class TabVo {
	/**
	 * 标签名称。
	 */
	var tabName: String? = null

	/**
	 * 大图数据列表。
	 */
	var imgDataList: List<ImageDataVo>? = null

	/**
	 * 缩略图列表，与 imgDataList 按索引对应。
	 */
	var topImgList: List<TopImgVo>? = null

	@Keep
	class TopImgVo {
		/**
		 * 缩略图 URL。
		 */
		var img: String? = null
	}
}
