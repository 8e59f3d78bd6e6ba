/*
 * Holds the static patch redirect that MediaScanCompletionListener checks before broadcasting a
 * scan result.
 */
package wallpaper.helper;

import com.meituan.robust.ChangeQuickRedirect;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class WallpaperRedirectHolder {

    public static ChangeQuickRedirect changeQuickRedirect;
}
