package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * No payload; the event type alone carries the signal.
 */
public class PostRetryUploadImageEvent extends BaseEvent{

}
