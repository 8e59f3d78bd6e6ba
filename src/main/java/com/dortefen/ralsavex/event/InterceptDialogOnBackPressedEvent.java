package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 拦截Activity的返回键
 */
public class InterceptDialogOnBackPressedEvent extends BaseEvent {

}
