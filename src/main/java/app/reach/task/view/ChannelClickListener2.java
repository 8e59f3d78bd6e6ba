/*
 * Handles a tap on a channel button: it adds collection data to the button's jump URL, opens that
 * route from the tapped view's context, tells the channel listener which button was tapped, and
 * renders the popup again into the same container and layout.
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
import com.ralsavex.module.reach.vo.RenderButtonVo;
import com.ralsavex.module.reach.vo.RenderVo;

import app.router.RouteHelper;
import app.ui.widget.AutoCollectionUrlHelper;

/**
 * 渠道按钮的点击监听：跳转到按钮链接并通知渠道监听
 */
public final class ChannelClickListener2 implements View.OnClickListener {
    public final RenderButtonVo buttonVo;
    public final Activity activity;
    public final ChannelStateListener channelListener;
    public final ReachPopup renderer;
    public final RenderVo renderVo;
    public final FrameLayout container;
    public final ConstraintLayout layout;

    /**
     * All seven values are stored as final fields, so one listener instance is tied to a single
     * button and render; nothing is null-checked here, so a null argument only fails when the
     * button is clicked.
     */
    public ChannelClickListener2(RenderButtonVo buttonVo, Activity activity, ChannelStateListener channelListener,
                          ReachPopup renderer, RenderVo renderVo,
                          FrameLayout container, ConstraintLayout layout) {
        this.buttonVo = buttonVo;
        this.activity = activity;
        this.channelListener = channelListener;
        this.renderer = renderer;
        this.renderVo = renderVo;
        this.container = container;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // If the patch proxy reports the call as handled, the whole click body is skipped,
        // including the tracking calls.
        if (PatchProxy.proxy(new Object[]{buttonVo, activity, channelListener, renderer, renderVo, container, layout, v},
                null, ReachPopup.changeQuickRedirect, true, 69297,
                new Class[]{RenderButtonVo.class, Activity.class, ChannelStateListener.class, ReachPopup.class,
                        RenderVo.class, FrameLayout.class, ConstraintLayout.class, View.class}, void.class).isSupported) {
            return;
        }
        // This enter call pairs with the exit call at the end of the method.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // 跳转前处理URL
        String jumpUrl = AutoCollectionUrlHelper.INSTANCE.appendAutoCollectionExtra(buttonVo.getJumpUrl(), activity);
        // The route is opened from the clicked view's context; the activity is only used to
        // decorate the URL.
        RouteHelper.parseRouteBusFromString(jumpUrl).navigate(v.getContext());
        // The listener is notified after navigation has been requested, so it cannot stop or
        // change the jump.
        channelListener.onChannelClickJump(buttonVo.getButtonId());
        // Re-renders with the same data and views; the last argument is true on every click.
        renderer.display(renderVo, container, layout, true);
        NBSActionInstrumentation.onClickEventExit();
    }

}
