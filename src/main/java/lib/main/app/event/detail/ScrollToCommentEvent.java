package lib.main.app.event.detail;

/**
 * Posted on the event bus when the goods detail page should scroll to its comment area (the page
 * was opened with a comment id).
 */
public class ScrollToCommentEvent {
}
