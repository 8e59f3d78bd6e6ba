// Event that the user's location changed (e.g. permission granted); IceHomeCommonFeedFragment re-locates and refreshes its nearby-people card on it.
package com.dortefen.ralsavex.event.location;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class LocationChangeEvent extends BaseEvent {
}
