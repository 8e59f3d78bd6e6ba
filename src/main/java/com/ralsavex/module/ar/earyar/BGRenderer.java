package com.ralsavex.module.ar.earyar;

import android.opengl.GLES20;

import cn.garretix.Matrix44F;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws the camera picture as the background of the AR view. {@link #upload} puts a frame's
 * pixels into a texture (gray and YUV frames by their luma plane, RGB/RGBA frames in colour);
 * {@link #render} draws it over the whole view through the image projection. GL thread only.
 */
public class BGRenderer {

    /** Pixel formats of an engine image. */
    public static final int FORMAT_GRAY = 1;
    public static final int FORMAT_YUV_NV21 = 2;
    public static final int FORMAT_YUV_NV12 = 3;
    public static final int FORMAT_YUV_I420 = 4;
    public static final int FORMAT_YUV_YV12 = 5;
    public static final int FORMAT_RGB888 = 6;
    public static final int FORMAT_BGR888 = 7;
    public static final int FORMAT_RGBA8888 = 8;
    public static final int FORMAT_BGRA8888 = 9;

    private static final String VERTEX_SHADER =
            "uniform mat4 uProjection;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec2 aTexCoord;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = uProjection * aPosition;\n"
                    + "  vTexCoord = aTexCoord;\n"
                    + "}\n";

    /** uSwap 1 swaps red and blue, for the BGR formats. */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
                    + "uniform sampler2D uTexture;\n"
                    + "uniform float uSwap;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  vec4 c = texture2D(uTexture, vTexCoord);\n"
                    + "  gl_FragColor = mix(c, c.bgra, uSwap);\n"
                    + "}\n";

    private static final float[] VERTICES = {-1f, -1f, 0f, 1f, 1f, -1f, 0f, 1f, -1f, 1f, 0f, 1f, 1f, 1f, 0f, 1f};
    private static final float[] TEX_COORDS = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};

    private final FloatBuffer vertexBuffer = floatBuffer(VERTICES);
    private final FloatBuffer texCoordBuffer = floatBuffer(TEX_COORDS);
    private int program;
    private int texture;
    private boolean swapRedBlue;
    private boolean hasFrame;

    public BGRenderer() {
        program = createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        texture = textures[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    /**
     * Uploads one frame. {@code bufferWidth} x {@code bufferHeight} is the size of the pixel rows in
     * {@code buffer}; the picture is {@code width} x {@code height} of it. Unknown formats are
     * skipped.
     */
    public void upload(int format, int width, int height, int bufferWidth, int bufferHeight, ByteBuffer buffer) {
        int glFormat;
        swapRedBlue = false;
        switch (format) {
            case FORMAT_GRAY:
            case FORMAT_YUV_NV21:
            case FORMAT_YUV_NV12:
            case FORMAT_YUV_I420:
            case FORMAT_YUV_YV12:
                glFormat = GLES20.GL_LUMINANCE;
                break;
            case FORMAT_BGR888:
                swapRedBlue = true;
                glFormat = GLES20.GL_RGB;
                break;
            case FORMAT_RGB888:
                glFormat = GLES20.GL_RGB;
                break;
            case FORMAT_BGRA8888:
                swapRedBlue = true;
                glFormat = GLES20.GL_RGBA;
                break;
            case FORMAT_RGBA8888:
                glFormat = GLES20.GL_RGBA;
                break;
            default:
                return;
        }
        buffer.position(0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        // The luma plane (or the whole RGB buffer) comes first, so its first rows are the picture.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, glFormat, bufferWidth, bufferHeight, 0, glFormat,
                GLES20.GL_UNSIGNED_BYTE, buffer);
        hasFrame = true;
    }

    /** Draws the last uploaded frame through {@code imageProjection} (row-major 4x4). */
    public void render(Matrix44F imageProjection) {
        if (!hasFrame || program == 0) {
            return;
        }
        float[] m = imageProjection != null && imageProjection.data != null ? imageProjection.data : null;
        float[] projection = new float[16];
        if (m != null && m.length >= 16) {
            // GL takes columns first: transpose the row-major values.
            for (int r = 0; r < 4; r++) {
                for (int c = 0; c < 4; c++) {
                    projection[c * 4 + r] = m[r * 4 + c];
                }
            }
        } else {
            projection[0] = projection[5] = projection[10] = projection[15] = 1f;
        }
        GLES20.glUseProgram(program);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uProjection"), 1, false, projection, 0);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uSwap"), swapRedBlue ? 1f : 0f);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 4, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
    }

    /** Frees the texture and program; the renderer is not usable afterwards. */
    public void dispose() {
        if (texture != 0) {
            GLES20.glDeleteTextures(1, new int[]{texture}, 0);
            texture = 0;
        }
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        hasFrame = false;
    }

    private static FloatBuffer floatBuffer(float[] values) {
        FloatBuffer fb = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        fb.put(values).position(0);
        return fb;
    }

    private static int createProgram(String vertexSource, String fragmentSource) {
        int vs = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fs = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (vs == 0 || fs == 0) {
            return 0;
        }
        int prog = GLES20.glCreateProgram();
        GLES20.glAttachShader(prog, vs);
        GLES20.glAttachShader(prog, fs);
        GLES20.glLinkProgram(prog);
        int[] status = new int[1];
        GLES20.glGetProgramiv(prog, GLES20.GL_LINK_STATUS, status, 0);
        GLES20.glDeleteShader(vs);
        GLES20.glDeleteShader(fs);
        if (status[0] == 0) {
            GLES20.glDeleteProgram(prog);
            return 0;
        }
        return prog;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
