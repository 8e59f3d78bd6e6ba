/*
 * Frame layout for battle widgets that keeps track of its own width. The width starts as an
 * estimate of 720 dp converted to pixels and is replaced by the measured width after every measure
 * pass. Creation is logged with a hash-based instance ID and the room ID.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live.layer;

import android.content.Context;
import android.widget.FrameLayout;

import io.trtc.tuikit.atomicxcore.api.view.ViewLoggerFactory;
import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender;

public final class BattleWidgetsLayerView extends FrameLayout {
    public final int instanceId;
    public final TuikitLogSender logger;
    public int layerWidth;

    public BattleWidgetsLayerView(Context context, String roomId) {
        super(context);
        this.instanceId = hashCode();
        this.logger = ViewLoggerFactory.createLogger("BattleWidgetsLayerView", "file", "AtomicXCore-Live", "BattleWidgetsLayerView");
        TuikitLogSender tuikitLogSender = this.logger;
        StringBuilder append = new StringBuilder("BattleWidgetsLayerView new OID:").append(this.instanceId).append(",roomId:");
        tuikitLogSender.logAt(0, append.append(roomId).toString());
        // Converts dp to px with rounding. At density 2.0, 720 × 2.0 + 0.5 = 1440.5, which
        // truncates to 1440; at 1.5 the result is 1080.5, which truncates to 1080.
        this.layerWidth = (int) ((context.getResources().getDisplayMetrics().density * 720.0f) + 0.5f);
        float density = context.getResources().getDisplayMetrics().density;
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the estimate with the real width once the parent has measured this view; until
        // the first measure, layerWidth holds the density-based value.
        this.layerWidth = getMeasuredWidth();
        getMeasuredHeight();
    }
}
