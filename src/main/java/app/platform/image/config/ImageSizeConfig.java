package app.platform.image.config;

/**
 * Image sizes (in px) passed to the image URL helpers when asking the image service for a scaled
 * picture.
 */
public final class ImageSizeConfig {

    /** Width asked for large pictures such as cover and banner images. */
    public static int largeSizePx = 800;

    private ImageSizeConfig() {
    }
}
