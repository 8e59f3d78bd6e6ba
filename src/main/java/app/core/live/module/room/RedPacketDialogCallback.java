package app.core.live.module.room;

import android.text.TextUtils;

import com.ralsavex.module.live.liveroom.ProfitableLiveFragment;

import app.core.router.api.UrlRouter;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/** Result of the new-user red packet dialog: traces the click and opens the url the dialog returns; set by ProfitableLiveFragment. */
public class RedPacketDialogCallback extends DialogCallback<Object> {
    public final ProfitableLiveFragment fragment;

    public RedPacketDialogCallback(ProfitableLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(DialogResult result) {
        super.callback(result);
        if (result == null || fragment.presenter == null) {
            return;
        }
        fragment.presenter.traceLog("redPacketAlertClick", "code", String.valueOf(result.code));
        if (result.data instanceof String && !TextUtils.isEmpty((String) result.data) && fragment.getActivity() != null) {
            UrlRouter.of((String) result.data).open(fragment.getActivity());
        }
    }
}
