package com.dortefen.ralsavex.event;

/**
 * Asks for the city at latitude/longitude: a {@link CityByLocationEvent} under the name the search
 * result page uses.
 */
public class LocationCityEvent extends CityByLocationEvent {
}
