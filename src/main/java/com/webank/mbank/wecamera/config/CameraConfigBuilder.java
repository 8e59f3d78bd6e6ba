/*
 * Collects the camera settings a ConfigFactory turns into a CameraConfig: a camera index selector,
 * choosers for picture, preview and video size, focus and flash mode and preview frame rate range,
 * a zoom factor and a list of options. The constructor sets every chooser except the selector to
 * Choosers.DEFAULT. The chooser setters keep the current chooser when given null, while the
 * selector and options setters store whatever they get, null included. Every setter returns this
 * so calls can be chained.
 */
package com.webank.mbank.wecamera.config;

import com.webank.mbank.wecamera.config.chooser.Choosers;
import com.webank.mbank.wecamera.config.feature.FpsRange;
import com.webank.mbank.wecamera.config.feature.Size;

import java.util.List;

/**
 * Camera configuration builder.
 */
public class CameraConfigBuilder {

    /**
     * No default: getOptions returns null until setOptions is called with a list.
     */
    private List<ConfigOption> options;

    /**
     * 选择摄像头的索引。
     */
    private IndexChooser selector;
    /**
     * 选择照片的输出尺寸。
     */
    private Chooser<Size> pictureChooser;

    /**
     * 选择预览的尺寸。
     */
    private Chooser<Size> previewChooser;

    /**
     * 选择视频的输出尺寸。
     */
    private Chooser<Size> videoChooser;

    /**
     * 选择对焦模式。
     */
    private Chooser<String> focusModeChooser;

    /**
     * 选择闪光灯模式。
     */
    private Chooser<String> flashModeChooser;

    /**
     * 选择预览的帧率范围。
     */
    private Chooser<FpsRange> previewFpsChooser;
    /**
     * 选择对应的缩放系数
     * <p>A value in [0-1]; -1 until one is set.
     */
    private float zoom;

    /**
     * Callers only set the parts they care about, because the other choosers already hold
     * defaults; selector and options stay null, and zoom starts at -1 as a "not set" mark that
     * setZoom can never store itself.
     */
    public CameraConfigBuilder() {
        this.pictureChooser = Choosers.DEFAULT;
        this.previewChooser = Choosers.DEFAULT;
        this.videoChooser = Choosers.DEFAULT;
        this.focusModeChooser = Choosers.DEFAULT;
        this.flashModeChooser = Choosers.DEFAULT;
        this.previewFpsChooser = Choosers.DEFAULT;
        this.zoom = -1.0F;
    }

    public List<ConfigOption> getOptions() {
        return options;
    }

    /**
     * The list reference is kept as given, not copied, so later changes the caller makes to that
     * list show up here.
     */
    public CameraConfigBuilder setOptions(List<ConfigOption> options) {
        this.options = options;
        return this;
    }

    /**
     * Unlike the chooser setters, this accepts null, so a selector can be cleared.
     */
    public CameraConfigBuilder setSelector(IndexChooser selector) {
        this.selector = selector;
        return this;
    }

    public IndexChooser getSelector() {
        return selector;
    }

    /**
     * The chooser to choose picture size. A {@code null} chooser is ignored.
     */
    public CameraConfigBuilder setPictureChooser(Chooser<Size> pictureChooser) {
        if(pictureChooser != null) {
            this.pictureChooser = pictureChooser;
        }
        return this;
    }

    /**
     * The chooser to choose preview size. A {@code null} chooser is ignored.
     */
    public CameraConfigBuilder setPreviewChooser(Chooser<Size> previewChooser) {
        if(previewChooser != null) {
            this.previewChooser = previewChooser;
        }
        return this;
    }

    /**
     * The chooser to choose video size. A {@code null} chooser is ignored.
     */
    public CameraConfigBuilder setVideoChooser(Chooser<Size> videoChooser) {
        if(videoChooser != null) {
            this.videoChooser = videoChooser;
        }
        return this;
    }

    /**
     * Like the size setters, null is ignored; ConfigTemplate.build passes its choosers straight
     * in, so a template whose choosers are null leaves Choosers.DEFAULT in place.
     */
    public CameraConfigBuilder setFocusModeChooser(Chooser<String> focusModeChooser) {
        if(focusModeChooser != null) {
            this.focusModeChooser = focusModeChooser;
        }
        return this;
    }


    public CameraConfigBuilder setFlashModeChooser(Chooser<String> flashModeChooser) {
        if(flashModeChooser != null) {
            this.flashModeChooser = flashModeChooser;
        }
        return this;
    }


    /**
     * @param zoom range is [0-1]; values outside it are ignored.
     */
    public CameraConfigBuilder setZoom(float zoom) {
        // Example: setZoom(0.5f) stores 0.5, while setZoom(1.2f) or setZoom(-1f) keep the previous
        // value, so once a valid zoom is set it cannot be put back to -1 here; NaN fails both
        // comparisons and is ignored as well.
        if(zoom >= 0 && zoom <= 1) {
            this.zoom = zoom;
        }
        return this;
    }

    public Chooser<FpsRange> getPreviewFpsChooser() {
        return previewFpsChooser;
    }

    public CameraConfigBuilder setPreviewFpsChooser(Chooser<FpsRange> previewFpsChooser) {
        if(previewFpsChooser != null) {
            this.previewFpsChooser = previewFpsChooser;
        }
        return this;
    }

    public Chooser<Size> getPictureChooser() {
        return pictureChooser;
    }

    public Chooser<Size> getPreviewChooser() {
        return previewChooser;
    }

    public Chooser<Size> getVideoChooser() {
        return videoChooser;
    }

    public Chooser<String> getFocusModeChooser() {
        return focusModeChooser;
    }

    public Chooser<String> getFlashModeChooser() {
        return flashModeChooser;
    }

    /**
     * Returns -1 when no value in [0, 1] was ever set.
     */
    public float getZoom() {
        return zoom;
    }
}
