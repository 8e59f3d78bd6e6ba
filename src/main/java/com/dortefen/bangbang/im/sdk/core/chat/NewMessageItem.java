/*
 * Holds one chat message for display. Id, type, time and the received flag are fixed at
 * construction, and the time is formatted once there through DateUtils.formatDate, so
 * getTimeString only returns the stored string. Text, audio length, playing flag and path are set
 * afterwards and stay null or false until then.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import com.dortefen.bangbang.im.sdk.utils.DateUtils;

/**
 * 消息映射关系
 */
public class NewMessageItem {

    private final long mMessageID;

    private final int mType;

    private final long mTime;

    private final String mTimeString;

    private final boolean mIsRecrived;

    private String mText;

    /**
     * Boxed, so it reads null until setAudioTime is called.
     */
    private Integer mAudioTime;

    private boolean mPlaying;

    private String mPath;

    public NewMessageItem(final long messageID, final int type, final boolean isReceived, final long time) {

        this.mMessageID = messageID;
        this.mType = type;
        this.mTime = time;
        this.mTimeString = DateUtils.formatDate(time);
        this.mIsRecrived = isReceived;
    }

    public long getMessageID() {

        return this.mMessageID;
    }

    public int getType() {

        return this.mType;
    }

    public long getTime() {

        return this.mTime;
    }

    public String getTimeString() {

        return this.mTimeString;
    }

    public boolean getIsRecrived() {

        return this.mIsRecrived;
    }

    public String getText() {

        return this.mText;
    }

    public void setText(final String text) {

        this.mText = text;
    }

    public Integer getAudioTime() {

        return this.mAudioTime;
    }

    public void setAudioTime(Integer audioTime) {

        this.mAudioTime = audioTime;
    }

    public boolean isPlaying() {

        return mPlaying;
    }

    public void setPlaying(boolean playing) {

        this.mPlaying = playing;
    }

    public String getPath() {

        return this.mPath;
    }

    public void setPath(final String path) {

        this.mPath = path;
    }
}
