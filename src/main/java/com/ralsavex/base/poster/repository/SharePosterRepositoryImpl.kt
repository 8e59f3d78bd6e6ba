package com.ralsavex.base.poster.repository

import com.ralsavex.base.poster.api.SharePosterApi
import com.ralsavex.base.poster.model.request.SharePosterRequest
import com.ralsavex.base.poster.model.response.SharePosterResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Asks SharePosterApi for the poster (null request fields go out as "") and downloads its picture
 * with OkHttp on the IO dispatcher.
 */
class SharePosterRepositoryImpl(
    private val api: SharePosterApi,
    private val client: OkHttpClient = OkHttpClient()
) : SharePosterRepository {

    override suspend fun getPoster(request: SharePosterRequest): Result<SharePosterResponse> =
        withContext(Dispatchers.IO) {
            runCatching {
                api.getPoster(
                    request.scene.orEmpty(),
                    request.extParamJson.orEmpty(),
                    request.pictureType.orEmpty(),
                    request.pageUrl.orEmpty()
                )
            }
        }

    override suspend fun downloadImage(imageUrl: String): Result<ByteArray> =
        withContext(Dispatchers.IO) {
            runCatching {
                client.newCall(Request.Builder().url(imageUrl).build()).execute().use { response ->
                    if (!response.isSuccessful) {
                        throw IllegalStateException("poster download failed: HTTP ${response.code()}")
                    }
                    response.body()?.bytes() ?: throw IllegalStateException("poster download failed: empty body")
                }
            }
        }
}
