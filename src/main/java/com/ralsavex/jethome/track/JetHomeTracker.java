// Exposure tracking of Jet home feed items, used by JetHomeCommonFeedFragment.
package com.ralsavex.jethome.track;

import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.jethome.vo.JetHomeItemVo;

public class JetHomeTracker {

    public static void trackExpose(JetHomeItemVo item, String type, String tabId, int position) {
        if (item == null) {
            return;
        }
        HomeTrackUtils.trace("homeTab", "bottomTabItemShow",
                "type", type,
                "tabId", tabId,
                "curNum", String.valueOf(position + 1),
                "infoId", item.getInfoId(),
                "metric", item.getMetric());
    }
}
