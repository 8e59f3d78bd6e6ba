/*
 * Frame layout that carries the battle user tied to a seat, together with a weak reference to a
 * view, and logs its creation tagged with a hash-based instance ID. Both of those fields are
 * public and start as null, and only battleUser has a getter.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live.layer;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.cloud.tuikit.engine.extension.TUILiveBattleManager;

import io.trtc.tuikit.atomicxcore.api.view.ViewLoggerFactory;
import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender;

import java.lang.ref.WeakReference;

public final class ForegroundSeatView extends FrameLayout {
    public TUILiveBattleManager.BattleUser battleUser;
    /**
     * A WeakReference does not keep its view alive, so get() can return null once that view is
     * garbage-collected.
     */
    public WeakReference<View> battleUserRef;
    public final int instanceId;
    public final TuikitLogSender logger;

    public ForegroundSeatView(Context context) {
        super(context);
        this.instanceId = hashCode();
        this.logger = ViewLoggerFactory.createLogger("ForegroundSeatView", "file", "AtomicXCore-Live", "ForegroundSeatView");
        TuikitLogSender tuikitLogSender = this.logger;
        StringBuilder append = new StringBuilder("ForegroundSeatView new OID:");
        tuikitLogSender.logAt(0, append.append(this.instanceId).toString());
    }

    /**
     * Returns null until battleUser has been assigned from outside.
     */
    public final TUILiveBattleManager.BattleUser getBattleUser() {
        return this.battleUser;
    }
}
