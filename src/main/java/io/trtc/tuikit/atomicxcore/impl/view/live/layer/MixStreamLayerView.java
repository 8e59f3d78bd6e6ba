/*
 * Frame layout that holds a full-size TUIVideoView only while it is attached to a window, and also
 * stores the user ID of the mixed stream. Attaching creates a new video view from the application
 * context and adds it with MATCH_PARENT for both width and height. Detaching removes that view and
 * clears the reference, so getTUIVideoView returns null before the first attach and after each
 * detach.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live.layer;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.cloud.tuikit.engine.common.TUIVideoView;

import io.trtc.tuikit.atomicxcore.api.view.ViewLoggerFactory;
import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender;

public final class MixStreamLayerView extends FrameLayout {
    public final int instanceId;
    public final TuikitLogSender logger;
    public String mixStreamUserId;
    public TUIVideoView videoView;

    public MixStreamLayerView(Context context, String roomId) {
        super(context);
        this.instanceId = hashCode();
        // Starts as an empty string rather than null; setMixStreamUserId stores whatever it is
        // given, including null.
        this.mixStreamUserId = "";
        this.logger = ViewLoggerFactory.createLogger("MixStreamLayerView", "file", "AtomicXCore-Live", "MixStreamLayerView");
        this.logger.logAt(0, "new OID:" + this.instanceId + ", roomId:" + roomId);
    }

    public final String getMixStreamUserId() {
        return this.mixStreamUserId;
    }

    public final TUIVideoView getTUIVideoView() {
        return this.videoView;
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The video view is built from the application context, not from this view's own context.
        Context applicationContext = getContext().getApplicationContext();
        TUIVideoView tuiVideoView = new TUIVideoView(applicationContext);
        // -1 is MATCH_PARENT, so the video view fills this layout in both directions.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        this.videoView = tuiVideoView;
        if (tuiVideoView != null) {
            addView(tuiVideoView, layoutParams);
        }
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Logged before the removal, so each detach leaves a cleanup entry even when no video view
        // was present.
        this.logger.logAt(0, "MixStreamLayerLayout cleanup OID:" + this.instanceId);
        TUIVideoView tUIVideoView = this.videoView;
        if (tUIVideoView != null) {
            removeView(tUIVideoView);
        }
        // Cleared so that the getter reports no view while detached and the next attach installs a
        // fresh one.
        this.videoView = null;
    }

    public final void setMixStreamUserId(String mixStreamUserId) {
        this.mixStreamUserId = mixStreamUserId;
    }
}
