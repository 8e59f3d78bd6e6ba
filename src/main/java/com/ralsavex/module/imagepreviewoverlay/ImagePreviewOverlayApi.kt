/*
 * Declares a Retrofit form-encoded POST that sends one params field and returns the overlay's
 * tabs, selection and buttons.
 */
package com.ralsavex.module.imagepreviewoverlay

import com.ralsavex.module.network.retrofitzz.ZZCall

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ImagePreviewOverlayApi {
	@FormUrlEncoded
	@POST("/api/zzinfoshow/getInfoRealPhotoInfo")
	fun getInfoRealPhotoInfo(
		@Field("params") params: String?,
	): ZZCall<ImagePreviewOverlayVo>
}
