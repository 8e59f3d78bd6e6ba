/*
 * An empty BaseEvent subclass with no fields; only its type sets it apart.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class RefreshUserProfileEvent extends BaseEvent{

    public RefreshUserProfileEvent() {
        
    }
}
