/*
 * Process-wide holder of live room state: whether the stream is playing, whether an answer is in
 * progress, and the current LiveInfo used to resolve the room id. The lazily created singleton
 * uses double-checked locking.
 */
package com.ralsavex.module.live.liveroom;

import com.ralsavex.module.live.liveroom.vo.LiveInfo;

public class LiveRoomManager {
    private boolean playing;
    private boolean answering = false;
    private LiveInfo liveInfo;

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isAnswering() {
        return answering;
    }

    /**
     * Volatile, so a thread reading instance outside the lock sees a fully constructed object.
     */
    private static volatile LiveRoomManager instance;
    private LiveRoomManager() {
    }
    public static LiveRoomManager getInstance() {
        if (instance == null) {
            synchronized (LiveRoomManager.class) {
                if (instance == null) {
                    instance = new LiveRoomManager();
                }
            }
        }
        return instance;
    }

    public void setLiveInfo(LiveInfo liveInfo){
        this.liveInfo = liveInfo;
    }

    public String getRoomId() {
        // Returns null when no LiveInfo has been set or it lacks roomInfo.
        return ((liveInfo != null) && (liveInfo.roomInfo != null)) ? liveInfo.roomInfo.roomId : null;

    }

    public void stopAnswering() {
         answering = false;
    }

    public void startAnswering() {
        answering = true;
    }

    public void clear(){
        // Only drops the static reference. The next getInstance builds a fresh manager with
        // playing and answering false and no LiveInfo, while callers holding the old object keep
        // its state.
        instance = null;
    }

}
