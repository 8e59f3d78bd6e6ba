/*
 * Holds the current tab as LiveData, identified by the constants 1 to 3 for picker, photo capture
 * and video capture.
 */
package com.ralsavex.module.media.store.picker.business

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * 业务层相册视图模型类
 */
class MediaStoreViewModel(application: Application): AndroidViewModel(application) {

    companion object {
        const val TAB_MEDIA_PICKER = 1
        const val TAB_IMAGE_CAPTURE = 2
        const val TAB_VIDEO_CAPTURE = 3
    }
    /**
     * Has no value until something sets it.
     */
    val currentTab = MutableLiveData<Int>()
}
