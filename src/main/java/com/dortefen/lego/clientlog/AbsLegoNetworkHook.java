package com.dortefen.lego.clientlog;

import java.util.Map;

/**
 * How lego sends a log file to the server; the app may plug in its own network stack.
 * Returns whether the upload was started; its outcome comes through the callback.
 */
public abstract class AbsLegoNetworkHook {

    public abstract boolean doSendFileToServer(String url, String formKey, String absolutePath,
                                               Map<String, String> header, Map<String, String> params,
                                               ISendResult callback);
}
