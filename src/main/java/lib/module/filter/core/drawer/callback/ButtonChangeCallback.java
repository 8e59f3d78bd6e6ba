package lib.module.filter.core.drawer.callback;

import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerButtonVo;

/**
 * What a tap on a button of one drawer group does: the button turns on or off, and in a
 * single-choice group turning one on turns the group's other buttons off.
 */
public abstract class ButtonChangeCallback {

    public final ISearchFilterManager filterManager;
    public final ViewGroup buttonLayout;
    public final boolean singleChoice;

    protected ButtonChangeCallback(ISearchFilterManager filterManager, ViewGroup buttonLayout, boolean singleChoice) {
        this.filterManager = filterManager;
        this.buttonLayout = buttonLayout;
        this.singleChoice = singleChoice;
    }

    public void onButtonClick(View button, SearchFilterDrawerButtonVo buttonVo) {
        boolean selected = !buttonVo.isSelected();
        if (selected && singleChoice) {
            unselectOthers(buttonVo);
        }
        buttonVo.setSelected(selected);
        button.setSelected(selected);
        onSelectionChanged(buttonVo, selected);
    }

    /** Turns off every button of the group but the given one (null: all of them). */
    public void unselectOthers(SearchFilterDrawerButtonVo keep) {
        for (int i = 0; i < buttonLayout.getChildCount(); i++) {
            View child = buttonLayout.getChildAt(i);
            Object tag = child.getTag();
            if (tag instanceof SearchFilterDrawerButtonVo && tag != keep) {
                ((SearchFilterDrawerButtonVo) tag).setSelected(false);
                child.setSelected(false);
            }
        }
    }

    protected void onSelectionChanged(SearchFilterDrawerButtonVo buttonVo, boolean selected) {
    }
}
