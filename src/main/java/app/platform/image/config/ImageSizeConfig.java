package app.platform.image.config;

/**
 * Image sizes (in px) passed to the image URL helpers when asking the image service for a scaled
 * picture.
 */
public final class ImageSizeConfig {

    /** Width asked for large pictures such as cover and banner images. */
    public static int largeSizePx = 800;

    /** Width asked for small pictures such as the thumbnails of a picture grid. */
    public static int SMALL_IMAGE_SIZE = 200;

    private ImageSizeConfig() {
    }
}
