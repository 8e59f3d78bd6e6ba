package app.main.core.event.status;

/**
 * Posted when the status of a goods item changed (for example sold or taken down); an open detail
 * page reloads its data.
 */
public class DetailStatusEvent {
}
