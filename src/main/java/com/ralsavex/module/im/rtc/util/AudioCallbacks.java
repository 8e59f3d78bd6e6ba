/*
 * Holds a nested callback interface that is notified when playback starts or stops.
 */
package com.ralsavex.module.im.rtc.util;

/**
 * @Description:    播放/停止播放回调
 */
public class AudioCallbacks {

    public interface PlayerCallback{
        void onStart();     //开始或继续播放
        void onStop();    //停止或暂停播放
    }
}
