package app.core.live.room.presenter.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.config.LiveConfig2;

import app.util.text.StringBuilderHelper;
import base.app.live.room.logic.request.LiveRequest;

/**
 * ProfitableLivePresenter's request for count changes (likes, shares); same action as the sibling IncrCountByNumRequest.
 */
public class CountChangeRequest extends LiveRequest {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        return StringBuilderHelper.concat(new StringBuilder(), LiveConfig2.serverUrl, "incrCountByNum");
    }
}
