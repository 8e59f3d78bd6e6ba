package lib.app.core.home.event

/**
 * An event posted on the event bus for the home page. The event type alone is its content.
 */
class HomeEvent
