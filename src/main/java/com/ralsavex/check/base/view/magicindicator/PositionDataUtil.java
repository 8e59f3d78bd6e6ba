package com.ralsavex.check.base.view.magicindicator;

import com.ralsavex.check.base.view.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Looks up tab positions for an indicator that moves between tabs.
 */
public final class PositionDataUtil {

    private PositionDataUtil() {
    }

    /**
     * The position of tab index. An index past either end (as the tab after the last while the
     * pager scrolls) gets the nearest end tab shifted by whole tab widths, so moving towards it
     * keeps the indicator's pace. The list must not be empty.
     */
    public static PositionData getPositionData(List<PositionData> dataList, int index) {
        if (index >= 0 && index < dataList.size()) {
            return dataList.get(index);
        }
        int nearest = index < 0 ? 0 : dataList.size() - 1;
        PositionData end = dataList.get(nearest);
        int offset = (index - nearest) * end.width();
        PositionData result = new PositionData();
        result.mLeft = end.mLeft + offset;
        result.mTop = end.mTop;
        result.mRight = end.mRight + offset;
        result.mBottom = end.mBottom;
        return result;
    }
}
