package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted when the publish diagnosis has been shown and the active view is done with it.
 */
public class ActiveDiagnoseDoneEvent extends BaseEvent {
}
