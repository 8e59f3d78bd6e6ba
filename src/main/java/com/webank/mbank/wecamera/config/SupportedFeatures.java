/*
 * Holds what a camera device reports it can do: whether zoom is supported, the supported picture,
 * preview and video sizes, focus modes, flash modes and preview frame rate ranges, plus the
 * preview size that was chosen. Every setter returns this, so the whole object can be filled in
 * one chain. Lists are stored and returned as given, with no copying, and each list field stays
 * null until its setter is called; zoom support starts false. The selected preview size can be
 * written through its setter, but this class offers no getter for it.
 */
package com.webank.mbank.wecamera.config;

import com.webank.mbank.wecamera.config.feature.FpsRange;
import com.webank.mbank.wecamera.config.feature.Size;

import java.util.List;

/**
 * The supported features queried from the device.
 * 这里设计用来返回查询。
 */
public class SupportedFeatures {

    /**
     *当前相机支持的缩放
     */
    private boolean zoomSupport = false;

    /**
     * 选择尺寸信息
     */
    private Size selectedPreviewSize;
    /**
     * The element types of these size lists match the Size choosers in CameraConfigBuilder; all
     * three stay null until set.
     */
    private List<Size> pictureSizes;
    private List<Size> previewSizes;
    private List<Size> videoSizes;
    /**
     *当前相机支持的聚焦模式
     */
    private List<String> focusModes;
    /**
     *当前相机支持的闪光灯模式
     */
    private List<String> flashModes;
    /**
     * 当前相机支持的刷新帧率等
     */
    private List<FpsRange> fpsRanges;


    public List<FpsRange> getFpsRanges() {
        return fpsRanges;
    }

    public SupportedFeatures setFpsRanges(List<FpsRange> fpsRanges) {
        this.fpsRanges = fpsRanges;
        return this;
    }

    /**
     * The value is only written here; nothing in this class reads it back.
     */
    public SupportedFeatures setSelectedPreviewSize(Size selectedPreviewSize) {
        this.selectedPreviewSize = selectedPreviewSize;
        return this;
    }

    public boolean isZoomSupported() {
        return zoomSupport;
    }

    /**
     * Until this is called, isZoomSupported reports false.
     */
    public SupportedFeatures setZoomSupported(boolean zoomSupport) {
        this.zoomSupport = zoomSupport;
        return this;
    }

    public List<Size> getPictureSizes() {
        return pictureSizes;
    }

    public SupportedFeatures setPictureSizes(List<Size> pictureSizes) {
        this.pictureSizes = pictureSizes;
        return this;
    }

    public List<Size> getPreviewSizes() {
        return previewSizes;
    }

    public SupportedFeatures setPreviewSizes(List<Size> previewSizes) {
        this.previewSizes = previewSizes;
        return this;
    }

    public List<Size> getVideoSizes() {
        return videoSizes;
    }

    public SupportedFeatures setVideoSizes(List<Size> videoSizes) {
        this.videoSizes = videoSizes;
        return this;
    }

    public List<String> getFocusModes() {
        return focusModes;
    }

    public SupportedFeatures setFocusModes(List<String> focusModes) {
        this.focusModes = focusModes;
        return this;
    }

    public List<String> getFlashModes() {
        return flashModes;
    }

    public SupportedFeatures setFlashModes(List<String> flashModes) {
        this.flashModes = flashModes;
        return this;
    }
}
