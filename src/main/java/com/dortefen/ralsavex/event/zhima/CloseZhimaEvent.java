/*
 * Empty event type with no fields, so its class alone carries the close request.
 */
package com.dortefen.ralsavex.event.zhima;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class CloseZhimaEvent extends BaseEvent {
	  
}
