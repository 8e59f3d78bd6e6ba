/*
 * Draws video from a MediaPlayer onto a CustomGLSurfaceView through a GL filter chain.
 * attachGlSurfaceView must come first: it installs this renderer, and the later methods queue work
 * on that view's GL thread. On that thread, attachMediaPlayer creates an external OES texture,
 * wrapped in a SurfaceTexture and a Surface, for the player to decode into. Each decoded frame
 * sets frameAvailable and requests a draw; onDrawFrame then latches the frame and renders it
 * through eglImageFilter and the filter linked after it.
 */
package com.dortefen.recorder.effect;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.opengl.GLES20;
import android.os.ConditionVariable;
import android.view.Surface;

import com.dortefen.api.filter.BaseFilter;
import com.dortefen.api.filter.BaseFilterDes;
import com.dortefen.api.filter.GLFrame;
import com.dortefen.api.filter.filters.LensFilter;
import com.dortefen.recorder.ui.CustomGLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 预览界面模板渲染
 */
public class ImagePresenter implements SurfaceTexture.OnFrameAvailableListener, CustomGLSurfaceView.Renderer {

	private final static String TAG = ImagePresenter.class.getSimpleName();
	public static int GL_TEXTURE_EXTERNAL_OES = 0x8D65;

	private int textureId = -1;
	private int frameIndex = -1;
	private final float[] transformMatrix = new float[16];
	private EglImageFilter eglImageFilter = null;
	private SurfaceTexture surfaceTexture = null;
	/**
	 * Written on the thread that runs the frame-available callback and read on the GL thread,
	 * hence volatile.
	 */
	private volatile boolean frameAvailable = false;
	private Surface surface = null;
	private boolean running = false;
	private Activity activity = null;
	private MediaPlayer mediaPlayer = null;
	/**
	 * releaseLock is opened when teardown finishes on the GL thread and is never closed again, so
	 * only the first release waits; filterLock is closed before each filter switch and opened when
	 * the GL thread has finished it.
	 */
	private ConditionVariable releaseLock = new ConditionVariable();
	private ConditionVariable filterLock = new ConditionVariable();
	private float[] initialMatrix = null;

	private CustomGLSurfaceView glSurfaceView;

	private int viewWidth, viewHeight;

	private BaseFilter filter;
	private GLFrame glFrame;

	private int elapsedFrames = 0;
	private boolean playing = false;

	private PlaybackEffect playbackFilter;
	private boolean resetPending;

	public ImagePresenter(boolean back, float[] initalMat) {
		eglImageFilter = new EglImageFilter(back);
		this.initialMatrix = initalMat;
	}

	public MediaPlayer getMediaPlayer() {
		return mediaPlayer;
	}

	/**
	 * 创建视频播放用的纹理和Surface
	 * 
	 */
	public void initSurface() {
		if (this.surfaceTexture != null && surface != null) {
			return;
		}
		int[] textures = new int[1];
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
		GLES20.glGenTextures(1, textures, 0);
		GLES20.glBindTexture(GL_TEXTURE_EXTERNAL_OES, textures[0]);
		textureId = textures[0];
		surfaceTexture = new SurfaceTexture(textureId);
		surfaceTexture.setOnFrameAvailableListener(this);
		surface = new Surface(surfaceTexture);
	}

