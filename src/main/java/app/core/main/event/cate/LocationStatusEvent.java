package app.core.main.event.cate;

/**
 * Posted when the location state used by the nearby-goods section changes: a status of zero or
 * below means no usable location, so the section hides; a positive one shows it.
 */
public class LocationStatusEvent {

    public int status;
}
