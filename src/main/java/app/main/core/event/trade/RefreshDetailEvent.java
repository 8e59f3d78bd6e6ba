package app.main.core.event.trade;

/**
 * Posted after a trade step on a goods item (for example an order placed or paid) so that an open
 * detail page reloads its data.
 */
public class RefreshDetailEvent {
}
