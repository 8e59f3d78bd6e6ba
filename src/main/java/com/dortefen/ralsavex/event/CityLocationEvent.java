package com.dortefen.ralsavex.event;

/**
 * Asks for the city at latitude/longitude: a {@link CityByLocationEvent} under the name the web
 * title bar uses.
 */
public class CityLocationEvent extends CityByLocationEvent {
}
