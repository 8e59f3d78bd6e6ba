package com.ralsavex.icehome.view.search.drawer.event;

import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.vo.search.SearchFilterDrawerButtonVo;
import com.ralsavex.searchresult.view.FilterDrawerSelectButton;

/**
 * Handles a tap on a button of one drawer group: the button turns on or off, and in a
 * single-choice group turning one on turns the others off.
 */
public abstract class DrawerButtonHandler {

    private final ViewGroup container;
    private final boolean singleChoice;

    protected DrawerButtonHandler(ViewGroup container, boolean singleChoice) {
        this.container = container;
        this.singleChoice = singleChoice;
    }

    public void onButtonClick(FilterDrawerSelectButton button, SearchFilterDrawerButtonVo vo, int index) {
        boolean selected = !vo.isSelected();
        if (selected && singleChoice) {
            clearOthers(vo);
        }
        vo.setSelected(selected);
        button.setSelected(selected);
        onSelectionChanged(vo, selected);
    }

    /** Turns off every button of the group but the given one (null: all). */
    protected void clearOthers(SearchFilterDrawerButtonVo keep) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            Object tag = child.getTag();
            if (tag instanceof SearchFilterDrawerButtonVo && tag != keep) {
                ((SearchFilterDrawerButtonVo) tag).setSelected(false);
                child.setSelected(false);
            }
        }
    }

    protected void onSelectionChanged(SearchFilterDrawerButtonVo vo, boolean selected) {
    }
}
