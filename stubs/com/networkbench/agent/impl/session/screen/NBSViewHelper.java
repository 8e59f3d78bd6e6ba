// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry); the project
// declares NBSScreenRecordControl in this package, and this file gives the part of the agent it uses.
package com.networkbench.agent.impl.session.screen;

import android.graphics.Rect;
import android.view.View;

public class NBSViewHelper {

    /** The view's visible part in window coordinates, or null when none of it is visible. */
    public static Rect getVisibleRect(View view) {
        Rect r = new Rect();
        if (view == null || !view.getGlobalVisibleRect(r)) {
            return null;
        }
        return r;
    }
}
