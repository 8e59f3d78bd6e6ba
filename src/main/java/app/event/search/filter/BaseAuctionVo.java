package app.event.search.filter;

import app.event2.CallbackEvent;

/**
 * Event left in TagRegistry.sink before a page sends the user to log in. When the login succeeds,
 * LoginStateDealer sets result to 1 and posts the event, so the page that parked it can go on
 * with what it was doing; 0 means the login has not succeeded.
 */
public class BaseAuctionVo extends CallbackEvent {
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
