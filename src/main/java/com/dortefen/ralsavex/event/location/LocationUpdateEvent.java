// Event that the user's location was updated; IceHomeFragment re-locates and reloads its tab config on it.
package com.dortefen.ralsavex.event.location;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class LocationUpdateEvent extends BaseEvent {
}
