/*
 * Click handler for the call button. It logs the click, parses the button's jump URL into a route
 * and attaches a CallRequest interceptor that sends the click request when the route is jumped.
 * The static setBusy lets CallRequest and CallRequestCallback set and clear the activity's busy
 * state across that asynchronous request.
 */
package app.im.chat.button;

import android.content.Context;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.IMGoodInfoButtonVo;

import app.activity.tracker.NetworkLogUtil;
import app.router.RouteHelper;

/**
 * Description:click event for "phone" button.
 *
 */

@NBSInstrumented
public class CallButtonAction extends BaseButtonAction {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ChatGoodsVo goods, IMGoodInfoButtonVo button) {
        if (PatchProxy.proxy(new Object[]{goods, button}, this, changeQuickRedirect, false, 57162, new Class[]{ChatGoodsVo.class, IMGoodInfoButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bind(goods, button);
    }

    @Override
    public void onClick(final View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 57159, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each return path after this enter call also calls onClickEventExit, so the pair stays
        // balanced.
        NBSActionInstrumentation.onClickEventEnter(v);
        // Without a jump URL there is no route to run, so the click does nothing.
        if (button == null || UtilExport.STRING.isEmpty(button.getJumpUrl())) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        final Context context = v.getContext();
        // Only a BaseActivity context is handled, because the interceptor needs it for busy state
        // and the dialog; any other context skips the action.
        if (context instanceof BaseActivity) {
            final BaseActivity activity = (BaseActivity) context;
            NetworkLogUtil.logEventWithState("PAGECHAT", "chatGoodsViewComBtnClick", "type", "call");
            // The interceptor gets group "core" and action "requestPhoneClick", and jump3 runs the
            // route with this activity.
            RouteHelper.parseRouteBusFromString(button.getJumpUrl()).addInterceptor(new CallRequest(this, "core", "requestPhoneClick", activity)).jump3(activity);
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    /**
     * Contexts that are not a BaseActivity are ignored.
     */
    private void setBusy(Context context, boolean busy) {
        if (PatchProxy.proxy(new Object[]{context, new Byte(busy ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 57161, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).setOnBusy(busy);
        }
    }

    /**
     * Static bridge to the private setBusy, so other classes can toggle the busy state for a given
     * action.
     */
    public static void setBusy(CallButtonAction callButtonAction, Context context, boolean busy) {
        if (PatchProxy.proxy(new Object[]{callButtonAction, context, new Byte(busy ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 57163, new Class[]{CallButtonAction.class, Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        callButtonAction.setBusy(context, busy);
    }


}
