/*
 * Click listener that opens the brand wall's more-brands URL, using the context of the all-brands
 * view from the binding it was built with. Click instrumentation enter and exit bracket the work,
 * and a Robust patch that claims the call skips all of it.
 */
package home.noni.component;

import android.view.View;

import app.router.RouteHelper;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.databinding.ComponentNoniChannelBrandBinding;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.noni.component.NoniChannelBrandComponent;
import com.ralsavex.home.noni.vo.NoniComponentVo;

/**
 * Opens the "more brands" link of the brand wall.
 */
public final class BrandWallClickListener implements View.OnClickListener {
    public final NoniComponentVo.NoniBrandWallComponentVo brandWallVo;
    public final ComponentNoniChannelBrandBinding brandBinding;

    public BrandWallClickListener(NoniComponentVo.NoniBrandWallComponentVo noniBrandWallComponentVo, ComponentNoniChannelBrandBinding componentNoniChannelBrandBinding) {
        brandWallVo = noniBrandWallComponentVo;
        brandBinding = componentNoniChannelBrandBinding;
    }

    @Override
    public final void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{brandWallVo, brandBinding, view}, null, NoniChannelBrandComponent.changeQuickRedirect, true, 43968, new Class[]{NoniComponentVo.NoniBrandWallComponentVo.class, ComponentNoniChannelBrandBinding.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            String moreBrandJumpUrl = brandWallVo.getMoreBrandJumpUrl();
            // With no URL there is no navigation, but the click is still tracked and the exit call
            // still runs.
            if (moreBrandJumpUrl != null) {
                // Unlike the area listeners, this navigates with a real view context rather than
                // calling jump with null.
                RouteHelper.build(moreBrandJumpUrl).navigate(brandBinding.llBrandAll.getContext());
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
