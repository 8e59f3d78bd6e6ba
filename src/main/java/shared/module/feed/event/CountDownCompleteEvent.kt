package shared.module.feed.event

/**
 * Posted on the event bus each time the new-user countdown of a home feed card runs out, so the
 * pages that show it can react, for example by refreshing.
 */
class CountDownCompleteEvent
