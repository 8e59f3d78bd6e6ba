/*
 * Adds one global enabled flag on top of the inherited image size constants.
 */
package app.imagepipeline;

import com.meituan.robust.ChangeQuickRedirect;

public final class ImageFlagConstants extends ImageSizeConstants {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static boolean enabled;
}
