package com.dortefen.lego.clientlog;

import com.dortefen.ralsavex.utils.AppContextProvider;

/**
 * Control of the action logs already written: flush() sends them now instead of waiting for the
 * next timed report.
 */
public final class ClientLogManager {

    private static final ClientLogManager INSTANCE = new ClientLogManager();

    private ClientLogManager() {
    }

    public static ClientLogManager getInstance() {
        return INSTANCE;
    }

    /** Starts the send of the stored logs; does nothing before the app has a context. */
    public void flush() {
        ReportManager.startSendLog(AppContextProvider.getContext());
    }
}
