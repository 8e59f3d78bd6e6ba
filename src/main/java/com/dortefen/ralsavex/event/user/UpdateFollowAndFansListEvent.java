/*
 * A BaseEvent subclass with no fields or behaviour beyond its type.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class UpdateFollowAndFansListEvent extends BaseEvent {

    public UpdateFollowAndFansListEvent() {
    }
}
