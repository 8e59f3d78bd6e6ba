/*
 * Handles clicks on the head bar's popup items. It reports each click to the two instrumentation
 * hooks, dispatches by view id to the head-bar controller, sends a tracking event for two of the
 * ids, and then dismisses the controller's popup if one is still held. Both exit paths call
 * onClickEventExit to pair the enter call.
 */
package app.deer.detail.callbacks;

import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.deer.controller.DeerInfoDetailHeadBarController;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.GoodsDetailHelper;
import app.util.TextEmptyChecker;

@NBSInstrumented
public class HeadBarClickListener implements View.OnClickListener {

    public final DeerInfoDetailHeadBarController controller;

    public HeadBarClickListener(DeerInfoDetailHeadBarController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        // With no parent fragment the click is dropped and the popup is left open, but the exit
        // hook still runs.
        if (this.controller.parentFragment == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        switch (v.getId()) {
            case R.id.byp:
                controller.jumpToMessageCenter();
                TextView unreadCountView = this.controller.unreadCountView;
                String s = null;
                if (null != unreadCountView) {
                    s = unreadCountView.getText().toString();
                }
                // v0 is "2" when the unread badge is missing or blank and "1" when it shows text,
                // so a badge reading 3 sends "1".
                GoodsDetailHelper.trackFragmentEvent(this.controller.parentFragment, "pageGoodsDetail", "moreAlertMessageClick", "v0", TextEmptyChecker.isBlank(s) ? "2" : "1");
                break;
            case R.id.byv:
                controller.openMyWantBuy();
                GoodsDetailHelper.trackFragmentEvent(this.controller.parentFragment, "pageGoodsDetail", "moreAlertIWantedClick");
                break;
            case R.id.c05:
                controller.reportGoods();
                break;
            default:
                break;
        }

        // Any id, including unknown ones, ends in dismissal. The null check covers a popup
        // reference that was already cleared.
        if (null != this.controller.popupWindow) {
            this.controller.popupWindow.dismiss();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
