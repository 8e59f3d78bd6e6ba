package app.imagepipeline;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * All fields are mutable public statics, so any class can change these defaults at runtime.
 */
public class ImageSizeConstants {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static int minSize = 40;
    /** Screen density, read once by UIImageUtils.getDefaultImageWidth. */
    public static float screenDensity;
    /** The default image width, computed once from screenDensity and baseImageWidth. */
    public static int defaultImageWidth;
    /** Default image width at density 1; 2 and 3 times this at higher densities. */
    public static int baseImageWidth = 90;
    public static int smallSize = 90;
    public static int mediumSize = 250;
    public static int largeSize = 280;
}
