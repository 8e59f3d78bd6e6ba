package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted after a report was taken, so the report pages close.
 */
public class ReportSuccessEvent extends BaseEvent {
}
