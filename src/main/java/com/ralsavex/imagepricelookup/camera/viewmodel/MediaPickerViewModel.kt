/*
 * Loads the device's images on a background thread through MediaProvider and groups them into
 * albums. It then publishes both lists through LiveData on the main thread and makes the first
 * album the current one. The loadingFiles flag stops a new load from starting while one is still
 * running. The selection and album-switch methods write LiveData values directly, so callers must
 * use the main thread.
 */
package com.ralsavex.imagepricelookup.camera.viewmodel

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.album.AlbumGroup
import app.album.MediaItem as MediaItem2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

class MediaPickerViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "MediaPickerViewModel"
    }

    private val loadingFiles by lazy { AtomicBoolean(false) }

    val mediaDirs = MutableLiveData<List<AlbumGroup>>(emptyList())

    // 当前选中的相册
    val currentMediaDir = MutableLiveData<AlbumGroup>()

    // 所有媒体文件列表
    val allMediaFiles = MutableLiveData<List<MediaItem2>>(emptyList())

    // 选中的媒体项
    val selectedMediaItem = MutableLiveData<MediaItem2?>()

    fun loadMediaData(context: Context) {
        // While an earlier load is still running, this call returns without doing anything.
        if (loadingFiles.get()) return

        loadingFiles.set(true)

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val mediaItems = MediaProvider.instance.getAllImages(context)

                val albums = MediaProvider.instance.buildAlbums(mediaItems)

                // LiveData.value may only be set on the main thread, so the results are published
                // there.
                withContext(Dispatchers.Main) {

                    allMediaFiles.value = mediaItems

                    // 设置相册目录
                    mediaDirs.value = albums

                    // 默认选中"全部照片"相册（第一个相册）
                    albums.firstOrNull()?.let { allPhotosAlbum ->
                        currentMediaDir.value = allPhotosAlbum
                    }
                    // The flag is cleared only after all values are published, so a new load
                    // cannot start while these results are still pending.
                    loadingFiles.set(false)

                }
                // The return skips the failure-path reset below. After an exception, the flag is
                // cleared at the block further down instead.
                return@launch
            } catch (e: Exception) {
                // 加载失败，下面重置加载标记
                Log.e(TAG, "Failed to load media data", e)
            }
            withContext(Dispatchers.Main) {
                loadingFiles.set(false)
            }

        }
    }

    fun selectMediaItem(item: MediaItem2) {
        selectedMediaItem.value = item
    }

    /**
     * 切换到指定相册
     */
    fun switchToAlbum(album: AlbumGroup) {
        currentMediaDir.value = album
    }

    /**
     * 切换到全部照片
     */
    fun switchToAllPhotos() {
        // 找到"全部照片"相册（第一个相册）
        val allPhotosAlbum = mediaDirs.value?.firstOrNull()
        // If no albums have been loaded yet, the current album stays as it is.
        allPhotosAlbum?.let { currentMediaDir.value = it }
    }
}
