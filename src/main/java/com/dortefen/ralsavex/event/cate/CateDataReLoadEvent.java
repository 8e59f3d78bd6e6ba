/*
 * Carries no data; its type alone is the signal to subscribers.
 */
package com.dortefen.ralsavex.event.cate;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class CateDataReLoadEvent extends BaseEvent {
}
