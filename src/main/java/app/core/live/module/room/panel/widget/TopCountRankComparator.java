package app.core.live.module.room.panel.widget;

import com.ralsavex.module.live.liveroom.view.LiveDataInfoItemView;

import java.util.Comparator;
import java.util.Map;

/** Orders the top count items by their rank (lower first); used by ProfitableLiveFragment. */
public class TopCountRankComparator implements Comparator<Map.Entry<String, LiveDataInfoItemView>> {
    public final TopCountViewController controller;

    public TopCountRankComparator(TopCountViewController controller) {
        this.controller = controller;
    }

    @Override
    public int compare(Map.Entry<String, LiveDataInfoItemView> a, Map.Entry<String, LiveDataInfoItemView> b) {
        int rankA = a.getValue() == null ? Integer.MAX_VALUE : a.getValue().rank;
        int rankB = b.getValue() == null ? Integer.MAX_VALUE : b.getValue().rank;
        return Integer.compare(rankA, rankB);
    }
}
