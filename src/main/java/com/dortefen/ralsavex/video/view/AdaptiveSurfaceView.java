/*
 * Sizes a SurfaceView to a camera preview or video frame so the picture keeps its proportions.
 * setPreviewSize stores the frame's sides, arranged for the screen's orientation, along with their
 * ratio, and requests a layout. onMeasure then picks a width from the parent's constraint and
 * derives the height from the ratio, shrinking both if the height would overflow. Until both
 * stored sides are positive, it measures like a plain SurfaceView.
 */
package com.dortefen.ralsavex.video.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

public class AdaptiveSurfaceView extends SurfaceView {

    /**
     * Set only by setPreviewSize; on a landscape screen previewShortSide holds the larger side.
     */
    private int previewLongSide;
    private int previewShortSide;
    /**
     * View height over view width, previewLongSide / previewShortSide: 1 or more in portrait, 1 or
     * less in landscape.
     */
    private float aspectRatio;
    
    public AdaptiveSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdaptiveSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Chooses the width for the given mode: the parent's size when EXACTLY, the stored short side
     * when UNSPECIFIED, otherwise (AT_MOST) the smaller of the two.
     */
    private int measureDimension(int desiredSize, int mode) {
		if (WormholeHelper.check(204960737)) {
			WormholeHelper.hook("1873c3d9473c0bc548c3228f237d4a27");
		}

        int result;
        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
                result = previewShortSide;
                break;
            case MeasureSpec.EXACTLY:
                result = desiredSize;
                break;
            default:
                result = Math.min(desiredSize, previewShortSide);
                break;
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (previewShortSide > 0 && previewLongSide > 0) {
            int width = measureDimension(widthSize, widthMode);
            // Example in portrait with a 1280x720 preview: the ratio is 1280/720 ≈ 1.778, so an
            // exact width of 1080 gives a height of 1920.
            int height = (int) (width * aspectRatio);
            // If the parent caps height at, say, 1700, then 1920 becomes 1700 and width becomes
            // 1700 / 1.778 ≈ 956, keeping the ratio.
            if (heightMode != MeasureSpec.UNSPECIFIED && height > maxHeight) {
                height = maxHeight;
                width = (int) (height / aspectRatio);
            }
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setPreviewSize(Camera.Size previewSize) {
		if (WormholeHelper.check(1127054485)) {
			WormholeHelper.hook("4be352db2f31d2687df1215fcbe9dfdc");
		}
        setPreviewSize(previewSize.width, previewSize.height);
    }

    /** The same for a size given as width and height (a played video's size). */
    public void setPreviewSize(int width, int height) {
        // On a portrait screen the smaller side becomes previewShortSide, giving a view taller
        // than it is wide. On a landscape screen the larger side does: 1280x720 gives short 1280,
        // long 720 and a ratio of 0.5625, so the view is wider than tall.
        if (getResources().getDisplayMetrics().widthPixels < getResources().getDisplayMetrics().heightPixels) {
            previewShortSide = width < height ? width : height;
            previewLongSide = width >= height ? width : height;
        } else {
            previewShortSide = width > height ? width : height;
            previewLongSide = width <= height ? width : height;
        }
        aspectRatio = (float) previewLongSide / previewShortSide;
        //  预览尺寸规格变化后，请求重新测量
        requestLayout();
    }
}
