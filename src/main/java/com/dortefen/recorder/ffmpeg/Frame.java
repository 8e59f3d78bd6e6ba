package com.dortefen.recorder.ffmpeg;

import android.opengl.GLES20;

import java.nio.ByteBuffer;

/**
 * One video frame in YUV 4:2:0 (a full-size luma plane followed by the chroma planes) with its
 * timestamp, moved to and from a GL texture for the filter chain. The luma plane goes through the
 * texture; the chroma planes stay as they were copied in.
 */
public class Frame {

    private byte[] yuv;
    private int width;
    private int height;
    private int format;
    private int rotation;
    private long timeStamp;

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /** Copies a width x height YUV 4:2:0 frame in; {@code format} and {@code rotation} are kept with it. */
    public void copyYUVData(byte[] data, int width, int height, int format, int rotation) {
        int size = width * height * 3 / 2;
        if (yuv == null || yuv.length != size) {
            yuv = new byte[size];
        }
        if (data != null) {
            System.arraycopy(data, 0, yuv, 0, Math.min(size, data.length));
        }
        this.width = width;
        this.height = height;
        this.format = format;
        this.rotation = rotation;
    }

    public byte[] getYUVData() {
        return yuv;
    }

    public int getFormat() {
        return format;
    }

    public int getRotation() {
        return rotation;
    }

    /** Uploads the luma plane into {@code texture} as a luminance texture. */
    public void toTexture(int texture) {
        if (yuv == null) {
            return;
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(yuv, 0, width * height));
    }

    /**
     * Reads the rendered picture back from the bound frame buffer ({@code texture} -1) into the luma
     * plane: each pixel's luma from its RGB.
     */
    public void fromTexture(int texture) {
        if (yuv == null || width <= 0 || height <= 0) {
            return;
        }
        ByteBuffer rgba = ByteBuffer.allocateDirect(width * height * 4);
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, rgba);
        for (int i = 0; i < width * height; i++) {
            int r = rgba.get(i * 4) & 0xff;
            int g = rgba.get(i * 4 + 1) & 0xff;
            int b = rgba.get(i * 4 + 2) & 0xff;
            yuv[i] = (byte) ((66 * r + 129 * g + 25 * b + 128 >> 8) + 16);
        }
    }

    /** Drops the frame data. */
    public void releaseNativeAllocation() {
        yuv = null;
        width = height = 0;
    }
}
