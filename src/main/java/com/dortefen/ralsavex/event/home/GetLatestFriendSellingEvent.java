/*
 * Extends BaseEvent and declares no members of its own.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class GetLatestFriendSellingEvent extends BaseEvent {
}
