/*
 * A text view for live-list countdowns that only stores a LiveActivityInfo passed to
 * setLiveActivities. Its attach and detach callbacks defer to the superclass. Before running its
 * own body, each overridden method asks Robust's PatchProxy whether a hot patch replaces it.
 */
package com.ralsavex.liveroom.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.live.liveroom.vo.LiveActivityInfo;

/**
 * 直播列表倒计时 View
 */
public class LiveListCountDownTextView extends AppCompatTextView {
    /**
     * This is the Robust patch hook shared by every instance. When a loaded patch claims a method,
     * PatchProxy.proxy reports isSupported and the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Package-private and written only by setLiveActivities. Calling that method again simply
     * replaces the previous value.
     */
    LiveActivityInfo liveActivityInfo;

    public LiveListCountDownTextView(Context context) {
        super(context);
    }

    public LiveListCountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveListCountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLiveActivities(LiveActivityInfo liveActivityInfo) {
        this.liveActivityInfo = liveActivityInfo;
    }

    @Override
    public void onDetachedFromWindow() {
        // If a patch handles this call, returning here also skips super.onDetachedFromWindow(), so
        // the patch takes over the whole lifecycle step.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33904, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33905, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToWindow();
    }
}
