/*
 * Opens the profile target of the user whose portrait was tapped in the chat, then logs the tap. A
 * custom portrait jump URL is routed as given. Without one, the user's home page opens with the
 * goods category and a jump source. Navigation starts from the controller's fragment.
 */
package chat.goodsinfo.ui;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.activity.tracker.NetworkLogUtil;
import app.router.RouteHelper;

public final class PortraitClickListener implements View.OnClickListener {
    public final ChatNavigationRight controller;
    public final UserBaseVo user;

    public PortraitClickListener(final ChatNavigationRight controller, final UserBaseVo user) {
        this.controller = controller;
        this.user = user;
    }

    @Override
    public final void onClick(final View v) {
        ChatNavigationRight controller = this.controller;
        UserBaseVo user = this.user;
        if (!PatchProxy.proxy(new Object[]{user, v}, controller, ChatNavigationRight.changeQuickRedirect, false, 58216,
                new Class[]{UserBaseVo.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            String portraitJumpUrl = user.getPortraitJumpUrl();
            // There are three cases: a null URL opens the home page, an empty URL opens nothing,
            // and any other URL is parsed and followed. All three log the click.
            if (portraitJumpUrl == null) {
                // no custom url: open the user's home page
                RouteBus bus = RouteHelper.build().setTradeLine("core").setPageType("personHome").setAction("jump")
                        .putParam("uid", String.valueOf(user.getUserId()));
                ChatGoodsVo goodsVo = controller.goodsVo;
                // With no goods bound, cateId is sent as an empty string rather than being left
                // out.
                bus.putParam("cateId", goodsVo != null ? goodsVo.getInfoCateId() : "").putParam("jumpFrom", "3")
                        .navigateFromFragment(controller.fragment);
            } else if (!portraitJumpUrl.isEmpty()) {
                RouteHelper.parse(portraitJumpUrl).navigateFromFragment(controller.fragment);
            }
            NetworkLogUtil.logEventWithState("PAGECHAT", "chatNickNameClick");
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
