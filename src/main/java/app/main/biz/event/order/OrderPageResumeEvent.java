package app.main.biz.event.order;

import android.app.Activity;

import app.event2.CallbackEvent;

/**
 * Posted each time an order detail page shows again, with its activity, so the helpers bound to
 * the page (dialogs, pay results) can act on it.
 */
public class OrderPageResumeEvent extends CallbackEvent {

    private Activity activity;

    public OrderPageResumeEvent withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public Activity getActivity() {
        return activity;
    }
}
