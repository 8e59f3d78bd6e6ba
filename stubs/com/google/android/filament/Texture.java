// Stand-in for Filament's com.google.android.filament.Texture (filament-android, not served by any registry):
// an image on the GPU.
// No native renderer ships here: objects keep their state and drawing does nothing.
package com.google.android.filament;

import java.nio.Buffer;

public class Texture {
    public enum InternalFormat { RGBA8, RGB8, SRGB8_A8, R11F_G11F_B10F, RGBA16F, RGB16F }
    public enum Sampler { SAMPLER_2D, SAMPLER_CUBEMAP, SAMPLER_EXTERNAL }
    public enum Format { R, RG, RGB, RGBA }
    public enum Type { UBYTE, USHORT, HALF, FLOAT, UINT_10F_11F_11F_REV }

    private final int width;
    private final int height;
    private final int levels;

    private Texture(int width, int height, int levels) {
        this.width = width;
        this.height = height;
        this.levels = levels;
    }

    public int getLevels() {
        return levels;
    }

    public int getWidth(int level) {
        return Math.max(1, width >> level);
    }

    public int getHeight(int level) {
        return Math.max(1, height >> level);
    }

    public void setImage(Engine engine, int level, PixelBufferDescriptor buffer) {
    }

    /** {@code faceOffsets}: where each of the six cube faces starts in the buffer. */
    public void setImage(Engine engine, int level, PixelBufferDescriptor buffer, int[] faceOffsets) {
    }

    public static class PixelBufferDescriptor {
        public Buffer storage;
        public Format format;
        public Type type;

        public PixelBufferDescriptor(Buffer storage, Format format, Type type) {
            this.storage = storage;
            this.format = format;
            this.type = type;
        }
    }

    public static class Builder {
        private int width = 1;
        private int height = 1;
        private int levels = 1;

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder levels(int levels) {
            this.levels = levels;
            return this;
        }

        public Builder format(InternalFormat format) {
            return this;
        }

        public Builder sampler(Sampler target) {
            return this;
        }

        public Texture build(Engine engine) {
            return new Texture(width, height, levels);
        }
    }
}
