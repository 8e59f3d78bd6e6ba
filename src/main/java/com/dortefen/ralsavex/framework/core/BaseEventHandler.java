package com.dortefen.ralsavex.framework.core;

import com.dortefen.ralsavex.framework.event.BaseModule;

/**
 * Base of the request-handling modules that receive an event on a background thread, run one
 * request (startExecute), then call the event back and release themselves (finish/endExecute).
 * The busy flag, the request url and the lifecycle are those of BaseModule.
 */
public class BaseEventHandler extends BaseModule {
}
