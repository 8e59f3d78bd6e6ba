package app.eagle.detail.top;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.fragment.info.eagle.child.LiveShotLoginAction;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import app.login.check.LoginChecker;
import app.order.vo.module.InfoDetailLiveShotModule;

/**
 * Click handler for a live-shot button. It sends the button's message to the seller at once when
 * the user is logged in, and otherwise only after login.
 */
public final class LiveShotClickListener implements View.OnClickListener {
    public final LiveShotSection fragment;
    public final InfoDetailLiveShotModule.Button2 item;

    @Override
    public final void onClick(View view) {
        LiveShotSection fragment = this.fragment;
        InfoDetailLiveShotModule.Button2 item = this.item;
        if (PatchProxy.proxy(new Object[]{fragment, item, view}, null, LiveShotSection.changeQuickRedirect, true, 18965, new Class[]{LiveShotSection.class, InfoDetailLiveShotModule.Button2.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Enter and exit wrap both branches. A redirect-handled call returns before either runs,
        // so they stay paired.
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        if (LoginInfo.getInstance().isLoggedIn()) {
            fragment.sendQuickReply(item.getIm());
        } else {
            // log in first, then continue with the click
            LoginChecker.INSTANCE.with(fragment.getParentFragment()).runAfterLogin(new LiveShotLoginAction(fragment, item));
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public LiveShotClickListener(LiveShotSection fragment, InfoDetailLiveShotModule.Button2 item) {
        this.fragment = fragment;
        this.item = item;
    }
}
