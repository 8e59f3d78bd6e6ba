package com.ralsavex.uilib.pulltorefresh;

import app.pulltorefresh.ui.PtrPromptTextProvider;

/**
 * Global set-up of the pull-to-refresh views, run once when the UI library starts.
 */
public final class PullToRefreshConfig {

    private PullToRefreshConfig() {
    }

    /** Creates the shared prompt-text provider, so its texts are loaded before the first pull. */
    public static void init() {
        PtrPromptTextProvider.getInstance();
    }
}
