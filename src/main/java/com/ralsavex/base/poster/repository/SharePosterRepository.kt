package com.ralsavex.base.poster.repository

import com.ralsavex.base.poster.model.request.SharePosterRequest
import com.ralsavex.base.poster.model.response.SharePosterResponse

/**
 * Where the share poster comes from: the poster description from the server, then its picture.
 * Failures come back as a failed Result, never thrown.
 */
interface SharePosterRepository {

    suspend fun getPoster(request: SharePosterRequest): Result<SharePosterResponse>

    suspend fun downloadImage(imageUrl: String): Result<ByteArray>
}
