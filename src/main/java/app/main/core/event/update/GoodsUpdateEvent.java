package app.main.core.event.update;

/**
 * Posted on the event bus when a goods was edited (price, stock or texts) by its seller.
 */
public class GoodsUpdateEvent {

    /** The goods that was edited; null for any goods. */
    public String infoId;

    public GoodsUpdateEvent() {
    }

    public GoodsUpdateEvent(String infoId) {
        this.infoId = infoId;
    }
}
