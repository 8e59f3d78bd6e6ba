/*
 * Adds no fields or methods, so only its type separates it from BaseEvent.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class ShowSavePayDialogEvent extends BaseEvent {

}
