package com.ralsavex.shortvideo.editor;

import android.graphics.Bitmap;

import com.ralsavex.shortvideo.vo.CoverInfoVo;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 编辑流程中共享的视频编辑器：选视频/录制 -> 编辑 -> 特效 -> 选封面 各页面通过这个单例拿到同一个
 * {@link TXVideoEditer}、视频信息、裁剪区间和封面缩略图，并把预览进度分发给当前注册的页面。
 */
public class TCVideoEditerWrapper {

    private static volatile TCVideoEditerWrapper instance;

    /**
     * 当前编辑器，由 {@link #setEditer(TXVideoEditer)} 设置
     */
    public TXVideoEditer editer;
    /**
     * 当前视频信息
     */
    public TXVideoEditConstants.TXVideoInfo videoInfo;
    /**
     * 裁剪区间（毫秒）及其时长
     */
    public long cutterStartTime;
    public long cutterEndTime;
    public long videoDuration;
    /**
     * 封面缩略图缓存，选封面页和特效页共用
     */
    public List<CoverInfoVo> coverList = new ArrayList<>();

    private final List<TXVideoPreviewListenerWrapper> previewListeners = new CopyOnWriteArrayList<>();

    private final TXVideoEditer.TXVideoPreviewListener previewListener = new TXVideoEditer.TXVideoPreviewListener() {
        @Override
        public void onPreviewProgress(int time) {
            for (TXVideoPreviewListenerWrapper listener : previewListeners) {
                listener.onPreviewProgressWrapper(time);
            }
        }

        @Override
        public void onPreviewFinished() {
            for (TXVideoPreviewListenerWrapper listener : previewListeners) {
                listener.onPreviewFinishedWrapper();
            }
        }
    };

    private TCVideoEditerWrapper() {
    }

    public static TCVideoEditerWrapper getInstance() {
        if (instance == null) {
            synchronized (TCVideoEditerWrapper.class) {
                if (instance == null) {
                    instance = new TCVideoEditerWrapper();
                }
            }
        }
        return instance;
    }

    /**
     * 换上新的编辑器，预览回调经由本类分发给已注册的监听；传 null 只是丢掉引用，不释放旧编辑器
     */
    public void setEditer(TXVideoEditer editer) {
        this.editer = editer;
        if (editer != null) {
            editer.setTXVideoPreviewListener(previewListener);
        }
    }

    /**
     * 同一个监听只加一次
     */
    public void addPreviewListener(TXVideoPreviewListenerWrapper listener) {
        if (listener != null && !previewListeners.contains(listener)) {
            previewListeners.add(listener);
        }
    }

    public void removePreviewListener(TXVideoPreviewListenerWrapper listener) {
        previewListeners.remove(listener);
    }

    /**
     * 记录裁剪区间，时长 = end - start
     */
    public void setCutTime(long startTime, long endTime) {
        this.cutterStartTime = startTime;
        this.cutterEndTime = endTime;
        this.videoDuration = endTime - startTime;
    }

    /**
     * 停止并释放当前编辑器，之后 {@link #editer} 为 null
     */
    public void release() {
        TXVideoEditer current = editer;
        editer = null;
        if (current != null) {
            current.setTXVideoPreviewListener(null);
            current.cancel();
            current.release();
        }
    }

    /**
     * 清空共享状态：监听、视频信息、裁剪区间和封面缓存（回收位图）。不释放编辑器，先调用 {@link #release()}。
     */
    public void clear() {
        previewListeners.clear();
        editer = null;
        videoInfo = null;
        cutterStartTime = 0;
        cutterEndTime = 0;
        videoDuration = 0;
        for (CoverInfoVo cover : coverList) {
            if (cover != null) {
                Bitmap bitmap = cover.bitmap;
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                cover.bitmap = null;
            }
        }
        coverList.clear();
    }

    /**
     * 预览进度回调
     */
    public interface TXVideoPreviewListenerWrapper {
        /**
         * @param time 当前预览位置
         */
        void onPreviewProgressWrapper(int time);

        void onPreviewFinishedWrapper();
    }
}
