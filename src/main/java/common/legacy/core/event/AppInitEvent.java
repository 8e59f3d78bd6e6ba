package common.legacy.core.event;

/**
 * Sent once the application initializer has run (successfully or not).
 */
public class AppInitEvent {
}
