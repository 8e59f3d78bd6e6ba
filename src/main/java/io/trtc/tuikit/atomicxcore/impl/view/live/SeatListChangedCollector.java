/*
 * Reacts to each emitted seat list by pairing it with the seat store's current canvas into a
 * SeatLayout, logging that layout next to the view's last one, and asking the layout helper to
 * apply it to the core view. It completes without suspending.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live;

import io.trtc.tuikit.atomicxcore.api.live.LiveCanvas;
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore;
import io.trtc.tuikit.atomicxcore.api.view.LiveCoreView;
import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender;
import io.trtc.tuikit.atomicxcore.impl.live.SeatLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SeatListChangedCollector implements FlowCollector<List> {

    public final LiveSeatStore $seatStore;
    public final LiveCoreView $coreView;

    public SeatListChangedCollector(LiveSeatStore liveSeatStore, LiveCoreView liveCoreView) {
        this.$seatStore = liveSeatStore;
        this.$coreView = liveCoreView;
    }

    @Override
    public Object emit(List list, Continuation<? super Unit> $completion) {
        // The canvas is read at emit time, so the layout combines the newest seat list with
        // whatever canvas the store holds at that moment.
        LiveCanvas currentLayout = $seatStore.getLiveSeatState().getCanvas().getValue();
        SeatLayout currentLayoutInfo = new SeatLayout(currentLayout, list);
        TuikitLogSender logger = $coreView.getLogger();
        StringBuilder sb = new StringBuilder();
        sb.append("oid:");
        sb.append($coreView.getOid());

        sb.append(", onSeatListChanged-Core currentSeatLayout:").append(currentLayoutInfo)
                .append(",lastSeatLayout:").append($coreView.getLastSeatLayout());
        logger.log(0, sb.toString());
        // An empty list is still logged but never applied, so the view keeps its previous layout.
        if (!list.isEmpty()) {
            LiveCoreViewLayoutHelper.updateSeatLayout($coreView, currentLayoutInfo);
        }

        return Unit.INSTANCE;
    }
}
