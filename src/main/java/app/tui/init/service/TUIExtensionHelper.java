/*
 * Static helpers shaped like ITUIExtension calls that ignore every argument and return neutral
 * results: a new empty map, a new empty list, and false.
 */
package app.tui.init.service;

import android.view.View;

import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TUIExtensionHelper {

    @Deprecated
    public static Map getExtensionMap(ITUIExtension extension, String id, Map param) {
        // Each call returns a fresh mutable HashMap, so one caller's changes never reach another
        // caller.
        return new HashMap();
    }

    public static List getExtensionList(ITUIExtension extension, String id, Map param) {
        return new ArrayList();
    }

    public static boolean shouldShowExtension(ITUIExtension extension, String id, View view, Map param) {
        return false;
    }
}
