package app.core.live.room.presenter.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.config.LiveConfig2;

import app.util.text.StringBuilderHelper;
import base.app.live.room.logic.request.LiveRequest;

/**
 * ProfitableLivePresenter's request for the follow prompt report; same action as the sibling ShowedFollowPopupRequest.
 */
public class FollowPromptRequest extends LiveRequest {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        return StringBuilderHelper.concat(new StringBuilder(), LiveConfig2.serverUrl, "showedFollowPopup");
    }
}
