package app.main.core.request.geo;

import app.event2.CallbackEvent;

/**
 * Asks for the address of a position (latitude and longitude as text); the reply carries the
 * address found in data.
 */
public class GeocodeRequest extends CallbackEvent {

    public String latitude;
    public String longitude;
}
