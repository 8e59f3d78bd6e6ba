package com.dortefen.ralsavex.lanrotix.event;

/**
 * Kicks a member out of a lanrotix: a {@link LanrotixKickEvent} (so its module sends it) under the
 * name the lanrotix pages use. The tag flag of the kick-out menu ("1" when its tag option was
 * chosen) goes out as the event's deleteinfo.
 */
public class LanrotixKickOutRequest extends LanrotixKickEvent {

    public void setTagFlag(String tagFlag) {
        setDeleteinfo(tagFlag);
    }

    public String getTagFlag() {
        return getDeleteinfo();
    }

    /** The reason the user typed; sent as inputreason. */
    public void setAddReason(String addReason) {
        setInputReason(addReason);
    }

    /** The server's message on success; null before the answer or on failure. */
    public String getResultMsg() {
        return getResponseSuccessStr();
    }
}
