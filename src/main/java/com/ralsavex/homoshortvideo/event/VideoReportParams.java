/*
 * Event holding one report key and value as public, mutable strings.
 */
package com.ralsavex.homoshortvideo.event;

import com.dortefen.ralsavex.framework.core.BaseEvent;

public class VideoReportParams extends BaseEvent {
    public String reportKey;
    public String reportValue;
}
