package app.platform.live.room.view.helper.support;

import android.util.Log;

import com.ralsavex.module.live.liveroom.view.helper.LiveMelteVioViewHelper;

import rx.functions.Action1;

/**
 * An error of the goods card's dismiss timer: logged; the card stays as it is.
 */
public class DismissErrorAction implements Action1<Throwable> {

    private final LiveMelteVioViewHelper helper;

    public DismissErrorAction(LiveMelteVioViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public void call(Throwable throwable) {
        helper.dismissSubscription = null;
        Log.w("LiveMelteVioViewHelper", "dismiss timer error", throwable);
    }
}
