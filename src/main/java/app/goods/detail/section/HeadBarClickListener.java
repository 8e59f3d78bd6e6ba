/*
 * Handles taps on the head bar's popup entries. For three known view ids it calls the matching
 * controller action, and it sends analytics for the message and want-to-buy entries. It then
 * dismisses the controller's popup. Taps are dropped when the controller has no fragment or that
 * fragment has no activity.
 */
package app.goods.detail.section;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.goods.GoodsDetailHeadBarController;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.GoodsDetailHelper;
import app.util.TextEmptyChecker;

/**
 * Function: 头部点击按钮事件
 */
@NBSInstrumented
public class HeadBarClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final GoodsDetailHeadBarController controller;

    public HeadBarClickListener(GoodsDetailHeadBarController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15722, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // This early return still calls onClickEventExit so that each onClickEventEnter stays
        // paired.
        if (controller.getFragment() == null || controller.getFragment().getActivity() == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        switch (v.getId()) {
            case R.id.byp:
                // 消息中心
                controller.onMessageClick();

                // The badge text sets v0: a missing or blank badge gives "2", and any text such as
                // "3" gives "1". The badge is read after onMessageClick has run.
                String unreadNumber=null;
                if(controller.unreadBadge!=null){
                    unreadNumber=controller.unreadBadge.getText().toString();
                }
                GoodsDetailHelper.trackFragmentEvent(
                        controller.getFragment(),
                        "pageGoodsDetail",
                        "moreAlertMessageClick",
                        "v0",
                        TextEmptyChecker.isBlank(unreadNumber) ? "2" : "1"
                );
                break;
            case R.id.byv:
                // 我想买
                controller.onIWantedClick();
                GoodsDetailHelper.trackFragmentEvent(
                        controller.getFragment(),
                        "pageGoodsDetail",
                        "moreAlertIWantedClick"
                );
                break;
            case R.id.c05:
                // 举报
                controller.onReportClick();
                break;
            default:
                break;
        }
        // The popup is closed after every id, known or not.
        if (controller.popupWindow != null) {
            controller.popupWindow.dismiss();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
