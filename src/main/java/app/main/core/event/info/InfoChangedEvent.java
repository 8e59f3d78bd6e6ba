package app.main.core.event.info;

/**
 * Posted when a goods item was changed (for example re-published or edited); pages showing that
 * item reload it.
 */
public class InfoChangedEvent {
    /** The id of the changed item. */
    public String infoId;

    public InfoChangedEvent() {
    }

    public InfoChangedEvent(String infoId) {
        this.infoId = infoId;
    }
}
