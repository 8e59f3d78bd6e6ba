package app.core.live.room.presenter.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.config.LiveConfig2;

import app.util.text.StringBuilderHelper;
import base.app.live.room.logic.request.LiveRequest;

/**
 * ProfitableLivePresenter's request for following the anchor; same action as the sibling AttentionUserRequest.
 */
public class FollowRequest extends LiveRequest {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        return StringBuilderHelper.concat(new StringBuilder(), LiveConfig2.serverUrl, "attentionUser");
    }
}
