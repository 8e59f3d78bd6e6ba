/*
 * Handles a tap on the bubble's understand button by hiding the bubble, routing to the jump URL in
 * the button data, and sending a click trace. During that jump, an interceptor on the route reacts
 * to the core/goodshare route. It posts a counter event tagged with the host fragment's page id.
 */
package app.eagle.detail.headbar;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarPopButtonVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.route.base.InvokeRoute;
import app.router.RouteHelper;
import app.util.LegoUtils2;
import app.model.request.CounterVo;
import app.event2.EventProxy;

@NBSInstrumented
public class BottomPopUnderstandListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final BottomPopBubble popController;
    public final InfoDetailBottomBarPopButtonVo popButtonVo;

    public BottomPopUnderstandListener(BottomPopBubble popController, InfoDetailBottomBarPopButtonVo popButtonVo) {
        this.popController = popController;
        this.popButtonVo = popButtonVo;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 19481, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        popController.bubble.setVisibility(View.GONE);
        // getMoreInfo() must return non-null here. Otherwise this line throws NullPointerException
        // before any navigation starts.
        String jumpUrl = this.popButtonVo.getMoreInfo().getJumpUrl();
        // The interceptor is attached before jump3 runs, so it is already in place for the
        // navigation that starts from this URL.
        RouteHelper.parseRouteBusFromString(jumpUrl).addInterceptor(new InvokeRoute("core", "goodshare") {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onInvoked(@NonNull Context context, @NonNull RouteBus event) {
                if (PatchProxy.proxy(new Object[]{context, event}, this, changeQuickRedirect, false, 19482, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
                    return;
                }
                CounterVo counterVo = new CounterVo();
                // The parent fragment may be null, and then the event is posted without a token.
                // Concatenating an empty string turns the page id into a string.
                if (popController.parentFragment != null) {
                    counterVo.addToken(popController.parentFragment.getPageId()+ "");
                }
                counterVo.count = 1001;
                EventProxy.postEvent(counterVo);
            }
        }).jump3(popController.context);
        LegoUtils2.sendTraceWithParam("pageGoodsDetail", "bottomBtnPopUnderstandClicked", "seller", popController.label);
        NBSActionInstrumentation.onClickEventExit();
    }
}
