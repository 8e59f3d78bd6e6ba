/*
 * Transforms a TextureView's video so that it keeps its aspect ratio, covers the whole view, and
 * has the overflow cropped.
 */
package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.TextureView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 视频播放
 */
public class VideoTextureView extends TextureView {
	public static ChangeQuickRedirect changeQuickRedirect;
	private Matrix matrix;

	public VideoTextureView(Context context) {
		super(context);
	}

	public VideoTextureView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * 对播放的视频进行变换，结果类似FIT_CENTER_CROP
	 */
	public void transformVideo(int videoWidth, int videoHeight) {
		if (PatchProxy.proxy(new Object[]{videoWidth,videoHeight},this,changeQuickRedirect,false,32146, new Class[]{int.class, int.class},Void.TYPE).isSupported){
			return;
		}
			if (getHeight() == 0 || getWidth() ==0){
				return;
			}
			// Example: a 1080x1920 view showing a 1920x1080 video gives max(0.5625, 1.78) = 1.78,
			// so the video grows to about 3413x1920 and its sides are cropped.
			float max =  Math.max((float)getWidth() / videoWidth, (float)getHeight() /videoHeight);
			//初始化矩阵
			if (matrix == null) {
				matrix = new Matrix();
			} else {
				matrix.reset();
			}
			// TextureView stretches content to the view's size; the pre-scale undoes that stretch,
			// and the translate then centers the video.
			matrix.preTranslate((getWidth() - videoWidth) / 2, (getHeight() - videoHeight) / 2);
			matrix.preScale((float)videoWidth / getWidth(),(float)videoHeight / getHeight());
			//以视图中心为基点等比缩放至铺满
			matrix.postScale(max, max,getWidth() / 2, getHeight() / 2);
			setTransform(matrix);
			postInvalidate();
	}

}
