package app.imagepipeline;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * All fields are mutable public statics, so any class can change these defaults at runtime.
 */
public class ImageSizeConstants {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static int minSize = 40;
    public static float scaleFactor;
    public static int extraInt;
    public static int smallSize = 90;
    public static int mediumSize = 250;
    public static int largeSize = 280;
}
