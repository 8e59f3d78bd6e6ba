/*
 * Carries the info ids whose first images are wanted, a flag to hide the no-network dialog, and
 * the server's response code for a failed request.
 */
package com.dortefen.ralsavex.event.message;

import com.dortefen.ralsavex.vo.message.InfoFirstImageResponseVo;

public class GetInfoFirstImageEvent extends MpwBaseEvent<InfoFirstImageResponseVo> {
    /**
     * Stored by reference as given, not copied, so later changes to the caller's collection show
     * through getInfoIds.
     */
    Iterable<String> infoIds;

    private boolean hideNoNetworkPromptDialog;

    public Iterable<String> getInfoIds() {
        return infoIds;
    }

    public void setInfoIds(Iterable<String> infoIds) {
        this.infoIds = infoIds;
    }

    public boolean isHideNoNetworkPromptDialog() {
        return hideNoNetworkPromptDialog;
    }

    public void hideNoNetworkPromptDialog(boolean hide) {
        this.hideNoNetworkPromptDialog = hide;
    }

    /** The server's response code of a failed request. */
    private int responseCode;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
