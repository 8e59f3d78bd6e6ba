package com.ralsavex.check.base.view.magicindicator.buildins.commonnavigator.base;

import com.ralsavex.check.base.view.magicindicator.buildins.commonnavigator.abs.PagerIndicator;
import com.ralsavex.check.base.view.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * A pager mark that also needs to know where the tab titles are; the bar sets their positions
 * after each layout.
 */
public interface PagerNavigator extends PagerIndicator {

    void setDataList(List<PositionData> dataList);
}
