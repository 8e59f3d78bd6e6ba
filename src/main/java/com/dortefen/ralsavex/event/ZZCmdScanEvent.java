package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted when the scanner opened for a command check returns: the url it read (empty when nothing
 * was read) and the token of the command controller that opened it, so only that controller acts.
 */
public class ZZCmdScanEvent extends BaseEvent {
    private String commandCtrlToken;
    private String url;

    public String getCommandCtrlToken() {
        return commandCtrlToken;
    }

    public void setCommandCtrlToken(String commandCtrlToken) {
        this.commandCtrlToken = commandCtrlToken;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
