package com.dortefen.ralsavex.event.login;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted when the user logged in or out.
 */
public class LoginChangedEvent extends BaseEvent {
}
