/*
 * Keeps the playback state for a large-media viewer: a player pool, the current large-media
 * position, two LiveData events for closing and mute changes, and a mute flag for each video URL.
 * Mute flags are written with setMuteStatus and read with getMute, which treats an unknown URL as
 * muted. When the ViewModel is cleared, each player in the pool is released and the pool is
 * emptied, unless a patch takes over either step.
 */
package com.dortefen.ralsavex.fragment.info.eagle.viewmodel

import androidx.lifecycle.MutableLiveData
import app.deer.video.focus.VideoPlayerPool
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * 多媒体ViewModel
 */
class EagleInfoMediaViewModel : EagleViewModel() {
    /**
     * 播放器
     */
    val playerHelper: VideoPlayerPool = VideoPlayerPool()

    /**
     * 大图播放位置
     */
    var largeMediaLocation = 0

    /**
     * 大图页面关闭
     */
    val mediaPageCloseAction = MutableLiveData<Boolean>()

    /**
     * 大图页面mute状态变更事件
     */
    val muteStatusChangeAction = MutableLiveData<Boolean>()

    /**
     * mute状态数据，存储视频url和对应的status
     */
    val muteList: HashMap<String, Boolean> = hashMapOf()

    override fun onCleared() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect,
                false,
                19827,
                arrayOf<Class<*>>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCleared()
        // 释放Player
        if (!PatchProxy.proxy(
                arrayOf<Any?>(), playerHelper, VideoPlayerPool.changeQuickRedirect,
                false,
                19732,
                arrayOf<Class<*>>(), Void.TYPE
            ).isSupported
        ) {
            for (player in playerHelper.players.values) {
                player.release()
            }
            playerHelper.players.clear()
        }
    }

    /**
     * 设置mute状态
     */
    fun setMuteStatus(videoUrl: String, isMute: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(videoUrl, (if (isMute) 1 else 0).toByte()), this, changeQuickRedirect,
                false,
                19825, arrayOf<Class<*>>(String::class.java, java.lang.Boolean.TYPE), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A later call for the same URL overwrites the earlier flag.
        muteList[videoUrl] = isMute
    }

    fun getMute(videoUrl: String): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(videoUrl), this, changeQuickRedirect,
            false,
            19826, arrayOf<Class<*>>(String::class.java), Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Defaults to true, so a URL that was never set, for example on first display, reads as
        // muted.
        return if (muteList[videoUrl] != null) muteList[videoUrl]!! else true
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? =
            null
    }
}
