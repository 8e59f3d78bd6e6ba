/*
 * Handles a tap on the user name in the header. Unless a hot patch takes the call, it reports
 * click-enter and auto-tracking, calls the holder's view model clickUserName, and then reports
 * click-exit.
 */
package myself.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.myself.v5.MyMienViewModel;

public final class UserNameClickListener implements View.OnClickListener {
    public final MyMienHeaderHolder fragment;

    public UserNameClickListener(MyMienHeaderHolder myMienHeaderHolder) {
        this.fragment = myMienHeaderHolder;
    }

    @Override
    public final void onClick(View view) {
        MyMienHeaderHolder myMienHeaderHolder = this.fragment;
        if (!PatchProxy.proxy(new Object[]{myMienHeaderHolder, view}, null, MyMienHeaderHolder.changeQuickRedirect, true, 77510, new Class[]{MyMienHeaderHolder.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // Read at click time, so a view model set after construction is still used.
            MyMienViewModel myMienViewModel = myMienHeaderHolder.viewModel;
            // A null view model leaves the tap tracked only, and onClickEventExit still runs.
            if (myMienViewModel != null) {
                myMienViewModel.clickUserName();
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
