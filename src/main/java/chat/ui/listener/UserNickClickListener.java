/*
 * Opens a person page when a user's nickname is clicked, following the user's own jump URL when
 * present and otherwise building a personHome route from the user id and the category of the
 * chat's goods item, if any.
 */
package chat.ui.listener;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.activity.tracker.NetworkLogUtil;
import app.router.RouteHelper;

public final class UserNickClickListener implements View.OnClickListener {
    public final ChatMoreMenu controller;
    public final UserBaseVo user;

    public UserNickClickListener(ChatMoreMenu controller, UserBaseVo user) {
        this.controller = controller;
        this.user = user;
    }

    @Override
    public final void onClick(View v) {
        ChatMoreMenu controller = this.controller;
        UserBaseVo user = this.user;
        if (controller == null) throw null;

        // The proxy receives the user and the view and runs on the controller's redirect; when
        // supported, the click is neither routed nor logged.
        if (PatchProxy.proxy(new Object[]{user, v}, controller, ChatMoreMenu.changeQuickRedirect, false, 58934, new Class[]{UserBaseVo.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        String portraitJumpUrl = user.getPortraitJumpUrl();
        if (portraitJumpUrl == null) {
            RouteBus routeBus = RouteHelper.newJumpRouteBus();
            routeBus.setTradeLine("core");
            routeBus.setPageType("personHome");
            routeBus.setAction("jump");
            routeBus.putString("uid", String.valueOf(user.getUserId()));
            ChatGoodsVo chatGoodsVo = controller.goods;
            // With no goods on the controller the cateId is an empty string rather than being left
            // out.
            routeBus.putString("cateId", chatGoodsVo != null ? chatGoodsVo.getInfoCateId() : "");
            routeBus.putString("jumpFrom", "3");
            routeBus.jump2(controller.fragment);
        } else if ((!portraitJumpUrl.isEmpty())) {
            RouteHelper.parseRouteBusFromString(portraitJumpUrl).jump2(controller.fragment);
        }
        NetworkLogUtil.logEventWithState("PAGECHAT", "chatNickNameClick");
        NBSActionInstrumentation.onClickEventExit();
    }
}
