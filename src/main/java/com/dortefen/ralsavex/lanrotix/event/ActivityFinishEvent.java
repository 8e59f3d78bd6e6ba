package com.dortefen.ralsavex.lanrotix.event;

/**
 * Posted by the last step of the master application after a successful submit, so the earlier
 * steps close too: a {@link LanrotixMasterApplySubmitSuccEvent} (group id and role) under the name
 * those steps use; the server message travels in errMsg.
 */
public class ActivityFinishEvent extends LanrotixMasterApplySubmitSuccEvent {
}
