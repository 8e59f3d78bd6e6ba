package app.main.core.event.notify;

/**
 * Posted on the event bus when the user's own profile (portrait, gender, residence, birthday,
 * description) was changed, so the screens showing it reload it.
 */
public class ProfileChangedEvent {
}
