// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry); the project
// declares NBSScreenRecordControl in this package, and this file gives the part of the agent it uses.
package com.networkbench.agent.impl.session.screen;

public enum NBSMaskViewType {
    ACTIVITY,
    WEB_VIEW,
    IMAGE,
    OTHERS
}
