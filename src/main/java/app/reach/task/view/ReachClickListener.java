/*
 * Click handler for a ReachPopup that follows renderVo's jump URL and then asks the owning popup
 * to display the same renderVo again into the given container and layout, with its boolean flag
 * set to true. Navigation uses the clicked view's context; activity is only used to append the
 * auto-collection extra to the URL. The listener is told of the jump before display runs.
 */
package app.reach.task.view;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.reach.show.ChannelStateListener;
import com.ralsavex.module.reach.vo.RenderVo;

import app.router.RouteHelper;
import app.ui.widget.AutoCollectionUrlHelper;

public final class ReachClickListener implements View.OnClickListener {
    public final RenderVo renderVo;
    public final Activity activity;
    public final ChannelStateListener listener;
    public final ReachPopup owner;
    public final FrameLayout container;
    public final ConstraintLayout layout;

    public ReachClickListener(RenderVo renderVo, Activity activity, ChannelStateListener listener, ReachPopup owner, FrameLayout container, ConstraintLayout layout) {
        this.renderVo = renderVo;
        this.activity = activity;
        this.listener = listener;
        this.owner = owner;
        this.container = container;
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        RenderVo renderVo = this.renderVo;
        Activity activity = this.activity;
        ChannelStateListener listener = this.listener;
        ReachPopup owner = this.owner;
        FrameLayout container = this.container;
        ConstraintLayout layout = this.layout;
        // An active Robust patch replaces the whole handler, so the navigation, the jump callback
        // and the display call are all skipped.
        if (PatchProxy.proxy(new Object[]{renderVo, activity, listener, owner, container, layout, v}, null, ReachPopup.changeQuickRedirect, true, 69298,
                new Class[]{RenderVo.class, Activity.class, ChannelStateListener.class, ReachPopup.class, FrameLayout.class, ConstraintLayout.class, View.class}, void.class).isSupported) {
            return;
        }

        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        RouteHelper.parseRouteBusFromString(AutoCollectionUrlHelper.INSTANCE.appendAutoCollectionExtra(renderVo.getJumpUrl(), activity)).navigate(v.getContext());
        listener.onChannelClickJump(null);
        // display receives the same container and layout captured at construction.
        owner.display(renderVo, container, layout, true);
        NBSActionInstrumentation.onClickEventExit();
    }
}
