/*
 * Combines a horizontal thumbnail strip with a VideoSeekSlider and translates between slider
 * pixels and video time. The view registers itself as the slider's move listener, turns pixel
 * positions into fractions or times using videoDuration, and forwards them to an
 * OnPlayerSliderMoveListener. In the other direction, updateSliderRange and setLinePercent place
 * the handles and progress line from times. setVideoInfo has to supply a positive duration before
 * the time conversions give finite results. Every method except the listener setter consults
 * PatchProxy first.
 */
package com.ralsavex.shortvideo.view.effect;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.shortvideo.editor.effect.VideoSeekSlider;

import app.res2.LayoutIds;
import app.res2.ResourceIds;

/**
 * 滑动控制进度 SEEK
 */
public class VideoThumbProgressView extends FrameLayout implements VideoSeekSlider.OnMoveListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public VideoSeekSlider seekSlider;
    public RecyclerView thumbnailList;
    /**
     * Total length in the same unit as the times given to updateSliderRange and setLinePercent and
     * reported by onMoveSliderRate; zero until setVideoInfo runs.
     */
    public long videoDuration;
    public OnPlayerSliderMoveListener sliderMoveListener;
    /**
     * Last fraction reported through onMoveLineProgressRate; since it starts at 0, a first move to
     * 0 is not reported.
     */
    public float linePercent;

    public VideoThumbProgressView(@NonNull Context context) {
        this(context, null);
    }

    public VideoThumbProgressView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public VideoThumbProgressView(@NonNull Context context, @Nullable AttributeSet attributeSet, @AttrRes int i) {
        super(context, attributeSet, i);
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89532, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The layout must be inflated before the lookups below; the thumbnail list scrolls
        // horizontally and the slider starts hidden.
        inflate(getContext(), LayoutIds.layout_sv_video_progress, this);
        thumbnailList = (RecyclerView) findViewById(ResourceIds.rv_video_thumbnail);
        thumbnailList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        seekSlider = (VideoSeekSlider) findViewById(ResourceIds.range_slider_container);
        seekSlider.setMoveListener(this);
        setSeekSliderVisible(false);
    }

    public static int getPadding() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 89531, new Class[0], Integer.TYPE);
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : VideoSeekSlider.getSliderWidth() * 2;
    }

    public void updateSliderRange(long j, long j2) {
        if (PatchProxy.proxy(new Object[]{new Long(j), new Long(j2)}, this, changeQuickRedirect, false, 89536, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        long j3 = this.videoDuration;
        // Times become fractions of videoDuration; 5000 and 15000 of 20000 give 0.25 and 0.75.
        float startRate = (1.0f * j) / ((float) j3);
        float endRate = (1.0f * j2) / ((float) j3);
        VideoSeekSlider slider = this.seekSlider;
        if (!PatchProxy.proxy(new Object[]{new Float(startRate), new Float(endRate)}, slider, VideoSeekSlider.changeQuickRedirect, false, 87483, new Class[]{Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            int contentWidth = slider.width;
            int halfWidth = slider.halfSliderWidth;
            // Track length the handles can travel: the width minus two full handle widths. With
            // width 500 and halfSliderWidth 10, range is 460, the left handle spans 115..135 and
            // the right handle spans 345 + 20 = 365..385.
            int range = contentWidth - halfWidth * 4;
            float rangeWidth = range;
            int leftStart = (int) (startRate * rangeWidth);
            int sliderWidth = halfWidth * 2;
            int rightStart = (int) (endRate * rangeWidth) + sliderWidth;
            // move both slider handles and the progress line between them
            Rect leftRect = slider.leftSlider.second;
            leftRect.left = leftStart;
            int leftEnd = sliderWidth + leftStart;
            leftRect.right = leftEnd;
            Rect rightRect = slider.rightSlider.second;
            rightRect.left = rightStart;
            rightRect.right = sliderWidth + rightStart;
            Rect lineRect = slider.lineSlider.second;
            // The progress line starts at the left handle's right edge, the same spot
            // setLinePercent computes as 2 * halfSliderWidth + rate * range.
            lineRect.left = leftEnd;
            lineRect.right = slider.halfLineWidth * 2 + leftEnd;
            VideoSeekSlider.OnMoveListener listener = slider.moveListener;
            if (listener != null) {
                // Reports the line at leftStart over range; when this view is the slider's
                // listener, lineMove turns 115 / 460 into 0.25 and notifies the player listener.
                listener.lineMove(leftStart, range);
            }
            slider.invalidate();
        }
    }

    public void setSeekSliderVisible(boolean z) {
        if (!PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 89533, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            this.seekSlider.setSliderVisibility(z);
        }
    }

    @Override
    public void lineMove(int i, int i2) {
        if (!PatchProxy.proxy(new Object[]{new Integer(i), new Integer(i2)}, this, changeQuickRedirect, false, 89538, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            // Fraction of the track; it is reported only when it differs from the previous value,
            // so repeated positions are not sent again.
            float f = ((1.0f * i) / i2);
            if (this.linePercent != f) {
                this.linePercent = f;
                if (this.sliderMoveListener != null) {
                    this.sliderMoveListener.onMoveLineProgressRate(this.linePercent);
                }
            }
        }
    }

    public void setLinePercent(long j) {
        // Does nothing until a positive duration is set and the slider exists.
        if (!PatchProxy.proxy(new Object[]{new Long(j)}, this, changeQuickRedirect, false, 89535, new Class[]{Long.TYPE}, Void.TYPE).isSupported && this.videoDuration > 0 && this.seekSlider != null) {
            VideoSeekSlider slider = this.seekSlider;
            float rate = (1.0f * j) / ((float) this.videoDuration);
            // Rates outside 0..1 and a slider with zero width leave the line where it is.
            if (!PatchProxy.proxy(new Object[]{new Float(rate), new Byte((byte) 0)}, slider, VideoSeekSlider.changeQuickRedirect, false, 87484, new Class[]{Float.TYPE, Boolean.TYPE}, Void.TYPE).isSupported && rate >= 0.0f && rate <= 1.0f) {
                int contentWidth = slider.width;
                if (contentWidth > 0) {
                    slider.progressRatio = rate;
                    int halfWidth = slider.halfSliderWidth;
                    // With width 500, halfSliderWidth 10 and rate 0.5, the line goes to 20 + 460 *
                    // 0.5 = 250.
                    slider.moveLine(halfWidth * 2 + (int) ((contentWidth - halfWidth * 4) * rate), 0, false);
                    slider.invalidate();
                }
            }
        }
    }

    public void setOnPlayerSliderMoveListener(OnPlayerSliderMoveListener onPlayerSliderMoveListener) {
        this.sliderMoveListener = onPlayerSliderMoveListener;
    }

    public void setVideoInfo(long j) {
        if (!PatchProxy.proxy(new Object[]{new Long(j)}, this, changeQuickRedirect, false, 89539, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            this.videoDuration = j;
            // The margin handed to the slider shrinks as the duration grows; 20000 gives 0.05.
            this.seekSlider.setSlidersMargin(1000.0f / ((float) j));
        }
    }

    @Override
    public void sliderMove(int i, int i2, int i3) {
        if (!PatchProxy.proxy(new Object[]{new Integer(i), new Integer(i2), new Integer(i3)}, this, changeQuickRedirect, false, 89537, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            // Maps handle positions i and i2 over track length i3 to times, truncating toward
            // zero; with i 115, i2 345, i3 460 and duration 20000 the listener gets 5000 and
            // 15000.
            long j = (long) (((1.0f * ((float) i)) / ((float) i3)) * ((float) this.videoDuration));
            long j2 = (long) (((1.0f * ((float) i2)) / ((float) i3)) * ((float) this.videoDuration));
            if (this.sliderMoveListener != null) {
                this.sliderMoveListener.onMoveSliderRate(j, j2);
            }
        }
    }

    /**
     * Receives the line's fraction of the track, and the range's start and end times in
     * videoDuration's unit.
     */
    public interface OnPlayerSliderMoveListener {
        void onMoveLineProgressRate(float f);

        void onMoveSliderRate(long j, long j2);
    }
}
