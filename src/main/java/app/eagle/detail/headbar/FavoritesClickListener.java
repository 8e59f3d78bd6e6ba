/*
 * Opens the favorites destination when the head-bar favorites layout is tapped. It turns the
 * button's jump URL into a route and jumps from the controller's context.
 */
package app.eagle.detail.headbar;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.fragment.info.eagle.controller.EagleInfoDetailHeadBarController;
import com.dortefen.ralsavex.vo.info.MyFavoritesBtn;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.router.RouteHelper;
import app.util.text.StringUtils2;

import java.util.Objects;

public final class FavoritesClickListener implements View.OnClickListener {

    public final EagleInfoDetailHeadBarController controller;

    public final MyFavoritesBtn favoritesBtn;

    public FavoritesClickListener(EagleInfoDetailHeadBarController eagleInfoDetailHeadBarController, MyFavoritesBtn myFavoritesBtn) {
        this.controller = eagleInfoDetailHeadBarController;
        this.favoritesBtn = myFavoritesBtn;
    }

    @Override
    public final void onClick(View view) {
        EagleInfoDetailHeadBarController controller = this.controller;
        MyFavoritesBtn favoritesBtn = this.favoritesBtn;
        // The controller supplies both the PatchProxy hook and the context, so it must be
        // non-null. If the hook reports the call as supported, neither tracking nor navigation
        // happens here.
        Objects.requireNonNull(controller);
        if (!PatchProxy.proxy(new Object[]{favoritesBtn, view}, controller, EagleInfoDetailHeadBarController.changeQuickRedirect, false, 19519, new Class[]{MyFavoritesBtn.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // This uses the button captured at construction, so the route reflects the data seen
            // when FavoritesBtnObserver created this listener.
            RouteBus bus = RouteHelper.parseRouteBusFromString(favoritesBtn.getJumpUrl());
            StringUtils2.jump(controller.context, bus);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
