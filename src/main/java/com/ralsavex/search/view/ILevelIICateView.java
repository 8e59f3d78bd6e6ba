package com.ralsavex.search.view;

import com.ralsavex.search.entity.LevelIICate;

/**
 * A view that shows the level II categories of a search (the strip and grid variants that
 * LevelIICateViewModel picks by style).
 */
public interface ILevelIICateView {

    void setViewData(LevelIICate levelIICate);
}
