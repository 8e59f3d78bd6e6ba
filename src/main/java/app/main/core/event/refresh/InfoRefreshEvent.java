package app.main.core.event.refresh;

/**
 * Posted on the event bus when the goods shown on a detail page changed elsewhere: the detail page
 * reloads it (at once when on top, else when it comes back).
 */
public class InfoRefreshEvent {

    /** The goods that changed; null for any goods. */
    public String infoId;

    public InfoRefreshEvent() {
    }

    public InfoRefreshEvent(String infoId) {
        this.infoId = infoId;
    }
}
