package com.dortefen.recorder.util;

import com.dortefen.recorder.Rotation;

/**
 * Texture coordinates for the four corners of CameraPreviewRenderer.CUBE_VERTICES (bottom-left,
 * top-left, top-right, bottom-right), turned by a rotation and optionally mirrored.
 */
public final class TextureRotationUtil {

    public static final float[] TEXTURE_NO_ROTATION = {0f, 0f, 0f, 1f, 1f, 1f, 1f, 0f};
    public static final float[] TEXTURE_ROTATED_90 = {1f, 0f, 0f, 0f, 0f, 1f, 1f, 1f};
    public static final float[] TEXTURE_ROTATED_180 = {1f, 1f, 1f, 0f, 0f, 0f, 0f, 1f};
    public static final float[] TEXTURE_ROTATED_270 = {0f, 1f, 1f, 1f, 1f, 0f, 0f, 0f};

    private TextureRotationUtil() {
    }

    /** A new array of 8 values (x, y per corner); a null rotation counts as NORMAL. */
    public static float[] getRotation(Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
        float[] base;
        if (rotation == Rotation.ROTATION_90) {
            base = TEXTURE_ROTATED_90;
        } else if (rotation == Rotation.ROTATION_180) {
            base = TEXTURE_ROTATED_180;
        } else if (rotation == Rotation.ROTATION_270) {
            base = TEXTURE_ROTATED_270;
        } else {
            base = TEXTURE_NO_ROTATION;
        }
        float[] result = base.clone();
        for (int i = 0; i < result.length; i += 2) {
            if (flipHorizontal) {
                result[i] = 1f - result[i];
            }
            if (flipVertical) {
                result[i + 1] = 1f - result[i + 1];
            }
        }
        return result;
    }
}
