/*
 * Holds one banner cell: a Fresco drawee view for the picture and a play icon on top.
 * prepareGifUrl starts an asynchronous load and reports the result to a GifLoadListener exactly as
 * the loader calls back: a decoded AnimatedDrawable2 on success, and null when the image is still,
 * the load fails or an intermediate image fails. It also attaches the caller's animation listener
 * to the drawable. The owner decides when to start playback and toggles the icon through
 * setPlayIconVisibility.
 */
package com.dortefen.ralsavex.view.search;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.BaseAnimationListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

/**
 * 视频Banner-b的单个元素view
 *
 */
public class VideoCellView extends ConstraintLayout {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Callback for the owner; a null drawable tells it this index has nothing to play.
	 */
	public interface GifLoadListener {
		void onGifLoadFinished(@NonNull VideoCellView videoCellView, int index, AnimatedDrawable2 animatedDrawable2);
	}

	public VideoCellView(Context context) {
		this(context, null);
	}

	public VideoCellView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private SimpleDraweeView mGifSv;

	private View mPlayIcon;

	/**
	 * Both shorter constructors chain here, so the layout is inflated and the two child views are
	 * found once per instance.
	 */
	public VideoCellView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 32529, new Class[]{Context.class}, Void.TYPE).isSupported) {
			return;
		}
		LayoutInflater.from(context).inflate(R.layout.layout_video_cell, this);
		mPlayIcon = findViewById(R.id.play_icon);
		mGifSv = findViewById(R.id.gif_sv);
	}

	/**
	 * index is passed through unchanged to the callbacks, so the owner can match a result to the
	 * cell it built.
	 */
	public void prepareGifUrl(String gifUrl, final int index, BaseAnimationListener animationListener, GifLoadListener gifLoadListener) {
		if (PatchProxy.proxy(new Object[]{gifUrl, new Integer(index), animationListener, gifLoadListener}, this, changeQuickRedirect, false, 32531, new Class[]{String.class, Integer.TYPE, BaseAnimationListener.class, GifLoadListener.class}, Void.TYPE).isSupported) {
			return;
		}
        // Fresco may call these callbacks later, after this method has returned, so index and both
        // listeners are captured by the anonymous class.
        BaseControllerListener controllerListener = new BaseControllerListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 32535, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The untyped callback is cast and sent on to the ImageInfo overload below, so
                // both signatures run the same logic.
                onFinalImageSet(id, (ImageInfo) imageInfo, animatable);
            }

			public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
				if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 32532, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
					return;
				}
				super.onFinalImageSet(id, imageInfo, animatable);
				// An Animatable of any other type reports nothing, so the owner never hears about
				// that index.
				if (animatable instanceof AnimatedDrawable2) {
					// 设置播放结束的监听
					if (animationListener != null) {
						((AnimatedDrawable2) animatable).setAnimationListener(animationListener);
					}
					if (gifLoadListener != null) {
						gifLoadListener.onGifLoadFinished(VideoCellView.this, index, (AnimatedDrawable2) animatable);
					}
				} else if (animatable == null) {
					// 非Gif格式，无法加入循环播放
					if (gifLoadListener != null) {
						gifLoadListener.onGifLoadFinished(VideoCellView.this, index, null);
					}
				}
			}

			// A failed final load reports null, so the owner stores an entry that the loop skips.
			@Override
			public void onFailure(String id, Throwable throwable) {
				if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 32533, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
					return;
				}
				super.onFailure(id, throwable);
				if (gifLoadListener != null) {
					gifLoadListener.onGifLoadFinished(VideoCellView.this, index, null);
				}
			}

			// This also reports null, so the owner can see a null for an index before its final
			// image arrives.
			@Override
			public void onIntermediateImageFailed(String id, Throwable throwable) {
				if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 32534, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
					return;
				}
				super.onIntermediateImageFailed(id, throwable);
				if (gifLoadListener != null) {
					gifLoadListener.onGifLoadFinished(VideoCellView.this, index, null);
				}
			}
        };
        // 在原来的Controller基础之上加载新的Controller
        Uri uri = Uri.parse(gifUrl);
        // Passing the old controller lets Fresco reuse it. Auto-play is not enabled, so the
        // animation stays still until the owner starts it.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(mGifSv.getController())
                .setUri(uri)
                .setControllerListener(controllerListener)
                .build();
        mGifSv.setController(controller);
    }

    public void setPlayIconVisibility(boolean visibility) {
        if (PatchProxy.proxy(new Object[]{new Byte(visibility ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32530, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // false uses GONE rather than INVISIBLE, so the icon takes no space in the cell's layout
        // while hidden.
        mPlayIcon.setVisibility(visibility ? VISIBLE : GONE);
	}
}
