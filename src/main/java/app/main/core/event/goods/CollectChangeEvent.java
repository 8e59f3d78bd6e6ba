package app.main.core.event.goods;

import app.event2.CallbackEvent;

/**
 * Posted when a goods is added to or removed from the user's favourites, so every page showing it
 * can update its collect button.
 */
public class CollectChangeEvent extends CallbackEvent {
    public long infoId;
    /** True when the goods is now collected. */
    public boolean collected;
}
