package app.platform.live.room.view.helper.support;

import com.ralsavex.module.live.liveroom.view.helper.LiveMelteVioViewHelper;

import rx.functions.Action0;

/**
 * The goods card's dismiss timer has finished: its subscription is dropped.
 */
public class DismissCompleteAction implements Action0 {

    private final LiveMelteVioViewHelper helper;

    public DismissCompleteAction(LiveMelteVioViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public void call() {
        helper.dismissSubscription = null;
    }
}
