/*
 * Opens a person page for the uid on the chat's goods item, following the item's own jump URL when
 * it has one and otherwise building a personHome route from the goods' uid and category.
 */
package chat.ui.listener;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.activity.tracker.NetworkLogUtil;
import app.router.RouteHelper;

public final class PersonHomeClickListener implements View.OnClickListener {
    public final ChatMoreMenu controller;
    public final ChatGoodsVo goods;

    public PersonHomeClickListener(ChatMoreMenu controller, ChatGoodsVo goods) {
        this.controller = controller;
        this.goods = goods;
    }

    @Override
    public final void onClick(View v) {
        ChatMenuBase controller = this.controller;
        ChatGoodsVo goods = this.goods;
        if (controller == null) throw null;

        // The patch check runs on the controller's redirect with the goods and view as arguments;
        // when supported, neither navigation nor logging happens.
        if (PatchProxy.proxy(new Object[]{goods, v}, controller, ChatMoreMenu.changeQuickRedirect, false, 58933, new Class[]{ChatGoodsVo.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        String portraitJumpUrl = goods.getPortraitJumpUrl();
        // Three cases: null builds the route by hand with jumpFrom "3"; a non-empty string is
        // parsed into a route; an empty string navigates nowhere, but the nickname click is still
        // logged.
        if (portraitJumpUrl == null) {
            RouteBus routeBus = RouteHelper.newJumpRouteBus();
            routeBus.setTradeLine("core");
            routeBus.setPageType("personHome");
            routeBus.setAction("jump");
            routeBus.putString("uid", String.valueOf(goods.getUid()));
            routeBus.putString("cateId", goods.getInfoCateId());
            routeBus.putString("jumpFrom", "3");
            routeBus.jump2(controller.fragment);
        } else if ((true ^ portraitJumpUrl.isEmpty())) {
            RouteHelper.parseRouteBusFromString(portraitJumpUrl).jump2(controller.fragment);
        }
        NetworkLogUtil.logEventWithState("PAGECHAT", "chatNickNameClick");
        NBSActionInstrumentation.onClickEventExit();
    }
}
