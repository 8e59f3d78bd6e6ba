/*
 * Declares no members and carries only its type and BaseEvent's state.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class LanrotixMasterApplyStatusEvent extends BaseEvent {
}
