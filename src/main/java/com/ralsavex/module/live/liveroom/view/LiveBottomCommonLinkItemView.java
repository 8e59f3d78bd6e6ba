/*
 * Builds a vertically stacked, centred bottom-bar item from a layout holding an icon, a label and
 * two Lottie animation views, and passes taps on the icon or label to an outside listener together
 * with the button data. Callers set the public listener and buttonInfo fields and register this
 * view as the click listener of the icon and label; onClick forwards only when a listener is
 * present. setIconUrl loads a new image into the same icon view.
 */
package com.ralsavex.module.live.liveroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.utils.onLiveBottomItemClickListener;
import com.ralsavex.module.live.liveroom.vo.LiveRoomButtonInfo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

/**
 * Function： 底部连麦元素布局
 */
@NBSInstrumented
public class LiveBottomCommonLinkItemView extends ZZLinearLayout implements View.OnClickListener {

    /**
     * Robust patch hook consulted by each method here: when PatchProxy reports isSupported, the
     * patched code has already run and the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZSimpleDraweeView iconView;
    public ZZTextView nameView;

    public LottieAnimationView waitingAnimation;
    public LottieAnimationView linkingAnimation;

    public onLiveBottomItemClickListener listener;
    public LiveRoomButtonInfo buttonInfo;

    /**
     * 创建构造函数
     *
     * @param context 上下文
     */
    public LiveBottomCommonLinkItemView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 创建构造函数
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public LiveBottomCommonLinkItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        // Inflating into this view has to come before the findViewById lookups below, otherwise
        // they would find nothing and the fields would stay null.
        inflate(getContext(), R.layout.item_live_room_bottom_common_link_with_anchor, this);
        iconView = findViewById(R.id.action_icon);
        nameView = findViewById(R.id.action_name);

        waitingAnimation = findViewById(R.id.live_room_bottom_audience_link_status_waiting);
        linkingAnimation = findViewById(R.id.live_room_bottom_audience_link_status_linking);

    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 59949, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int viewId = v.getId();
        // Only clicks from the icon or label count; any other view that routes its click here is
        // still tracked but otherwise ignored.
        if (viewId == R.id.action_icon || viewId == R.id.action_name) {
            if (listener!= null) {
                listener.onLiveBottomItemClick(buttonInfo);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void setIconUrl(String iconUrl) {
        if (PatchProxy.proxy(new Object[]{iconUrl}, this, changeQuickRedirect, false, 59948, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        UIImageUtils.setImageUrl(iconView, iconUrl);
    }
}
