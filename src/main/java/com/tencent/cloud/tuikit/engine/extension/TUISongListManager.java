package com.tencent.cloud.tuikit.engine.extension;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import java.util.ArrayList;
import java.util.List;

/**
 * 点歌
 */
public abstract class TUISongListManager {

    /**
     * 歌曲信息
     */
    public static class SongInfo {
        /**
         * Fields default to empty values, not null, so a SongInfo that is only partly filled still
         * serializes.
         */
        public String                   songId     = "";
        public String                   songName   = "";
        public String                   artistName = "";
        public String                   coverUrl   = "";
        public int                      duration   = 0;
        /**
         * Non-null by default, so readers can use requester without a null check.
         */
        public TUIRoomDefine.UserInfo   requester  = new TUIRoomDefine.UserInfo();
    }

    /**
     * 歌曲列表查询结果
     */
    public static class SongListResult {
        /**
         * Empty by default. The returned cursor is meant to be passed back into getWaitingList or
         * getPlayedList to continue the listing.
         */
        public String         cursor     = "";
        public int            totalCount = 0;
        public List<SongInfo> songList   = new ArrayList<>();
    }

    /**
     * 用于变更原因的类
     *
     */
    public enum SongListChangeReason {
        /**
         * fromInt matches on these numbers, so each one must stay unique.
         */
        UNKNOWN(0),
        ADD(1),
        REMOVE(2),
        ORDER_CHANGED(3);

        private final int mValue;

        SongListChangeReason(int value) {
            this.mValue = value;
        }

        public int getValue() {
            return this.mValue;
        }

        /**
         * Any unmatched number, such as 7 or -1, maps to UNKNOWN instead of throwing.
         */
        public static SongListChangeReason fromInt(int value) {
            for (SongListChangeReason reason : SongListChangeReason.values()) {
                if (reason.getValue() == value) {
                    return reason;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * 监听器
     */
    public static abstract class Observer {
        /**
         * Waiting List change
         *
         * @param reason
         * @param songList Current waiting list
         */
        public void onWaitingListChanged(SongListChangeReason reason, List<SongInfo> songList) {
        }

        /**
         * Fired when the played list has changed
         *
         * @param songList Current played list
         */
        public void onPlayedListChanged(List<SongInfo> songList) {
        }
    }

    /**
     * 结果回调
     */
    public interface SongListCallback {
        void onSuccess(SongListResult result);
        void onError(TUICommonDefine.Error error, String message);
    }

    /**
     * 添加歌曲
     *
     * @param songList
     * @param callback
     */
    public abstract void addSong(List<SongInfo> songList, TUIRoomDefine.ActionCallback callback);

    /**
     * 删除歌曲
     *
     * @param songIdList
     * @param callback
     */
    public abstract void removeSong(List<String> songIdList, TUIRoomDefine.ActionCallback callback);

    /**
     * 传入cursor获取已点歌曲列表
     *
     * @param cursor
     * @param maxReturnNumber
     * @param callback
     */
    public abstract void getWaitingList(String cursor, int maxReturnNumber, SongListCallback callback);

    /**
     * 传入cursor获取已播放歌曲列表
     *
     * @param cursor
     * @param maxReturnNumber
     * @param callback
     */
    public abstract void getPlayedList(String cursor, int maxReturnNumber, SongListCallback callback);

    /**
     * 设置下一首歌曲
     *
     * @param songId
     * @param callback
     */
    public abstract void setNextSong(String songId, TUIRoomDefine.ActionCallback callback);

    /**
     *播放下一首歌
     *
     * @param callback
     */
    public abstract void playNextSong(TUIRoomDefine.ActionCallback callback);

    /**
     * Adds a listener for song list events.
     *
     * @param observer song list events listener
     */
    public abstract void addObserver(Observer observer);

    /**
     * Removes a listener for song list events.
     *
     * @param observer song list events listener
     */
    public abstract void removeObserver(Observer observer);
}
