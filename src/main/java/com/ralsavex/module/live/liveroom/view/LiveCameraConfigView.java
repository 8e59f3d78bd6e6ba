/*
 * Vertical panel of three image buttons for the camera: flash, switch camera and switch quality.
 * The constructor inflates the layout and points all three buttons at one click handler, which
 * hands the tapped ZZImageView to a single OnLiveCameraConfigClickItemListener, so the listener
 * must tell the buttons apart itself, for example by comparing against the public fields.
 * setFlashState and setSwitchQuality update the flash and quality buttons from outside as camera
 * state changes.
 */
package com.ralsavex.module.live.liveroom.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.live.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * Function:相机设置布局
 */
@NBSInstrumented
public class LiveCameraConfigView extends ZZLinearLayout implements View.OnClickListener {

    /**
     * Robust patch hook read by the methods below; when PatchProxy reports isSupported the patch
     * has already handled the call and the method returns at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Function:监听器
     *
     */
    public interface OnLiveCameraConfigClickItemListener {
        /**
         * 弹窗点击
         *
         * @param view 点击控件
         */
        void onClickCameraConfigItem(ZZImageView view);
    }

    public ZZImageView flashView;
    public ZZImageView switchCameraView;
    public ZZImageView switchQualityView;

    /**
     * Single receiver for all three buttons; while it is null, taps are tracked but go nowhere.
     */
    public OnLiveCameraConfigClickItemListener clickItemListener;

    /**
     * 设置弹窗监听
     *
     * @param clickItemListener 监听
     */
    public void setCameraConfigClickItemListener(OnLiveCameraConfigClickItemListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

    /**
     * 创建构造函数
     *
     * @param context 上下文
     */
    public LiveCameraConfigView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 创建构造函数
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public LiveCameraConfigView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        // The layout must be inflated first; each findViewById below depends on it, and calling
        // setOnClickListener on a view that was not found would throw a NullPointerException.
        inflate(getContext(), R.layout.live_layout_camera_config, this);
        flashView = findViewById(R.id.live_room_open_flash);
        flashView.setOnClickListener(this);

        switchCameraView = findViewById(R.id.live_room_switch_camera);
        switchCameraView.setOnClickListener(this);

        switchQualityView = findViewById(R.id.live_room_switch_quality);
        switchQualityView.setOnClickListener(this);
    }

    /**
     * 设置闪光灯状态
     *
     * @param isFlashOpen      是否开启闪光灯
     * @param initSuccess      是否可用
     */
    public void setFlashState(boolean isFlashOpen, boolean initSuccess) {
        if (PatchProxy.proxy(new Object[]{new Byte(isFlashOpen ? (byte) 1 : (byte) 0), new Byte(initSuccess ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 59999, new Class[]{boolean.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (flashView == null) {
            return;
        }
        // An unavailable flash is drawn at half opacity and disabled, while selected still mirrors
        // isFlashOpen; for example isFlashOpen true with initSuccess false gives alpha 0.5, not
        // enabled, selected true.
        flashView.setAlpha(initSuccess ? 1f : 0.5f);
        flashView.setEnabled(initSuccess);
        flashView.setSelected(isFlashOpen);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 59996, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (clickItemListener!= null) {
            // The cast holds because this handler is registered only on the three ZZImageView
            // fields in the constructor.
            clickItemListener.onClickCameraConfigItem((ZZImageView) v);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 设置切换清晰度图标
     *
     * @param challengeRank 图标
     */
    public void setSwitchQuality(Drawable challengeRank) {
        if (PatchProxy.proxy(new Object[]{challengeRank}, this, changeQuickRedirect, false, 59997, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null view leaves this call with no effect.
        if (switchQualityView != null) {
            switchQualityView.setImageDrawable(challengeRank);
        }
    }

}
