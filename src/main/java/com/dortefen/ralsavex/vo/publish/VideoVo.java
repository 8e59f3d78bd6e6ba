/*
 * Carries one video attachment for publishing: local paths and remote URLs for the video and its
 * cover picture, md5 values, recording and size text, upload progress and extra metadata. Upload
 * status comes from comparing uploadState with CODE_OK and CODE_ERROR. For an upload with neither
 * code, percent decides whether it still counts as in progress. It implements Parcelable so it can
 * pass between Android components, and writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package com.dortefen.ralsavex.vo.publish;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoVo implements Parcelable{
    /**
     * Values for uploadState: 1 marks success and -1 marks failure; any other value, including the
     * default 0, is neither.
     */
    public static final int CODE_OK = 1;
    public static final int CODE_ERROR = -1;
    private String picmd5;
    private String videoUrl;
    private String videoLocalPath;
    private String picUrl;
    private String picLocalPath;
    private String videomd5;
    private String recordTime;
    private String videoSize;
    /**
     * 上传百分比
     */
    private float percent;
    /**
     * Starts at 0, which both isUploadFail and isUploadSuccess reject; only setUploadState and the
     * Parcel constructor change it.
     */
    private int uploadState;
    /** "1" when the video was picked from the phone's media store rather than shot in the app. */
    private String fromLocal;
    /** When the video was made (milliseconds, as text); null when unknown. */
    private String createTime;
    /**
     * Kept as text and carried through the parcel, but toString does not print it.
     */
    private String cusFpsTime;
    /** The picture-quality tip for the cover, sent with the video. */
    private String picRecognizeResult;
    /** The text recognised from the video's voice, sent (cut to 300 chars) with the video. */
    private String voiceContent;

    public String getFromLocal() {
        return fromLocal;
    }

    public void setFromLocal(String fromLocal) {
        this.fromLocal = fromLocal;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCusFpsTime() {
        return cusFpsTime;
    }

    public void setCusFpsTime(String cusFpsTime) {
        this.cusFpsTime = cusFpsTime;
    }

    public String getPicRecognizeResult() {
        return picRecognizeResult;
    }

    public void setPicRecognizeResult(String picRecognizeResult) {
        this.picRecognizeResult = picRecognizeResult;
    }

    public String getVoiceContent() {
        return voiceContent;
    }

    public void setVoiceContent(String voiceContent) {
        this.voiceContent = voiceContent;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public boolean isUploadFail() {
        return uploadState == CODE_ERROR;
    }

    public boolean isUploadSuccess() {
        return uploadState == CODE_OK;
    }

    /**
     * True only when neither success nor failure is recorded and percent is below 1f. Example:
     * state 0 with percent 0.4 gives true, but state 0 with percent 1.0 gives false even though no
     * success code was set.
     */
    public boolean isUploading() {
        return !isUploadFail() && !isUploadSuccess() && percent < 1f;
    }
    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public String getPicLocalPath() {
        return picLocalPath;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPicmd5() {
        return picmd5;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideomd5() {
        return videomd5;
    }

    public void setPicLocalPath(String picLocalPath) {
        this.picLocalPath = picLocalPath;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPicmd5(String picmd5) {
        this.picmd5 = picmd5;
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideomd5(String videomd5) {
        this.videomd5 = videomd5;
    }

    /**
     * Leaves every field null or zero, so uploadState is 0 and the video counts as uploading while
     * percent is below 1f.
     */
    public VideoVo() {
    }

    /**
     * Prints only the first eight string fields; percent, uploadState and the five fields from
     * fromLocal to voiceContent are left out.
     */
    @Override
    public String toString() {
        return "VideoVo{" +
                "picmd5='" + picmd5 + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoLocalPath='" + videoLocalPath + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", picLocalPath='" + picLocalPath + '\'' +
                ", videomd5='" + videomd5 + '\'' +
                ", recordTime='" + recordTime + '\'' +
                ", videoSize='" + videoSize + '\'' +
                '}';
    }

    /**
     * Reads must follow writeToParcel's order exactly: eight strings, then percent, then
     * uploadState, then the five strings from fromLocal to voiceContent. Reordering either side
     * shifts every value into the wrong field.
     */
    protected VideoVo(Parcel in) {
        // readString returns null where writeString wrote null, so null fields survive the round
        // trip.
        picmd5 = in.readString();
        videoUrl = in.readString();
        videoLocalPath = in.readString();
        picUrl = in.readString();
        picLocalPath = in.readString();
        videomd5 = in.readString();
        recordTime = in.readString();
        videoSize = in.readString();
        percent = in.readFloat();
        uploadState = in.readInt();
        fromLocal = in.readString();
        createTime = in.readString();
        cusFpsTime = in.readString();
        picRecognizeResult = in.readString();
        voiceContent = in.readString();
    }

    /**
     * Android uses this to rebuild objects from a parcel; Parcelable needs it to be public, static
     * and named CREATOR.
     */
    public static final Creator<VideoVo> CREATOR = new Creator<VideoVo>() {
        @Override
        public VideoVo createFromParcel(Parcel in) {
            return new VideoVo(in);
        }

        @Override
        public VideoVo[] newArray(int size) {
            // Returns an array of the given size, filled with nulls.
            return new VideoVo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(picmd5);
        dest.writeString(videoUrl);
        dest.writeString(videoLocalPath);
        dest.writeString(picUrl);
        dest.writeString(picLocalPath);
        dest.writeString(videomd5);
        dest.writeString(recordTime);
        dest.writeString(videoSize);
        dest.writeFloat(percent);
        dest.writeInt(uploadState);
        dest.writeString(fromLocal);
        dest.writeString(createTime);
        dest.writeString(cusFpsTime);
        dest.writeString(picRecognizeResult);
        dest.writeString(voiceContent);
    }
}
