package com.dortefen.ralsavex.event.zhima;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Tells the server that the Zhima verification page was closed without finishing. It carries no
 * fields; its type alone is the request.
 */
public class ZhimaCancelEvent extends BaseEvent {
}
