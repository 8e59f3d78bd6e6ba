package app.flutter.wrapper.core.util;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Helpers of the Flutter wrapper for the system clipboard (set and read its text). NativeApiCommon carries their bodies inline and reads
 * this class's patch point around each of them.
 */
public class ClipboardUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
}
