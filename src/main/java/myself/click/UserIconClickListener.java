/*
 * Forwards a tap on the user avatar area to the header holder's view model, after the patch-proxy
 * check and between the instrumentation enter and exit hooks.
 */
package myself.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.myself.v5.MyMienViewModel;

/**
 * 用户头像区域点击监听方法
 */
public final class UserIconClickListener implements View.OnClickListener {

    public final MyMienHeaderHolder fragment;

    public UserIconClickListener(MyMienHeaderHolder fragment) {this.fragment = fragment;}

    @Override
    public final void onClick(View view) {
        MyMienHeaderHolder fragment = this.fragment;
        if (PatchProxy.proxy(new Object[]{fragment, view}, null, MyMienHeaderHolder.changeQuickRedirect, true, 77511, new Class[]{MyMienHeaderHolder.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // The view model is read from the holder at click time, not at construction, so a model
        // set after this listener was created is still used; when it is null, the tap is only
        // tracked.
        MyMienViewModel myMienViewModel = fragment.viewModel;
        if (myMienViewModel != null) {
            myMienViewModel.clickUserIcon();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
