// Stand-in for the native GL filter SDK (com.dortefen.api.filter, shipped as a prebuilt library with
// native code; no registry serves it). GL helpers.
package com.dortefen.api.filter.common;

import android.opengl.GLES20;
import android.util.Log;

public final class RendererUtils {
    private static final String TAG = "RendererUtils";

    private RendererUtils() {
    }

    /** A texture and its size, as handed between renderers. */
    public static class RenderContext {
        public int texture;
        public int width;
        public int height;
    }

    /** Logs any pending GL error after {@code op}. */
    public static void checkGlError(String op) {
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Log.e(TAG, op + ": glError " + error);
        }
    }
}
