/*
 * Click listener that routes to the tab tip's jump URL using the context of the tab tip image view
 * from the binding. Click instrumentation enter and exit calls bracket the route, and a Robust
 * patch that claims the call skips all of it.
 */
package home.noni.component;

import android.view.View;

import app.router.RouteHelper;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.databinding.ComponentNoniChannelTabTipBinding;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.noni.vo.NoniSecondTabTipVo;

/**
 * Opens the link of the tab tip.
 */
public final class TabTipClickListener implements View.OnClickListener {
    public final NoniSecondTabTipVo tabTipVo;
    public final ComponentNoniChannelTabTipBinding tabTipBinding;

    public TabTipClickListener(NoniSecondTabTipVo noniSecondTabTipVo, ComponentNoniChannelTabTipBinding componentNoniChannelTabTipBinding) {
        tabTipVo = noniSecondTabTipVo;
        tabTipBinding = componentNoniChannelTabTipBinding;
    }

    @Override
    public final void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{tabTipVo, tabTipBinding, view}, null, NoniTabTipComponent.changeQuickRedirect, true, 44122, new Class[]{NoniSecondTabTipVo.class, ComponentNoniChannelTabTipBinding.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // The URL is read from the value object at click time and passed as is; navigate gets
            // the image view's context rather than a null one.
            RouteHelper.build(tabTipVo.getJumpUrl()).navigate(tabTipBinding.ivTabTip.getContext());
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