	public void renderFrame() {
		try {
			// The flag is cleared before updateTexImage, so a frame that arrives during the latch
			// sets it again and gets its own draw.
			if (frameAvailable && surfaceTexture != null) {
				frameAvailable = false;
				surfaceTexture.updateTexImage();
				surfaceTexture.getTransformMatrix(transformMatrix);
				if (eglImageFilter != null) {
					eglImageFilter.nativeUpdateMatrix(transformMatrix);
				}
			}
			if (eglImageFilter != null) {
				// Drawn on every call, so when no new frame has arrived the last latched image is
				// drawn again.
				eglImageFilter.RenderProcess(textureId, viewWidth, viewHeight, 0, 0.0, glFrame);
			}

			// 处理滤镜效果
			if (playbackFilter != null && mediaPlayer != null) {
				if (playing) {
					elapsedFrames += 1;
				}
				// Effect time in milliseconds is the player position plus 50 per elapsed frame;
				// for example, 3 frames at position 1200 give 1350.
				int currentTimestamp = mediaPlayer.getCurrentPosition();
				int sampleInterval = 50;
				playbackFilter.updateFrame((elapsedFrames * sampleInterval) + currentTimestamp, resetPending);
			}
			if(resetPending){
				resetPending = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onCompletion(MediaPlayer mp) {
		playing = false;
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
		// 每次更新都绘制
		renderFrame();
	}

	@Override
	public void onFrameAvailable(SurfaceTexture surfaceTexture) {
		// Only flags the frame and requests a draw; the texture is latched on the GL thread in
		// renderFrame.
		frameAvailable = true;
		this.glSurfaceView.requestRender();
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// The stored size is the one every later RenderProcess call draws at.
		this.viewWidth = width;
		this.viewHeight = height;
		GLES20.glViewport(0, 0, width, height);
		if (this.glFrame == null) {
			this.glFrame = new GLFrame();
		}
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {

		// LensFilter is the default until applyFilter supplies another filter; it is linked after
		// eglImageFilter before the GLSL setup of eglImageFilter runs.
		if (this.filter == null) {
			this.filter = new LensFilter().newFilter();
		}
		if (this.eglImageFilter != null) {
			// 构建滤镜链
			this.eglImageFilter.setNextFilter(this.filter, null);
			this.eglImageFilter.ApplyGLSLFilter(true);
		}
		GLES20.glDisable(GLES20.GL_DEPTH_TEST);
		if (this.glFrame == null) {
			this.glFrame = new GLFrame();
		}
	}

	public void release() {
		// Teardown runs on the GL thread; with no attached view nothing is queued, and block
		// returns after its 1000 ms timeout.
		this.running = false;
		if (this.glSurfaceView != null) {
			this.glSurfaceView.queueEvent(new Runnable() {

				@Override
				public void run() {

					if (playbackFilter != null) {
						playbackFilter.release();
						playbackFilter = null;
					}

					if (glFrame != null) {
						glFrame.clear();
						glFrame = null;
					}
					if (eglImageFilter != null) {
						eglImageFilter.ClearGLSL();
					}
					if (surfaceTexture != null) {
						surfaceTexture.release();
						surfaceTexture = null;
					}
					int[] textures = new int[1];
					textures[0] = textureId;
					GLES20.glDeleteTextures(1, textures, 0);
					if (surface != null) {
						surface.release();
					}
					surface = null;
					if (mediaPlayer != null) {
						mediaPlayer.release();
						mediaPlayer = null;
					}
					releaseLock.open();
				}
			});
		}
		releaseLock.block(1000);
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	/**
	 * 切换合成模板
	 */
	public void switchFilter(final BaseFilterDes effectFilter) {
		// Resets frame counting and waits up to 2000 ms while the GL thread unlinks the old filter
		// and creates or reinitialises playbackFilter; the new filter is attached later by the
		// applyFilter event that PlaybackEffect.initialize queues.
		playing = false;
		elapsedFrames = 0;
		filterLock.close();
		this.glSurfaceView.queueEvent(new Runnable() {

			@Override
			public void run() {

				if (eglImageFilter != null) {
					eglImageFilter.setNextFilter(null, null);
				}
				if (playbackFilter == null) {
					playbackFilter = new PlaybackEffect(ImagePresenter.this, effectFilter);
				} else {
					playbackFilter.reset();
					playbackFilter.initialize(ImagePresenter.this, effectFilter);
				}
				filterLock.open();
			}
		});
		filterLock.block(2000);
	}

	public void applyFilter(final BaseFilterDes filterDes) {
		this.glSurfaceView.queueEvent(new Runnable() {

			@Override
			public void run() {
				// Runs on the GL thread without blocking the caller; the old template and the GLSL
				// of the old filter are freed before the new filter is built.
				if (playbackFilter != null) {
					// 释放合成模板
					playbackFilter.release();
					playbackFilter = null;
				}
				if(filter!=null){
					filter.ClearGLSL();
				}
				filter = filterDes.newFilter();
				filter.ApplyGLSLFilter(true);
				eglImageFilter.setNextFilter(filter, null);
			}
		});
	}
	
	public void setResetPending(boolean pending){
		resetPending = pending;
	}

	public void attachGlSurfaceView(CustomGLSurfaceView glSurfaceView) {
		this.glSurfaceView = glSurfaceView;
		this.glSurfaceView.setEGLContextClientVersion(2);
		this.glSurfaceView.setRenderer(this);
		this.glSurfaceView.setRenderMode(0);
		this.glSurfaceView.requestRender();
	}

	public void attachMediaPlayer(MediaPlayer mediaPlayer) {
		this.mediaPlayer = mediaPlayer;
		// The player is stored at once but hooked up only on the GL thread, where the texture can
		// be created.
		this.glSurfaceView.queueEvent(new Runnable() {
			@Override
			public void run() {
				if (ImagePresenter.this.mediaPlayer == null) {
					// the mediaplayer is released, so it failed
					return;
				}
				// running limits texture creation and player hookup to a single time until release
				// sets it back to false.
				if (!running) {
					running = true;
					initSurface();
					ImagePresenter.this.mediaPlayer.setSurface(surface);
				}
			}
		});
	}

}
