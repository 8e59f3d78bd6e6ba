// Stand-in for Filament's com.google.android.filament.android.UiHelper (filament-android, not served by any registry):
// ties a SurfaceView's surface to a swap chain.
// No native renderer ships here: objects keep their state and drawing does nothing.
package com.google.android.filament.android;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class UiHelper {
    public enum ContextErrorPolicy { CHECK, DONT_CHECK }

    public interface RendererCallback {
        void onNativeWindowChanged(Surface surface);

        void onDetachedFromSurface();

        void onResized(int width, int height);
    }

    private RendererCallback renderCallback;
    private boolean opaque = true;
    private boolean mediaOverlay;
    private SurfaceView surfaceView;
    private boolean hasSurface;
    private final SurfaceHolder.Callback holderCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            hasSurface = true;
            if (renderCallback != null) {
                renderCallback.onNativeWindowChanged(holder.getSurface());
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (renderCallback != null) {
                renderCallback.onResized(width, height);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            hasSurface = false;
            if (renderCallback != null) {
                renderCallback.onDetachedFromSurface();
            }
        }
    };

    public UiHelper() {
        this(ContextErrorPolicy.CHECK);
    }

    public UiHelper(ContextErrorPolicy policy) {
    }

    public RendererCallback getRenderCallback() {
        return renderCallback;
    }

    public void setRenderCallback(RendererCallback renderCallback) {
        this.renderCallback = renderCallback;
    }

    public boolean isOpaque() {
        return opaque;
    }

    public void setOpaque(boolean opaque) {
        this.opaque = opaque;
    }

    public boolean isMediaOverlay() {
        return mediaOverlay;
    }

    public void setMediaOverlay(boolean overlay) {
        mediaOverlay = overlay;
    }

    /** The flags a swap chain for this view needs: transparent unless the view is opaque. */
    public long getSwapChainFlags() {
        return opaque ? com.google.android.filament.SwapChain.CONFIG_DEFAULT
                : com.google.android.filament.SwapChain.CONFIG_TRANSPARENT;
    }

    /** True once the attached view has a surface. */
    public boolean isReadyToRender() {
        return hasSurface;
    }

    public void attachTo(SurfaceView view) {
        surfaceView = view;
        if (!opaque) {
            view.getHolder().setFormat(android.graphics.PixelFormat.TRANSLUCENT);
        }
        view.setZOrderMediaOverlay(mediaOverlay);
        view.getHolder().addCallback(holderCallback);
        if (view.getHolder().getSurface() != null && view.getHolder().getSurface().isValid()) {
            holderCallback.surfaceCreated(view.getHolder());
        }
    }

    public void detach() {
        if (surfaceView != null) {
            surfaceView.getHolder().removeCallback(holderCallback);
            surfaceView = null;
        }
        hasSurface = false;
    }
}
