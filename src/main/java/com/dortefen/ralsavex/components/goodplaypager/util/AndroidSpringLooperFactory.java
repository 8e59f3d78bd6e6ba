package com.dortefen.ralsavex.components.goodplaypager.util;

import android.os.SystemClock;
import android.view.Choreographer;

import com.facebook.rebound.SpringLooper;

/**
 * The SpringLooper that SpringSystem runs its springs on: one step per display frame, driven by
 * the main thread's Choreographer, with the milliseconds since the previous frame.
 */
final class AndroidSpringLooperFactory {

	private AndroidSpringLooperFactory() {
	}

	static SpringLooper createSpringLooper() {
		return new ChoreographerSpringLooper(Choreographer.getInstance());
	}

	private static final class ChoreographerSpringLooper extends SpringLooper {
		private final Choreographer choreographer;
		private final Choreographer.FrameCallback frameCallback;
		private boolean started;
		private long lastTime;

		ChoreographerSpringLooper(Choreographer choreographer) {
			this.choreographer = choreographer;
			this.frameCallback = new Choreographer.FrameCallback() {
				@Override
				public void doFrame(long frameTimeNanos) {
					if (!started || mSpringSystem == null) {
						return;
					}
					long now = SystemClock.uptimeMillis();
					mSpringSystem.loop(now - lastTime);
					lastTime = now;
					ChoreographerSpringLooper.this.choreographer.postFrameCallback(this);
				}
			};
		}

		@Override
		public void start() {
			if (started) {
				return;
			}
			started = true;
			lastTime = SystemClock.uptimeMillis();
			choreographer.removeFrameCallback(frameCallback);
			choreographer.postFrameCallback(frameCallback);
		}

		@Override
		public void stop() {
			started = false;
			choreographer.removeFrameCallback(frameCallback);
		}
	}
}
