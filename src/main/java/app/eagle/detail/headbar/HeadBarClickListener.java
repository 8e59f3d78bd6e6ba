/*
 * Handles clicks on head-bar menu entries. It routes the clicked view id to the matching
 * controller action, records a tracking event for the message and want entries, then dismisses the
 * more popup. Each click is wrapped in NBS enter/exit instrumentation and reported to AutoTrack,
 * and the whole handler is skipped when a Robust patch takes it. Each controller action runs only
 * when its own static patch hook does not handle it.
 */
package app.eagle.detail.headbar;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.eagle.controller.EagleInfoDetailHeadBarController;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.GoodsDetailHelper;
import app.util.TextSpanUtils;

/**
 * @desc ：标题栏点击监听器
 */

@NBSInstrumented
public class HeadBarClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final EagleInfoDetailHeadBarController controller;

    public HeadBarClickListener(EagleInfoDetailHeadBarController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 19540, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // Every path after this point must reach onClickEventExit so the enter and exit calls stay
        // paired.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Without a bound fragment nothing is dispatched and the popup is left open.
        if (controller.parentFragment == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        switch (v.getId()) {
            case R.id.c05:
                // The controller action runs only when the patch hook reports the call as
                // unhandled; the same pattern repeats in each case.
                if (!PatchProxy.proxy(new Object[]{controller}, null, EagleInfoDetailHeadBarController.changeQuickRedirect,
                        true, 19528, new Class[]{EagleInfoDetailHeadBarController.class}, void.class).isSupported) {
                    controller.handleShortcutClick();
                }
                break;

            /* 消息 */
            case R.id.byp:
                if (!PatchProxy.proxy(new Object[]{controller}, null, EagleInfoDetailHeadBarController.changeQuickRedirect,
                        true, 19526, new Class[]{EagleInfoDetailHeadBarController.class}, void.class).isSupported) {
                    controller.onMessageClick();
                }
                // The message text is read after onMessageClick, so tracking sees the view as it
                // stands after that action.
                TextView messageView = controller.messageTextView;
                String textMessage = messageView == null ? null : messageView.getText().toString();
                // v0 is "2" when the message view is missing or its text is blank, and "1"
                // otherwise.
                GoodsDetailHelper.trackFragmentEvent(controller.parentFragment, "pageGoodsDetail", "moreAlertMessageClick", "v0", TextSpanUtils.isBlank(textMessage) ? "2" : "1");
                break;

            /* 我想要 */
            case R.id.byv:
                if (!PatchProxy.proxy(new Object[]{controller}, null, EagleInfoDetailHeadBarController.changeQuickRedirect,
                        true, 19527, new Class[]{EagleInfoDetailHeadBarController.class}, void.class).isSupported) {
                    controller.onWantClick();
                }
                GoodsDetailHelper.trackFragmentEvent(controller.parentFragment, "pageGoodsDetail", "moreAlertIWantedClick");
                break;

        }
        // Reached for every id, including ids that match no case, so any click here closes the
        // popup if it is still held.
        PopupWindow popupWindow = controller.morePopupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

}
