package app.core.live.module.room.panel;

import android.text.TextUtils;

import com.ralsavex.module.live.liveroom.vo.msg.LiveProductPopInfo;

import app.core.router.api.UrlRouter;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/** Result of the auction message dialog: opens the product's button url (or a url the dialog returns); set by ProfitableLiveFragment. */
public class ProductPopDialogCallback extends DialogCallback<Object> {
    public final LivePanelController controller;

    public ProductPopDialogCallback(LivePanelController controller) {
        this.controller = controller;
    }

    @Override
    public void callback(DialogResult result) {
        super.callback(result);
        if (result == null) {
            return;
        }
        String url = result.data instanceof String ? (String) result.data
                : result.data instanceof LiveProductPopInfo ? ((LiveProductPopInfo) result.data).buttonUrl : null;
        controller.presenter.traceLog("ALERTCLICK", "code", String.valueOf(result.code));
        if (!TextUtils.isEmpty(url) && controller.activity != null) {
            UrlRouter.of(url).open(controller.activity);
        }
    }
}
