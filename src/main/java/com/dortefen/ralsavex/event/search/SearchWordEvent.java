/*
 * An event type that adds no fields or methods to BaseEvent.
 */
package com.dortefen.ralsavex.event.search;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class SearchWordEvent extends BaseEvent {

}
