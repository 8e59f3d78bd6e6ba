package com.ralsavex.shortvideo.vo;

import android.text.TextUtils;

import androidx.annotation.Keep;

/**
 * 包 com.ralsavex.shortvideo.vo
 * 描述 背景音乐 单元模型（服务端下发 + 本地下载状态）
 */
@Keep
@SuppressWarnings("unused")
public class MusicInfoVo {
    /** 未下载或下载失败 */
    public static final int STATUS_NORMAL = 1;
    /** 下载中 */
    public static final int STATUS_DOWNLOADING = 2;
    /** 已下载 */
    public static final int STATUS_DOWNLOADED = 3;

    /**
     * name	音乐名称
     */
    private String name;
    /**
     * icon	封面
     */
    private String icon;
    /**
     * url	音乐下载地址，为空表示"无音乐"项
     */
    private String url;

    /**
     * 本地文件路径，下载完成后才有
     */
    private transient String path;
    /**
     * 下载进度 0-100
     */
    private transient int progress;
    /**
     * 下载状态 {@link #STATUS_NORMAL} {@link #STATUS_DOWNLOADING} {@link #STATUS_DOWNLOADED}
     */
    public transient int status = STATUS_NORMAL;
    /**
     * 下载任务id，用于取消下载
     */
    private transient String taskId;
    /**
     * 是否选中
     */
    private transient boolean selected;

    /**
     * 没有下载地址的一项是"无音乐"
     */
    public boolean isEmptyMusic() {
        return TextUtils.isEmpty(url);
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "MusicInfoVo{name='" + name + "', url='" + url + "', path='" + path + "', status=" + status + "}";
    }
}
