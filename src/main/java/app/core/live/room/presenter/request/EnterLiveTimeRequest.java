package app.core.live.room.presenter.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.config.LiveConfig2;

import app.util.text.StringBuilderHelper;
import base.app.live.room.logic.request.LiveRequest;

/**
 * ProfitableLivePresenter's request for the room's suspend time on entering; action named nowhere, named like its siblings.
 */
public class EnterLiveTimeRequest extends LiveRequest {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        return StringBuilderHelper.concat(new StringBuilder(), LiveConfig2.serverUrl, "enterLiveTime");
    }
}
