/*
 * Shows a red packet prompt with fixed texts and an open button, and forwards taps on that button
 * to an OnOpenLuckyRedPacketListener. The host sets the listener, calls setData to fill the texts,
 * and uses setOpenBtnEnable to gate the button, which only takes effect while this view is
 * visible. Each method except the constructors and example begins with a PatchProxy check that can
 * skip the body.
 */
package com.ralsavex.shortvideo.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.redpackage64.api.RespGetActivityInfo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.shortvideo.util.FlipAnimation;

@NBSInstrumented
public class SVLuckyRedPacketView extends LinearLayout implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZTextView activityNameText;

    public ZZTextView tipText;

    public ZZTextView getRedPacketButton;

    /**
     * May be null; taps are then dropped.
     */
    public OnOpenLuckyRedPacketListener openLuckyRedPacketListener;

    public FlipAnimation infoHolder;

    public ZZImageView openRedPacketImage;

    public SVLuckyRedPacketView(@NonNull Context context) {
        this(context, null);
    }

    public SVLuckyRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVLuckyRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        example();
    }

    private void example() {
        // The children inflated next are stacked vertically.
        setOrientation(VERTICAL);
        inflate();
    }

    private void inflate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89466, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The lookups and the click listener below depend on this inflation; when a patch is
        // supported, all of them are skipped and the fields stay null.
        inflate(getContext(), LayoutIds.layout_sv_lucky_red_packet, this);
        openRedPacketImage = findViewById(ResourceIds.open_red_packet);
        activityNameText = findViewById(ResourceIds.activity_name);
        tipText = findViewById(ResourceIds.tip);
        getRedPacketButton = findViewById(ResourceIds.get_red_packet);
        getRedPacketButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 89467, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Only the open button is given this listener; the id check keeps any other view from
        // reaching the callback.
        if (v.getId() == ResourceIds.get_red_packet) {
            if (openLuckyRedPacketListener != null) {
                openLuckyRedPacketListener.onOpenLuckyRedPacket();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * The texts are fixed strings, so every call shows the same content.
     */
    public void setData(RespGetActivityInfo.ActivityInfo activityInfo) {
        if (PatchProxy.proxy(new Object[]{activityInfo}, this, changeQuickRedirect, false, 89471, new Class[]{RespGetActivityInfo.ActivityInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        activityNameText.setText("微信现金红包");
        tipText.setText("恭喜你被砸中");
        getRedPacketButton.setText("立即提现");
    }

    public void setOpenBtnEnable(boolean enable) {
        if (PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 89468, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // When the view is not VISIBLE the request is dropped rather than saved, so the button
        // keeps its old state after the view is shown.
        if (getVisibility() == VISIBLE) {
            getRedPacketButton.setEnabled(enable);
        }
    }

    public void setOpenLuckyRedPacketListener(OnOpenLuckyRedPacketListener openLuckyRedPacketListener) {
        this.openLuckyRedPacketListener = openLuckyRedPacketListener;
    }

    /**
     * Invoked from onClick each time the open button is tapped while a listener is set.
     */
    public interface OnOpenLuckyRedPacketListener {
        /**
         * 抽奖
         */
        void onOpenLuckyRedPacket();
    }
}
