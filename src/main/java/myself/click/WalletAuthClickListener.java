/*
 * Handles a tap on the real-name auth label of the wallet item. It routes to the jump URL from the
 * auth info captured at construction, using the context of the binding's labelJump view, then logs
 * a click event for section 115 that carries the auth label.
 */
package myself.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.databinding.LayoutMyselfItemMyWalletV2Binding;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.myself.fragment.MySelfMyWalletFragmentV2;
import com.ralsavex.myself.vo.RealAuthInfoV2;

import app.router.RouteHelper;
import app.track2.LegoTracker;
import app.util.text.StringUtils2;

import java.util.LinkedHashMap;

/**
 * 实名认证点击监听
 */
public final class WalletAuthClickListener implements View.OnClickListener {

    public final RealAuthInfoV2 authInfo;
    public final LayoutMyselfItemMyWalletV2Binding binding;

    public WalletAuthClickListener(RealAuthInfoV2 authInfo, LayoutMyselfItemMyWalletV2Binding binding) {
        this.authInfo = authInfo;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        RealAuthInfoV2 authInfo = this.authInfo;
        LayoutMyselfItemMyWalletV2Binding binding = this.binding;
        if (PatchProxy.proxy(new Object[]{authInfo, binding, view}, null, MySelfMyWalletFragmentV2.changeQuickRedirect, true, 77157, new Class[]{RealAuthInfoV2.class, LayoutMyselfItemMyWalletV2Binding.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Routing happens before logging, so an exception from parsing or navigating skips the log
        // and the exit hook.
        RouteHelper.parseRouteBusFromString(authInfo.getJumpUrl()).navigate(binding.labelJump.getContext());
        String authLabel = authInfo.getAuthLabel();
        // The map starts with sectionId 115, the same section the settings bar close listener
        // logs.
        LinkedHashMap map = StringUtils2.newLinkedMapOne("sectionId", "115");
        // Sort index 1 goes with the auth label, and a null label is passed on unchanged at this
        // call.
        StringUtils2.putIntAndString(1, map, "sortId", "sortName", authLabel);
        LegoTracker.INSTANCE.log("zpmclick", "P1006", map);
        NBSActionInstrumentation.onClickEventExit();
    }
}
