// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry); the project
// declares NBSScreenRecordControl in this package, and this file gives the part of the agent it uses.
// One region to mask in a screen capture: its bounds, its kind, the class name of what it covers.
package com.networkbench.agent.impl.session.screen;

import android.graphics.Rect;

public class NBSMaskViewRect {
    private final Rect rect;
    private final NBSMaskViewType type;
    private final String name;
    private String viewId;

    public NBSMaskViewRect(Rect rect, NBSMaskViewType type, String name) {
        this.rect = rect;
        this.type = type;
        this.name = name;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    @Override
    public String toString() {
        return "NBSMaskViewRect{" + rect + ", " + type + ", " + name + ", " + viewId + "}";
    }
}
