package com.dortefen.ralsavex.event.zhima;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks the server to unbind the user's Zhima credit; the reply leaves the error message null on
 * success.
 */
public class ZhimaUnbindEvent extends BaseEvent {
}
