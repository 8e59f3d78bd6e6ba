/*
 * Fetches share-poster data through the repository, then downloads the poster image and publishes
 * each stage as a PosterState flow. getPoster runs in viewModelScope and hands off to
 * downloadPoster only when the response carries an image URL with code 0. Every other path ends in
 * an Error state.
 */
package com.ralsavex.base.poster.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralsavex.base.poster.model.request.SharePosterRequest
import com.ralsavex.base.poster.repository.SharePosterRepository
import com.ralsavex.uilib.util.UIImageUtils

import app.poster.state.PosterState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SharePosterViewModel(
    private val repository: SharePosterRepository
) : ViewModel() {

    /**
     * Starts as Loading, so collectors see Loading before the first getPoster call.
     */
    private val _posterState = MutableStateFlow<PosterState>(PosterState.Loading)
    val posterState: StateFlow<PosterState> = _posterState.asStateFlow()

    /**
     * Each call launches a separate coroutine and earlier ones are not cancelled, so overlapping
     * calls race and the last write wins.
     */
    fun getPoster(request: SharePosterRequest) {
        viewModelScope.launch {
            // Each call first resets the state to Idle, so collectors drop the previous poster
            // before the new result arrives.
            _posterState.value = PosterState.Idle
            try {
                val posterResult = repository.getPoster(request)
                // A failed Result ends the coroutine with a fixed message, and the failure's cause
                // is not kept.
                if (posterResult.isFailure) {
                    _posterState.value = PosterState.Error("网络请求失败")
                    return@launch
                }
                
                val posterResponse = posterResult.getOrThrow()
                val imageUrl = posterResponse.respData?.imgUrl
                val title = posterResponse.respData?.title
                
                // Both conditions must hold: respCode 0 with null respData, or a URL with a
                // nonzero code, takes the error branch. That branch prefers the server's errorMsg.
                if (imageUrl != null && posterResponse.respCode == 0) {
                    downloadPoster(imageUrl = UIImageUtils.getImageUrl(imageUrl, 0), title)
                } else {
                    val message = posterResponse.errorMsg ?: "获取海报失败"
                    _posterState.value = PosterState.Error(message)
                }
            }catch (e:Exception){
                _posterState.value = PosterState.Error("请求异常")
            }
        }
    }

    /**
     * Title may be null and is passed to Success unchanged.
     */
    private suspend fun downloadPoster(imageUrl: String, title: String?) {
        val imageResult = repository.downloadImage(imageUrl)
        if (imageResult.isSuccess) {
            _posterState.value = PosterState.Success(imageResult.getOrThrow(), title)
        } else {
            _posterState.value = PosterState.Error("图片下载失败")
        }
    }
}
