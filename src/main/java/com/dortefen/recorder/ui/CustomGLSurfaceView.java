package com.dortefen.recorder.ui;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * The GL surface the recorder and the video editor draw their preview on. Renderers are the
 * platform's {@link GLSurfaceView.Renderer}; rendering is set up with setEGLContextClientVersion,
 * setRenderer and setRenderMode as on any GLSurfaceView.
 */
public class CustomGLSurfaceView extends GLSurfaceView {

    public CustomGLSurfaceView(Context context) {
        super(context);
    }

    public CustomGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called when the owning screen is destroyed: stops the rendering thread and releases the
     * EGL context, as onPause does. The view is not used again afterwards.
     */
    public void onDestroy() {
        onPause();
    }
}
