package app.platform.live.room.view.helper.support;

import android.util.Log;

import com.ralsavex.module.live.liveroom.view.helper.LiveMelteVioViewHelper;

import rx.functions.Action1;

/**
 * An error of the goods card's will-start timer: logged; the card stays as it is.
 */
public class WillStartErrorAction implements Action1<Throwable> {

    private final LiveMelteVioViewHelper helper;

    public WillStartErrorAction(LiveMelteVioViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public void call(Throwable throwable) {
        helper.willStartSubscription = null;
        Log.w("LiveMelteVioViewHelper", "will-start timer error", throwable);
    }
}
