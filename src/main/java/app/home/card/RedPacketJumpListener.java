/*
 * Click listener for the area's red packet entry: between the NBS enter and exit hooks it reports
 * the click to the auto-track SDK and navigates to the red packet's jump URL with the context of
 * the layout binding's root.
 */
package app.home.card;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.databinding.HomeMangoSellLayoutV3Binding;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.lemon.vo.bm.LemonBMAreaV2Vo;
import com.ralsavex.home.lemon.vo.bm.LemonRedPacketInfoVo;

import app.router.RouteHelper;

public final class RedPacketJumpListener implements View.OnClickListener {
    public final LemonBMAreaV2Vo bmArea;
    public final HomeMangoSellLayoutV3Binding binding;

    public RedPacketJumpListener(LemonBMAreaV2Vo bmArea, HomeMangoSellLayoutV3Binding binding) {
        this.bmArea = bmArea;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // Skipped when a Robust hot patch handles this call
        if (!PatchProxy.proxy(new Object[]{bmArea, binding, v}, null, MangoSellComponent.changeQuickRedirect, true, 43204,
                new Class[]{LemonBMAreaV2Vo.class, HomeMangoSellLayoutV3Binding.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            LemonRedPacketInfoVo redPacketInfo = bmArea.getRedPacketInfo();
            // A missing red packet info gives a null URL that is still parsed and navigated;
            // unlike the leaf and card listeners this uses navigate with the binding's context
            // instead of jumpInternal(null).
            RouteHelper.parseRouteBusFromString(redPacketInfo != null ? redPacketInfo.getJumpUrl() : null).navigate(binding.getRoot().getContext());
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
