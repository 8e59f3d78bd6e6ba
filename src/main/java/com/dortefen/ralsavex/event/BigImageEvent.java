package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * A tap on the picture of a full-screen image pager in a view-only mode: the picture views that
 * show the pager close it.
 */
public class BigImageEvent extends BaseEvent {
}
