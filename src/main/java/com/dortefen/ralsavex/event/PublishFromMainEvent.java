package com.dortefen.ralsavex.event;

/**
 * Posted on the bus when the publish page opened; fromMainActivity tells whether it was opened from
 * the main page's publish tab.
 */
public class PublishFromMainEvent {

    private boolean fromMainActivity;

    public boolean isFromMainActivity() {
        return fromMainActivity;
    }

    public void setFromMainActivity(boolean fromMainActivity) {
        this.fromMainActivity = fromMainActivity;
    }
}
