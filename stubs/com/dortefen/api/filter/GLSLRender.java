// Stand-in for the native GL filter SDK (com.dortefen.api.filter, shipped as a prebuilt library with
// native code; no registry serves it). Render type ids of the filters.
package com.dortefen.api.filter;

public final class GLSLRender {
    public static final int FILTER_SHADER_NONE = 0;
    public static final int FILTER_EGL_IMAGE = 1;
    public static final int FILTER_WATERMARK = 2;
    public static final int FILTER_SCISSOR = 3;

    private GLSLRender() {
    }
}
