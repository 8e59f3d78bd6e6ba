package app.share.manager;

import android.app.Activity;
import android.content.Context;

/**
 * Handler of the platforms that no outside app takes part in (the custom post share): there is
 * nothing to hand off, so the share is reported as handed off and completed at once, and the
 * completion toast shows the share tip the caller set.
 */
public class OtherPlatformShareHandler extends PlatformShareHandler {

    public OtherPlatformShareHandler(Context context) {
        super(context);
    }

    @Override
    public void share(Activity activity, ShareParams params) {
        callback.onPostShare();
        callback.onComplete();
    }
}
